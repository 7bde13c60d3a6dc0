/*
 * Describes one rating-form question; value, required and placeholder default to empty strings,
 * the rest are lateinit.
 */
package bravevel.teacher.model

import java.io.Serializable

class RateQueationModel:Serializable {
    lateinit var type:String
    lateinit var label:String
    lateinit var className:String
    lateinit var name:String
    var value:String=""
    var required:String=""
    var placeholder:String=""
    lateinit var subtype:String
    /**
     * Selectable answers for the question; reading this list before it is assigned throws.
     */
    lateinit var values:ArrayList<SelectRateValues>
}
