/*
 * Holds one country record as Serializable strings, including coordinates and timestamps, which
 * callers must parse themselves.
 */
package bravevel.teacher.model

import java.io.Serializable

class CountryModel: Serializable {

    lateinit var id: String
    lateinit var name: String
    lateinit var capital: String
    lateinit var alpha2Code: String
    lateinit var time_zone: String
    lateinit var name_ar: String
    lateinit var numericCode: String
    lateinit var nativeName: String
    lateinit var callingCodes: String
    lateinit var flag: String
    lateinit var latitude: String
    lateinit var longitude: String
    lateinit var created_at: String
    lateinit var updated_at: String
    /**
     * This is lateinit like the rest, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name_by_language: String
}
