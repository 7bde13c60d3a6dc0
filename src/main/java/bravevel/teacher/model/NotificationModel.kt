/*
 * Holds one notification; every text field defaults to an empty string and isSelected to false, so
 * no field throws when read unset.
 */
package bravevel.teacher.model

class NotificationModel {
    var id: String = ""
    var user_id: String = ""
    var title: String = ""
    var body: String = ""
    var image: String = ""
    var link: String = ""
    var is_read: String = ""
    var created_at: String = ""
    var updated_at: String = ""
    var created_at_formatted: String = ""
    var isSelected = false
}
