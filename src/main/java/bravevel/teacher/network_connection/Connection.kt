/*
 * Reports whether an active network exists and is connected. It returns false for a null context
 * or when no network is active.
 */
package bravevel.teacher.network_connection

import android.content.Context
import android.net.ConnectivityManager

object Connection {

    fun isInternetAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
