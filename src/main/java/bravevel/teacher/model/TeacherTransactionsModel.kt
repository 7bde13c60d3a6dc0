/*
 * Holds one teacher transaction as string fields plus a nested session and learning path. Every
 * property is lateinit, so reading one before it is assigned throws.
 */
package bravevel.teacher.model

class TeacherTransactionsModel {
    lateinit var session: SessionsModel
    lateinit var id :String
    lateinit var session_id :String
    lateinit var balance :String
    lateinit var type :String
    lateinit var teacher_id :String
    lateinit var price :String
    lateinit var package_name :String
    lateinit var package_name_ar :String
    lateinit var learning_path: LearningPath
    lateinit var is_free :String
    lateinit var teacher_rate :String
    lateinit var subscription_start_date :String
    lateinit var subscription_end_date :String
    lateinit var session_duration :String
    lateinit var session_start_at :String
    lateinit var is_active :String
    lateinit var month_numbers :String
    lateinit var total_hours :String
    lateinit var updated_at :String
    lateinit var created_at :String

    /**
     * Reports whether session was assigned, so callers can check it before reading and avoid the
     * exception an unset lateinit property raises.
     */
    fun issessionInitialized() = ::session.isInitialized
}
