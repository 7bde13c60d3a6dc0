/*
 * Extends ParentResponseModel with a single session; reading it before assignment throws.
 */
package bravevel.teacher.model

class AcceptRequestResponseModel : ParentResponseModel() {
    lateinit var session: SessionsModel
}
