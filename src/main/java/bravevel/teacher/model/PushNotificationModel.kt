/*
 * Holds one push payload: a title, a type string and lateinit notification, chat or request
 * content.
 */
package bravevel.teacher.model

class PushNotificationModel {
    lateinit var title: String
    lateinit var message: NotificationModel
    lateinit var chat_content: MessageModel
    lateinit var request: RequestModel
    lateinit var type: String
}
