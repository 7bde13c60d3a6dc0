/*
 * Serializable quarter record holding a number, Arabic and English names, and a selection flag.
 */
package bravevel.student.model

import java.io.Serializable

class QuarterModel : Serializable {
    lateinit var  number:String
    lateinit var  name_ar:String
    lateinit var  name_en:String
    var isSelected:Boolean=false

}
