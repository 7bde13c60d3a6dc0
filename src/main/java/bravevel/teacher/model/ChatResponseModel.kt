/*
 * Extends ParentResponseModel with room and user ids plus a message list.
 */
package bravevel.teacher.model

import java.util.ArrayList

class ChatResponseModel : ParentResponseModel() {

    lateinit var room_id: String
    lateinit var user_id: String
    lateinit var chat_content: ArrayList<MessageModel>
}
