/*
 * Adds a lateinit list of teacher transactions to the shared response model.
 */
package bravevel.teacher.model

class UserFinancialResponseModel : ParentResponseModel() {
    lateinit var transactions: ArrayList<TeacherTransactionsModel>
}
