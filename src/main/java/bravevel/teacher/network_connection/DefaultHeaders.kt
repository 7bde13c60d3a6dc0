/*
 * Builds the shared API request headers from stored preferences: a JSON Content-Type only for
 * non-form bodies, the saved locale, and a Bearer token, or an empty Authorization value when no
 * token is stored.
 */
package bravevel.teacher.network_connection

import bravevel.teacher.util.Preferences

fun getDefaultHeaders(isFormData: Boolean): Map<String, String> {
    val headers = HashMap<String, String>()

    if (!isFormData) {
        headers["Content-Type"] = "application/json"
    }

    headers["Accept"] = "application/json"
    headers["Accept-Language"] = Preferences.getInstance().applicationLocale
    headers["Authorization"] =
        if (Preferences.getInstance().apiToken == null || Preferences.getInstance().apiToken!!.isEmpty()) "" else "Bearer " + Preferences.getInstance().apiToken

    return headers
}
