/*
 * Holds one language record as Serializable strings; deleted_at is lateinit too, so reading it
 * unset throws.
 */
package bravevel.teacher.model

import java.io.Serializable

class LanguageModel: Serializable {

    lateinit var id: String
    lateinit var name: String
    lateinit var name_ar: String
    lateinit var created_at: String
    lateinit var updated_at: String
    lateinit var name_by_language: String
    lateinit var deleted_at: String
}
