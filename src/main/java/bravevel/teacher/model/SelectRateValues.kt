/*
 * Holds one rating option as value, label and selected strings.
 */
package bravevel.teacher.model

import java.io.Serializable

class SelectRateValues: Serializable {
    lateinit var value: String
    lateinit var label: String
    lateinit var selected: String
}
