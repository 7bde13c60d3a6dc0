/*
 * Holds one chat message as a Serializable object; most fields are lateinit, so callers check id
 * and session_id before reading them.
 */
package bravevel.teacher.model

import java.io.Serializable

class MessageModel : Serializable {
    lateinit var id: String
    lateinit var chat_id: String
    lateinit var chat_text: String
    lateinit var created_at: String
    lateinit var updated_at: String
    lateinit var user: UserInfo
    lateinit var user_id: String
    lateinit var session_id: String
    lateinit var user_recipient_id: String
    var read_at: String = ""
    var fake_id: String = ""
    var status:String=""

    /**
     * An unset lateinit property throws when read, so this reports whether id has been assigned.
     */
    fun isIdInitialized(): Boolean {
        return ::id.isInitialized
    }


    fun checkSessionId(): Boolean {
        return ::session_id.isInitialized
    }

}
