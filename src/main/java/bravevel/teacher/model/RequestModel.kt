/*
 * Holds one request between a student and a teacher as serializable strings, with a nested
 * UserModel for each side. Fields with defaults can be read at once, but any lateinit field throws
 * if read before it is assigned.
 */
package bravevel.teacher.model

import java.io.Serializable

class RequestModel : Serializable{
    lateinit var id: String
    lateinit var student_id: String
    lateinit var teacher_id: String
    lateinit var status: String
    lateinit var mushaf: String
    lateinit var student_request_id: String
    /**
     * Time fields default to "0" rather than empty, so a value that was never set still reads as
     * zero.
     */
    var teacher_response_time: String = "0"
    var request_time: String = "0"
    lateinit var current_balance: String
    lateinit var student_teacher_fav_language: String
    lateinit var learning_path: String
    lateinit var learning_path_gender: String
    var student_name: String = ""
    lateinit var recitation_mode: String
    var serverTime: String = "0"
    var requestCreateTime: String = "0"
    lateinit var is_direct: String
    lateinit var student: UserModel
    lateinit var teacher: UserModel

    /**
     * Lets callers test is_direct first, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    fun IsDirectInitialized(): Boolean = this::is_direct.isInitialized
}
