/*
 * Shows the notification list as a screen driven by NotificationViewModel, which reports back
 * through the NotificationsObserver methods implemented here. On creation it links the view model
 * to this activity and to the data binding, builds a vertical list whose adapter reads from the
 * view model, clears matching status-bar notifications and requests the first page. Scrolling to
 * the end requests further pages, and a null entry in viewModel.items stands for the loading row.
 * The action-bar text turns on a selection mode held in viewModel.isSelectable, which back press
 * or showErrorMessage(false) turns off.
 */
package bravevel.teacher

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import bravevel.teacher.adapter.RecyclerNotificationsAdapter
import bravevel.teacher.databinding.ActivityNotificationsBinding
import bravevel.teacher.network_connection.Connection
import bravevel.teacher.observer.NotificationsObserver
import bravevel.teacher.util.Constants
import bravevel.teacher.viewmodels.NotificationViewModel

class NotificationsActivity : BaseActivity(R.string.notifications, true, true, false, true, false, true),
    NotificationsObserver {

    lateinit var binding: ActivityNotificationsBinding
    lateinit var viewModel: NotificationViewModel

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_notifications) as ActivityNotificationsBinding
        setAppBarlightAndStatusBarDark(R.color.isabelline)
        setTitleGravity(Gravity.CENTER)
        setAnyText(R.string.empty_text, R.color.isabelline, R.drawable.delete_black_icon)
        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        // The observer is set before getData so that loading, error and update callbacks reach
        // this activity.
        viewModel.notificationsObserve = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Callbacks such as updateItems dereference the adapter with !!, so the adapter is created
        // before getData is first called.
        initializeViews()
        cancelPushNotification()
        setListener()
        viewModel.getData()
    }

    /**
     * Removes the app's status-bar notifications once the list is open, choosing by API level how
     * narrowly to cancel.
     */
    fun cancelPushNotification() {
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            // activeNotifications exists only from API 23, so older devices fall back to clearing
            // every notification of the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notifications = manager.activeNotifications
                for (notification in notifications) {
                    if (notification?.tag != null) {
                        // Only notifications whose tag equals Constants().PublicNotificationTag
                        // are cancelled, and each is cancelled by that tag together with its own
                        // id.
                        if (notification.tag.compareTo(Constants().PublicNotificationTag) == 0)
                            manager.cancel(Constants().PublicNotificationTag, notification.id)
                    }
                }
            } else {
                manager.cancelAll()
            }
        } catch (e: Exception) {
            // If reading or cancelling fails for any reason, all of the app's notifications are
            // cleared instead.
            manager.cancelAll()
        }
    }

    override fun initializeViews() {
        // The delete button stays hidden until selection mode is turned on.
        binding.btnDeleteNotificationsActivity.visibility = View.GONE
        binding.rvNotificationsNotificationsActivity.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvNotificationsNotificationsActivity.adapter =
            RecyclerNotificationsAdapter(viewModel)
    }

    override fun setListener() {

        // Turns on selection mode: the flag is set on the view model, the trigger text is hidden
        // and every row is rebound so the adapter can draw its selectable state.
        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.setOnClickListener {
            viewModel.isSelectable = true
            baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.INVISIBLE
            binding.rvNotificationsNotificationsActivity.adapter!!.notifyDataSetChanged()
            binding.btnDeleteNotificationsActivity.visibility = View.VISIBLE
        }

        binding.rvNotificationsNotificationsActivity.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition: Int =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val visibleItemCount = recyclerView.layoutManager!!.childCount

                val totalItemCount = recyclerView.layoutManager!!.itemCount
                // Load the next page once the end of the list is reached
                if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                    // No request is made while a load is running, or while viewModel.page is 1,
                    // which leaves first-page loading to onCreate and the retry button.
                    if (viewModel.loading == false && viewModel.page != 1) {
                        viewModel.getData()
                    }
                }
            }
        })

    }

    /**
     * Replaces the list with the error layout and its animation; isShowMessage decides whether
     * title is shown, otherwise isNoConnection picks between two fixed strings.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String,
        message: String?
    ) {
        binding.containerLayoutNotificationsActivity.visibility = View.GONE
        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.INVISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // Retry restarts paging from page 1 before loading again.
        binding.layoutError.tvRetry.setOnClickListener { viewModel.page = 1; viewModel.getData() }
        // With isShowMessage the caller's title is shown; otherwise the no-connection string, or
        // the server-failure one when online.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
        } else {
            if (isNoConnection) binding.layoutError.tvErrorTitleConnection.text =
                getString(R.string.no_connection)
            else binding.layoutError.tvErrorTitleConnection.text = getString(R.string.server_connection_failed)
        }
    }

    /**
     * Like showError but without a retry button, showing the given message as the title.
     */
    override fun showEmptyMessage(errorMessage: String?) {
        binding.containerLayoutNotificationsActivity.visibility = View.GONE
        baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.INVISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.setAnimation("error_for_white_and_munsell_bg.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        binding.layoutError.tvErrorTitleConnection.text = errorMessage
    }

    /**
     * status true shows the error layout with the message, falling back to the server-failure
     * string when the message is null; status false restores the list, leaves selection mode and
     * refreshes the rows.
     */
    override fun showErrorMessage(status: Boolean, errorMessage: String?) {
        if (status) {
            // Connectivity is checked at this moment, though with isShowMessage true the chosen
            // title is what gets displayed.
            showError(
                !Connection.isInternetAvailable(this),
                true,
                errorMessage ?: getString(R.string.server_connection_failed),
                errorMessage
            )
        } else {
            binding.layoutError.layoutErrorCase.visibility = View.GONE
            binding.containerLayoutNotificationsActivity.visibility = View.VISIBLE
            viewModel.isSelectable = false
            updateItems()
            baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.VISIBLE
            binding.btnDeleteNotificationsActivity.visibility = View.GONE
        }
    }

    override fun showProgress(status: Boolean) {
        binding.swipeRefreshNotificationsActivity.isRefreshing = status
    }

    override fun updateItems() {
        binding.rvNotificationsNotificationsActivity.adapter!!.notifyDataSetChanged()
    }

    /**
     * While selection mode is on, back only leaves that mode; otherwise the activity closes as
     * usual.
     */
    override fun onBackPressed() {
        if (viewModel.isSelectable) {
            baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.visibility = View.VISIBLE
            viewModel.isSelectable = false
            binding.rvNotificationsNotificationsActivity.adapter!!.notifyDataSetChanged()
            binding.btnDeleteNotificationsActivity.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun showPreogressDialog(status: Boolean) {
        if (status) showProgressDialog() else dismissProgressDialog()
    }

    /**
     * The viewer receives a one-item list and starts at index 0.
     */
    override fun openImageViewer(image: String) {
        val intent = Intent(this, ImagesViewerActivity::class.java)
        val listOfImages: ArrayList<String> = arrayListOf()
        listOfImages.add(image)
        intent.putStringArrayListExtra("Images", listOfImages)
        intent.putExtra("Start_Position", 0)
        startActivity(intent)
    }

    override fun loadImage(image: String, holder: ImageView) {
        Glide.with(this).load(image).into(holder)
    }

    override fun openLink(link: String) {
        openLink(link, binding.root)
    }

    override fun showErrorDialoge(message: String) {
        showMessage(binding.root, message)
    }

    /**
     * Adds or removes the loading row at the end of viewModel.items. Example: with 10 items,
     * adding the null makes size 11 and notifies an insert at 10; removing brings size back to 10
     * and notifies removal at 10, the old last index.
     */
    override fun pagingLoader(status: Boolean) {
        if (status) {
            viewModel.items.add(null)
            binding.rvNotificationsNotificationsActivity.adapter!!
                .notifyItemInserted(viewModel.items.size - 1)
        } else {
            viewModel.items.removeAt(viewModel.items.size - 1)
            binding.rvNotificationsNotificationsActivity.adapter!!
                .notifyItemRemoved(viewModel.items.size)
        }
    }

    override fun startLoginAgain() {
        onLoginAgain()
    }

}
