/*
 * Callbacks for a paged notification list: loaders, error and empty messages, dialogs, re-login,
 * refresh, image loading, and opening images or links.
 */
package bravevel.teacher.observer

import android.widget.ImageView

interface NotificationsObserver {
    fun showProgress(status: Boolean)
    fun pagingLoader(status: Boolean)
    fun showErrorMessage(status: Boolean, errorMessage: String?)
    fun showEmptyMessage(errorMessage: String?)
    fun startLoginAgain()
    fun showPreogressDialog(status: Boolean)
    fun showErrorDialoge(message: String)
    fun updateItems()
    fun loadImage(image: String, holder: ImageView)
    fun openImageViewer(image: String)
    fun openLink(link: String)
}
