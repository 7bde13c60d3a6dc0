/*
 * A response type that adds one mushaf model to the fields inherited from ParentResponseModel.
 */
package bravevel.teacher.model

class UserMushafResponseModel : ParentResponseModel() {
    lateinit var mushaf: MushafModel
}
