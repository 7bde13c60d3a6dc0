/*
 * Holds a tip's text, type and timestamps as lateinit strings, and is Serializable so Java
 * serialization can carry it.
 */
package bravevel.teacher.model

import java.io.Serializable

class TipsModel : Serializable {
    lateinit var id : String
    lateinit var name_by_language : String
    lateinit var text : String
    lateinit var text_ar : String
    lateinit var tips_type : String
    lateinit var updated_at : String
    lateinit var created_at : String
}
