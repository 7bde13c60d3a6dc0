/*
 * Holds one session's data, mostly as text, plus two integer flags and nested student, teacher and
 * learning path objects. Reading any lateinit field before it is set throws an exception.
 */
package bravevel.teacher.model

import java.io.Serializable

class SessionsModel : Serializable{
     /**
      * The two flags default to 0 and, unlike every other field, can be read before being
      * assigned.
      */
     var is_direct = 0
     var recorded =0
     lateinit var  id :String
     lateinit var  room_id  :String
     lateinit var  student_id :String
     lateinit var  teacher_id :String
     lateinit var  session_status :String
     lateinit var  is_ended :String
     lateinit var  broadcast_id :String
     lateinit var  archive_id :String
     lateinit var  session_token :String
     lateinit var  updated_at :String
     lateinit var  student_rating :String
     lateinit var  teacher_rating :String
     lateinit var  created_at :String
     lateinit var  session_id :String
     lateinit var  student_request_id :String
     lateinit var  from_free_balance :String
     lateinit var  rate :String
     lateinit var  period :String
     lateinit var  record_url :String
     lateinit var  summary:String
     lateinit var  learning_path :String
     lateinit var  student_teacher_fav_language :String
     lateinit var  learning_path_gender :String
     lateinit var  recitation_mode :String
     lateinit var  mushaf :String

     /**
      * Serializing a session also serializes these, so LearningPath and UserModel must be
      * serializable too.
      */
     lateinit var  rate_builder : LearningPath
     lateinit var  student :UserModel
     lateinit var  teacher :UserModel

     /**
      * Each reports whether its field is set, so a read that would throw can be avoided.
      */
     fun isSummaryInitialized():Boolean = this::summary.isInitialized
     fun isRecordUrlInitialized():Boolean = this::record_url.isInitialized
     fun isStudentInitialized():Boolean = this::student.isInitialized
     fun isTeacherInitialized():Boolean = this::teacher.isInitialized

}
