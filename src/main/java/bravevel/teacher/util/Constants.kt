/*
 * Holds app-wide string and integer constants plus a companion of mutable boolean flags. The flags
 * sit on the companion, so there is one shared copy, read and written as
 * Constants.chatActivityOpened and so on, with no instance needed. Every other member is an
 * instance property, so reading it requires constructing Constants(), and each new instance starts
 * from the values written here.
 */
package bravevel.teacher.util

class Constants() {
    /**
     * These are plain vars, so a write from any caller changes what every other reader sees;
     * isRatedOpen starts true while the other four start false.
     */
    companion object {
        var chatActivityOpened = false
        var isMainActivityLive = false
        var isSessionActivated = false
        var isNewRequestOpened = false
        var isRatedOpen = true
    }

    //ID
    val LOCAL_PRODCAST_RECIEVER_CHAT = "chat_receiver"

    //Notification Types
    val CHAT_NOTIFICATION_TYPE = "new message"
    val PublicMessage_Notification_NOTIFICATION_TYPE = "message"
    val PublicURL_Notification_NOTIFICATION_TYPE = "url"

    //Adapter
    val VIEW_TYPE_LOADING = 2020
    val VIEW_TYPE_ITEM = 2019

    //Codes
    var RequestCodeForgotPasswordActivity = 111
    var RequestCodeLoginActivity = 101
    var RequestCodeSignUpActivity = 102
    var RequestCodeLoginGoogleActivity = 103
    var RequestCodeProductDetailsActivity = 104
    var REQUEST_CODE_FILEEXPLORER = 105
    var RequestCodeCartNextActivity = 106
    var RequestCodeProfileActivity = 107
    var RequestCodeAddNewTicket = 108
    var RequestCodeACCEPT_PAYMENT = 109
    var RequestCodeADD_REPORT = 110
    var NewRequestPushNotificationID = 500
    var NewRequestPeriod = 20000
    var NewRequestPeriodDirect = 40000

    //Notification Type
    var PUSH_NOTIFICATION_TYPE_AD_PRODUCT = "1"
    var PUSH_NOTIFICATION_TYPE_AD_CATEGORY = "2"
    var PUSH_NOTIFICATION_TYPE_AD_URL = "3"
    var PUSH_NOTIFICATION_TYPE_ORDER_STATUS = "5"
    var PUSH_NOTIFICATION_TYPE_Ticket = "6"
    var PUSH_NOTIFICATION_TYPE_NewStudentRequest = "teacher request"
    var PUSH_NOTIFICATION_TYPE_ChangeOnlineStatus = "change online status"

    //Order status
    val TYPE_NEW_ORDER = "1"
    val TYPE_DELIVERED = "2"
    val TYPE_CANCELED = "3"
    val TYPE_PREPARING = "4"
    val TYPE_ON_DELIVERY = "5"


    // local prodcast
    var LOCAL_PRODCAST_RECIEVER_GPSStatus_Changed = "GPSStatusChanged"
    var LOCAL_PRODCAST_RECIEVER_NewSessionRequest = "NewSessionRequest"
    var LOCAL_PRODCAST_RECIEVER_ChangeOnlineStatus = "ChangeOnlineStatus"

    //Login Type
    var loginTypeSocial = "Social"
    var loginTypeEmail = "Email"

    //Folders types
    var AUDIO_FOLDER = "Audios"
    var IMAGE_FOLDER = "Photos"
    var VIDEO_FOLDER = "Videos"
    var TEMP_FOLDER = "Temp"

    //Gallery types
    var GalleryTypeImages = "Images"
    var GalleryTypeVideos = "Videos"

    //Files Types
    val TYPE_PHOTO_INTERNAL = "2"
    val TYPE_VIDEO_INTERNAL = "4"
    val TYPE_TEMP = "12"


    // TAGs ====================== START
    var RequestNotificationTag = "RequestNotification"
    var ChatNotificationTag = "ChatNotification"
    var PublicNotificationTag = "PublicNotification"
    var OnlineStatusNotificationTag = "OnlineStatusNotification"
    // TAGs ====================== END
}
