package bravevel.teacher.util

import android.app.Activity

class ScreenSizeUtils {

    /**
     * The width in pixels of one of count items laid across the screen's width, or down its height
     * when isWidth is false.
     */
    fun getItemWidth(activity: Activity, count: Double, isWidth: Boolean): Double {
        val displayMetrics = activity.resources.displayMetrics
        val size = if (isWidth) displayMetrics.widthPixels else displayMetrics.heightPixels
        return size / count
    }
}
