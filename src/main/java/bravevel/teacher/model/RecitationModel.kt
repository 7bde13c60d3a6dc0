/*
 * Holds one recitation record as serializable string fields, each of which must be assigned before
 * it is read.
 */
package bravevel.teacher.model

import java.io.Serializable

class RecitationModel : Serializable{
    lateinit var id: String
    lateinit var created_at: String
    lateinit var updated_at: String
    lateinit var deleted_at: String
    lateinit var name: String
    lateinit var name_ar: String
    lateinit var name_by_language: String
}
