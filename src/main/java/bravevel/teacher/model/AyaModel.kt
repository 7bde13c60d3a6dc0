/*
 * Holds one record's text and position fields, all strings, in a Serializable object.
 */
package bravevel.teacher.model

import java.io.Serializable

class AyaModel : Serializable {
    lateinit var number: String
    lateinit var text: String
    /**
     * The only field that is not lateinit, so it reads false until set.
     */
    var isSelected: Boolean = false
    lateinit var juz: String
    lateinit var page: String
    lateinit var manzil: String
    lateinit var hizbQuarter: String
    lateinit var ruku: String
    lateinit var numberInSurah: String
}
