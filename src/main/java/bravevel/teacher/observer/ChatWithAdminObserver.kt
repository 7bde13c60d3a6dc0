/*
 * Callbacks for a chat view: progress and error flags, toasts, re-login, adapter refreshes by item
 * position, scrolling to the end, raw socket message strings and image loading into a given
 * ImageView.
 */
package bravevel.teacher.observer

import android.widget.ImageView

interface ChatWithAdminObserver {

    fun showProgress(status: Boolean)
    fun showMessageError(status: Boolean)
    fun showToastMessage(message: String)
    fun startLoginAgain()
    fun updateAdapter()
    fun updateAdapterItemInserted(position: Int)
    fun updateAdapterItemChanged(position: Int)
    fun moveLast()
    fun clearEditText()
    fun messageFromSocket(data: String)
    fun messageSeenFromSocket(data: String)
    fun loadImage(image: String?, gender: String?,holder: ImageView)
    fun messageChanged(count: Int)
}
