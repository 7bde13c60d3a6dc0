/*
 * Base class for response models: status and error fields, message and notification counters,
 * paging, and lists that subclasses inherit.
 */
package bravevel.teacher.model

open class ParentResponseModel {
    var status: Boolean = false
    /**
     * code, message, error, token, user and the lookup lists are lateinit and throw if read before
     * assignment; the other fields have defaults.
     */
    lateinit var code: String
    lateinit var message: String
    lateinit var error: String
    var error_code: String = ""
    lateinit var token: String
    var success: Boolean = false
    lateinit var user: UserModel
    var new_messages: Int = 0
    var new_notifications: Int = 0

    var next_page: Int = 0

    lateinit var dedectedCountryId: String
    lateinit var countries: ArrayList<CountryModel>
    lateinit var tips: ArrayList<TipsModel>
    var whatsapp: String = ""

    var total: Int = 0
    var force_update: Boolean = false


}
