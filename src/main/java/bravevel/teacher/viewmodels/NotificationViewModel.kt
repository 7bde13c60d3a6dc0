/*
 * Backs a paged list of notifications: it holds the loaded rows, binds each row into a
 * RecyclerNotificationsAdapter view holder, and fetches and deletes notifications through
 * ConnectionHandler. getData requests the current page. On success it appends the parsed
 * notifications to items, clearing them first when page is 1, and then moves page on to the
 * server's next_page. Deleting sends the ids of the selected rows and then reloads from page 1.
 * All UI reactions, such as progress, errors, image loading, opening links and images, and logging
 * in again, go through notificationsObserve, which must be assigned before any binding or network
 * callback runs.
 */
package bravevel.teacher.viewmodels

import android.app.Application
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.AndroidViewModel
import bravevel.teacher.MyApplication
import bravevel.teacher.R
import bravevel.teacher.adapter.RecyclerNotificationsAdapter
import bravevel.teacher.model.NotificationModel
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.DefaultParams
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.observer.NotificationsObserver
import bravevel.teacher.util.Constants
import bravevel.teacher.util.Preferences
import okhttp3.MultipartBody

public class NotificationViewModel(mApplication:Application):AndroidViewModel(mApplication) {
    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException, and every callback below reads it.
     */
    lateinit var notificationsObserve:NotificationsObserver
    /**
     * Elements are nullable because a null entry is reported as the loading view type by
     * getItemViewType.
     */
    var items = ArrayList<NotificationModel?>()
    /**
     * The page the next getData call requests; it is set from next_page, and reset to 1 when
     * next_page is -1 or after a successful delete.
     */
    var page =1 // for pagination
    /**
     * True from onStartConnection of getData until that request succeeds or fails.
     */
    var loading = false
    /**
     * While false, tapping a row does not change its selection.
     */
    var isSelectable = false
    fun getNotificationsCount():Int{
        return  items.size
    }


    /**
     * Only DataViewHolder rows are bound; any other holder, such as a loading row, is left
     * untouched.
     */
    fun onBindItem(holder: RecyclerNotificationsAdapter.ViewHolder, position: Int) {

        val model = items[position]
        if (holder is RecyclerNotificationsAdapter.DataViewHolder) {
            holder.binding.model = model
            holder.binding.viewModel = this

            // compareTo returning 0 means is_read equals "1", which gets the black shadow; any
            // other value gets the blue one.
            if(model!!.is_read.compareTo("1")==0){
                holder.binding.layoutItemContainer.setBackgroundResource(R.drawable.round_8_blur_2_shadow_black)

            }else{

                holder.binding.layoutItemContainer.setBackgroundResource(R.drawable.round_8_blur_2_shadow_blue)

            }
            // OR-ing adds the underline and keeps the existing flags, so rebinding a recycled
            // holder leaves the result the same.
            holder.binding.tvLinkNotificationItem.setPaintFlags(holder.binding.tvLinkNotificationItem.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

            // The image is shown only when it is non-null and non-empty; every other case sets
            // GONE, so a recycled holder does not keep the previous row's visibility.
            if (model.image != null) {

                if (model.image.length > 0) {
                    holder.binding.ivImageAttachementNotificationItem.visibility = View.VISIBLE
                    notificationsObserve.loadImage(model.image,holder.binding.ivImageAttachementNotificationItem)

                } else {
                    holder.binding.ivImageAttachementNotificationItem.visibility = View.GONE

                }

            } else holder.binding.ivImageAttachementNotificationItem.visibility = View.GONE

            // The link follows the same rule as the image: it is visible only when non-null and
            // non-empty.
            if (model.link != null) {

                if (model.link.length > 0) {
                    holder.binding.tvLinkNotificationItem.visibility = View.VISIBLE

                } else {
                    holder.binding.tvLinkNotificationItem.visibility = View.GONE

                }

            } else holder.binding.tvLinkNotificationItem.visibility = View.GONE

            if(model.isSelected) {
                holder.binding.ivSelectedNotificationItem.setImageResource(R.drawable.circle_icon_selected)

            }else{
                holder.binding.ivSelectedNotificationItem.setImageResource(R.drawable.circle_icon_gray_normal)

            }
            // The listener captures this row's model, so a toggle flips that notification's flag
            // and updateItems redraws the selection icon.
            holder.itemView.setOnClickListener {
                if(isSelectable) {
                    model.isSelected = !model.isSelected
                    notificationsObserve.updateItems()
                }

            }

            // A GONE view receives no clicks, so this fires only for rows whose image is
            // non-empty.
            holder.binding.ivImageAttachementNotificationItem.setOnClickListener {
                notificationsObserve.openImageViewer(model.image)

            }




            holder.binding.tvLinkNotificationItem.setOnClickListener{
                notificationsObserve.openLink(model.link)

            }
        }


    }

    /**
     * A null row maps to VIEW_TYPE_LOADING and any model maps to VIEW_TYPE_ITEM.
     */
    fun getItemViewType(position: Int): Int {


        when (items[position]) {

            null -> {
                return Constants().VIEW_TYPE_LOADING
            }
            else -> {

                return Constants().VIEW_TYPE_ITEM
            }

        }


    }
    /**
     * Returns the ids of the selected rows in list order; i!! throws if items holds a null loading
     * row.
     */
    fun selectedItems():ArrayList<String>{
        val list  = ArrayList<String>()
        for(i in items){
            if(i!!.isSelected){
                list.add(i.id)

            }
        }
        return  list
    }
    /**
     * With nothing selected, only an error dialog is shown and no request is made.
     */
    fun onBtnDeleteClicked(v: View) {

        val selectedList = selectedItems()

        if(selectedList.size ==0){
            val errorMsg = getApplication<MyApplication>().getString(R.string.no_notificationa_selected)
            notificationsObserve.showErrorDialoge(errorMsg)
        }else{

            notificationsObserve.showPreogressDialog(true)
            val url  = URL().getRemoveNotificationsUrl()
            val requestBody = DefaultParams.getDefaultParams(getApplication<MyApplication>(), MultipartBody.Builder())
            // Numbers each id by its position; for example, selected ids "7" and "9" become
            // ids[0]=7 and ids[1]=9.
            for(i in 0..selectedList.size-1){
                requestBody.addFormDataPart("ids["+i+"]",selectedList.get(i))

            }

            // A missing token is sent as an empty string.
            val apiToken = Preferences.getInstance().apiToken ?: ""
            ConnectionHandler.getInstance().startPostMethod(apiToken,url, requestBody.build(), object :
                ConnectionCallback {

                // If the failure body parses as a notifications response, the raw response text is
                // passed on as the message; otherwise, or if anything throws, a null message is
                // shown.
                override fun onFailureConnection(response: String?) {
                    try {
                        notificationsObserve.showPreogressDialog(false)

                        val parentResponseModel =
                            JsonParser().getNotificationsResponseModel(response)

                        if (parentResponseModel != null) {

                            notificationsObserve.showErrorMessage(true, response)

                        } else {
                            notificationsObserve.showErrorMessage(true, null)

                        }


                    } catch (e: Exception) {
                        notificationsObserve.showErrorMessage(true, null)
                    }

                }

                override fun onStartConnection() {

                }

                override fun onLoginAgain(response: String?) {
                    notificationsObserve.startLoginAgain()

                }

                // If getParentResponseModel returns null, the !! throws into the catch, which
                // shows a generic error and skips the reload.
                override fun onSuccessConnection(response: String?) {
                    try {
                        notificationsObserve.showPreogressDialog(false)
                        JsonParser().getParentResponseModel(response)!!

                        // Reloads from the first page, which replaces the list.
                        page = 1
                        getData()


                    } catch (e: Exception) {
                        notificationsObserve.showErrorMessage(true, null)
                    }

                }


            })

        }


    }

     /**
      * Sends the current page as the only request parameter; the success callback decides whether
      * the result replaces or extends items.
      */
     fun getData() {
        val domainUrl  = URL().getNotificationsUrl()
        val requestBody = HashMap<String,Any>()
        requestBody.put("page",page)

         val apiToken = Preferences.getInstance().apiToken ?: ""
         ConnectionHandler.getInstance().startGetMethod(apiToken, domainUrl, requestBody, object : ConnectionCallback {

            // Progress, the paging loader and loading are reset before parsing, so they end up
            // cleared even if parsing throws.
            override fun onFailureConnection(response: String?) {
                try {
                        notificationsObserve.showProgress(false)
                        notificationsObserve.pagingLoader(false)
                        loading = false

                        val parentResponseModel = JsonParser().getNotificationsResponseModel(response)
                        if(parentResponseModel!=null){
                            val errorMsg = getApplication<MyApplication>().applicationContext.getString(R.string.server_connection_faild)
                            notificationsObserve.showErrorMessage(true,errorMsg)


                        }else{
                            notificationsObserve.showErrorMessage(true,null)

                        }


                } catch (e: Exception) {
                    notificationsObserve.showErrorMessage(true,null)
                }

            }

            // Sets the loading flag and shows both indicators when the request starts.
            override fun onStartConnection() {

                notificationsObserve.showProgress(true)
                loading = true
                notificationsObserve.pagingLoader(true)

            }

            override fun onSuccessConnection(response: String?) {
                try {
                    notificationsObserve.showProgress(false)
                    notificationsObserve.pagingLoader(false)

                        loading = false
                        notificationsObserve.showErrorMessage(false,null)
                        // A null parse result throws here through !!, so it ends in the catch with
                        // a generic error message.
                        val notoficationResponseModel = JsonParser().getNotificationsResponseModel(response)!!

                        if(notoficationResponseModel!=null){

                            // Clears the stored count of new notifications after each successful
                            // parse.
                            Preferences.getInstance().saveNewNotifications(0)


                            // An empty page leaves page as it was; an empty first page also empties the list.
                            if(notoficationResponseModel.notifications.size == 0){
                                if(page == 1){
                                    items.clear()
                                    notificationsObserve.updateItems()
                                }
                                notificationsObserve.showEmptyMessage(getApplication<MyApplication>().applicationContext.getString(R.string.no_notifications))
                            }else{

                            if(page == 1){
                                items.clear()
                                notificationsObserve.updateItems()

                            }
                            // Example: a page 2 response with next_page 3 sets page to 3;
                            // next_page -1 resets page to 1, so the next call reloads from the
                            // start and clears the list.
                            if(notoficationResponseModel.next_page == -1){
                                page =1
                            }else{
                                page = notoficationResponseModel.next_page
                            }
                            // On page 1 these rows follow the clear above; on later pages they are
                            // appended after the rows already shown.
                            items.addAll(notoficationResponseModel.notifications)
                            notificationsObserve.updateItems()


                        }

                    }else{
                        notificationsObserve.showErrorMessage(true,null)
                    }




                } catch (e: Exception) {
                    notificationsObserve.showErrorMessage(true,null)
                }

            }

            // The server signalled that the session needs a new login, so the observer is asked to
            // restart login.
            override fun onLoginAgain(response: String?) {
                notificationsObserve.startLoginAgain()

            }

        })

    }





}
