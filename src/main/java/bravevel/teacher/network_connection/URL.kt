package bravevel.teacher.network_connection

/**
 * Relative endpoint paths for the teacher app's API, meant to be joined onto the base URL.
 */
class URL {


    /**
     * Ends with a slash and every path below has no leading one, so plain joining gives one
     * separator. For example, base + "users/login" gives ".../api/v1/users/login".
     */
    internal var baseUrl: String = System.getProperty("teacher.api.url", "https://service.example/api/v1/")



    /**
     * get base url
     */
    fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * This path is distinct from the one in getChatSessionUrl ("users/get-chat-content"), so the
     * two must not be swapped.
     */
    fun getChatWithAdminUrl(): String {
        // None of these path literals contains a space, so this replace leaves them unchanged. It
        // only escapes a space that a path might later gain.
        return "users/chat-content".replace(" ".toRegex(), "%20")
    }


    /**
     * get splash url
     */
    fun getSplashUrl(): String {
        // The anonymous path is used before login; getSplashUserUrl is the path under "users/".
        return "anonymous/splash/teacher".replace(" ".toRegex(), "%20")
    }

    /**
     * get splash user url
     */
    fun getSplashUserUrl(): String {
        return "users/splash/teacher".replace(" ".toRegex(), "%20")
    }

    /**
     * get login url
     */
    fun getLoginUrl(): String {
        return "users/login".replace(" ".toRegex(), "%20")
    }

    /**
     * get logout url
     */
    fun getLogoutUrl(): String {
        return "users/logout".replace(" ".toRegex(), "%20")
    }

    /**
     * get update settings url
     */
    fun getUpdateSettingsUrl(): String {
        return "users/updateSettings".replace(" ".toRegex(), "%20")
    }

    /**
     * get forget password url
     */
    fun getForgetPasswordUrl(): String {
        return "users/forget-password".replace(" ".toRegex(), "%20")
    }

    /**
     * get change online status url
     */
    fun getStatusdUrl(): String {
        return "users/change-online-status".replace(" ".toRegex(), "%20")
    }


    /**
     * get update device token url
     */
    fun getUpdateDeviceTokenUrl(): String {
        return "users/update-device-token".replace(" ".toRegex(), "%20")
    }

    /**
     * get about url
     */
    fun getAboutUrl(): String {
        return "about/teacher".replace(" ".toRegex(), "%20")
    }

    /**
     * get Sessions url
     */
    fun getSessionsUrl(): String {
        return "users/teacher/sessions".replace(" ".toRegex(), "%20")
    }

    /**
     * get Financial url
     */
    fun getFinancialUrl(): String {
        return "users/teacher/transactions".replace(" ".toRegex(), "%20")
    }

    /**
     * get Reject Request url
     */
    fun getRejectRequestUrl(): String {
        return "users/reject-request".replace(" ".toRegex(), "%20")
    }

    /**
     * get Request Details url
     */
    fun getRequestDetailsUrl(): String {
        return "users/get-request-details".replace(" ".toRegex(), "%20")
    }

    /**
     * get user mushaf url
     */
    fun getUserMushafUrl(): String {
        return "users/get-user-mashaf".replace(" ".toRegex(), "%20")
    }


    /**
     * get Accept Request Agora url
     */
    fun getAcceptRequestAgoraUrl(): String {
        // Each "-agora" path below has a plain counterpart. Keep each pair in step when renaming.
        return "users/accept-request-agora".replace(" ".toRegex(), "%20")
    }

    /**
     * get Accept Request url
     */
    fun getAcceptRequestUrl(): String {
        return "users/accept-request".replace(" ".toRegex(), "%20")
    }

    /**
     * get end session url
     */
    fun getEndSessionUrl(): String {
        return "users/end-session".replace(" ".toRegex(), "%20")
    }


    /**
     * get end session url Agora
     */
    fun getEndSessionUrlAgora(): String {
        return "users/end-session-agora".replace(" ".toRegex(), "%20")
    }


    /**
     * get rate session url
     */
    fun getRateSessionUrl(): String {
        return "users/rate-session/teacher".replace(" ".toRegex(), "%20")
    }

    /**
     * get start archive url
     */
    fun getStartArchiveUrl(): String {
        return "users/start-archive".replace(" ".toRegex(), "%20")
    }


    /**
     * get start archive url Agora
     */
    fun getStartArchiveAgoraUrl(): String {
        return "users/start-archive-agora".replace(" ".toRegex(), "%20")
    }


    /**
     * get teacher schedules url
     */
    fun getTeacherSchedulesUrl(): String {
        return "users/get-teacher-schedules".replace(" ".toRegex(), "%20")
    }

    /**
     * get add teacher schedule url
     */
    fun getAddTeacherScheduleUrl(): String {
        return "users/add-teacher-schedule".replace(" ".toRegex(), "%20")
    }


    /**
     * get remove teacher schedule url
     */
    fun getRemoveTeacherScheduleUrl(): String {
        return "users/remove-teacher-schedule".replace(" ".toRegex(), "%20")
    }


    /**
     * get Student Sessions url
     */
    fun getStudentSessionsUrl(): String {
        // Takes the student's sessions by id. The id itself is not part of this path.
        return "users/student/sessions/byId".replace(" ".toRegex(), "%20")
    }

    /**
     * get Chat Session url
     */
    fun getChatSessionUrl(): String {
        return "users/get-chat-content".replace(" ".toRegex(), "%20")
    }

    /**
     * get Contact Us url
     */
    fun getContactUsUrl(): String {
        return "contactUs".replace(" ".toRegex(), "%20")
    }

    /**
     * get notification url
     */
    fun getNotificationsUrl(): String {
        return "users/notifications".replace(" ".toRegex(), "%20")
    }

    /**
     * get remove notifications url
     */
    fun getRemoveNotificationsUrl(): String {
        return "users/remove-notifications".replace(" ".toRegex(), "%20")
    }

}
