/*
 * Extends ParentResponseModel with a lateinit data field; reading it before assignment throws.
 */
package bravevel.teacher.model

class AboutResponseModel : ParentResponseModel() {
    lateinit var data: AboutModel
}
