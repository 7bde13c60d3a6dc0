/*
 * Holds an about entry as Serializable strings; reading any unset lateinit property throws.
 */
package bravevel.teacher.model

import java.io.Serializable

class AboutModel: Serializable {
    lateinit var id: String
    lateinit var type: String
    lateinit var name_by_language: String
    lateinit var text: String
    lateinit var text_ar: String
    lateinit var how_it_work_link: String
}
