/*
 * Adds a notification list, empty by default, to the inherited response fields.
 */
package bravevel.teacher.model

class NotificationsResponseModel : ParentResponseModel() {
    var notifications: ArrayList<NotificationModel> = ArrayList()
}
