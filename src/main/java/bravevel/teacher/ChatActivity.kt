/*
 * Runs a chat screen that shows ChatViewModel's message list either for one session, chosen by a
 * "session_id" extra, or as a paged general history. New messages arrive through socket callbacks
 * from the view model and through a local broadcast. Both feed the same list. The user's own
 * messages replace the entry with the same fake_id, and other messages are appended once, scrolled
 * to and reported as seen. Each change to viewModel.messages is followed by an adapter
 * notification. The receiver is registered in onResume and removed in onDestroy, which also clears
 * Constants.chatActivityOpened.
 */
package bravevel.teacher

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import bravevel.teacher.adapter.RecyclerChatAdminAdapter
import bravevel.teacher.databinding.ActivityChatAdminBinding
import bravevel.teacher.model.MessageModel
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.observer.ChatWithAdminObserver
import bravevel.teacher.util.Constants
import bravevel.teacher.util.Preferences
import bravevel.teacher.viewmodels.ChatViewModel
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the view model's ChatWithAdminObserver, so UI work requested by ChatViewModel arrives
 * through the overrides below.
 */
class ChatActivity : BaseActivity(R.string.contuct_us, true, true, false, false, false, true), ChatWithAdminObserver {
    lateinit var binding: ActivityChatAdminBinding
    lateinit var viewModel: ChatViewModel
    /**
     * Stays empty outside a session, and the scroll listener relies on that to allow paging.
     */
    var session_id = ""
    var isSession = false
    override protected fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_chat_admin) as ActivityChatAdminBinding
        setTitleGravity(Gravity.CENTER)
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        // Set before any loading or socket call below, so callbacks triggered by those calls reach
        // this activity.
        viewModel.chatWithAdminObserve = this@ChatActivity
        binding.viewmodel = viewModel
        binding.setLifecycleOwner(this)
        if (intent.hasExtra("session_id")) {
            viewModel.isSesssion = true
            // A null extra becomes "", so the paging check treats the screen as non-session even
            // though isSesssion was set to true.
            session_id = getIntent().getStringExtra("session_id")?:""
            viewModel.sessionId = session_id
            viewModel.getSessionData()
           setHeaderTitle(getString(R.string.back_to_session))
            setTitleGravity(Gravity.START)
        } else {
            viewModel.getData()
        }
        viewModel.initializeSocket()
        initializeViews()
        setListener()


    }

    override fun initializeViews() {
        // Vertical and not reversed, so the last list index is the bottom row that moveLast and
        // the layout listener scroll to.
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvChatRecyclerChatAdminActivity.layoutManager = layoutManager
        binding.rvChatRecyclerChatAdminActivity.adapter = RecyclerChatAdminAdapter(viewModel)
    }

    override fun setListener() {
        binding.rvChatRecyclerChatAdminActivity.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView,newState)

            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This is RecyclerView.NO_POSITION (-1) when no row is fully visible, so partial
                // views of the top never trigger loading.
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // load older messages when the top is reached, only outside a session
                if(firstVisibleItemPosition==0 && !viewModel.loading && viewModel.page !=1 && session_id.length==0){
                    // For example, with page at 2, loading false and no session, reaching the top
                    // fully calls getData again, and the loading flag blocks repeat calls while it
                    // runs.
                    viewModel.getData()
                }

            }
        })



        binding.rvChatRecyclerChatAdminActivity.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // the list shrank (e.g. keyboard shown): keep the last message visible
            if (bottom < oldBottom) {

                if(viewModel.messages.size>0){
                    // Posted 100 ms later so the scroll runs after the current layout pass, and it
                    // targets the adapter's count rather than messages.size.
                    binding.rvChatRecyclerChatAdminActivity.postDelayed({
                        binding.rvChatRecyclerChatAdminActivity.smoothScrollToPosition(
                            binding.rvChatRecyclerChatAdminActivity.adapter!!.getItemCount() - 1)
                    }, 100)
                }


            }
        }
    }

    /**
     * true puts the warning text on the input field and false clears it.
     */
    override fun showMessageError(status: Boolean) {
        if (status == true)
            binding.etTypeMessageChatAdminActivity.error = resources.getString(R.string.message_warn)
        else
            binding.etTypeMessageChatAdminActivity.error = null

    }

    /**
     * Only a non-zero count clears the error, and a count of 0 leaves any shown warning in place.
     */
    override fun messageChanged(count: Int) {
        if (count > 0) showMessageError(false)
    }

    override fun showProgress(status: Boolean) {
        binding.swipeRefreshChatAdminActivity.isRefreshing = status
        // The pull-to-refresh control is enabled only while progress shows, so the user cannot
        // start a refresh by swiping.
        binding.swipeRefreshChatAdminActivity.isEnabled = status

    }

    override fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun messageFromSocket(data: String) {
        // Socket callbacks may arrive off the main thread, and both the views and the message list
        // are touched here.
        runOnUiThread {
            try {
                // A null parse result ends the block quietly, and a JSONException is caught and
                // ignored.
                var messageModel = JsonParser().getMessageResponseModel(data) ?: return@runOnUiThread
                // For the user's own message, every entry whose fake_id equals the incoming
                // fake_id is replaced in place. Entries or messages with a null fake_id are
                // skipped, and nothing is appended when no entry matches.
                if(messageModel.user.id.compareTo(Preferences.getInstance().userID!!)==0){
                    for(i in 0 until viewModel.messages.size){
                        if(viewModel.messages[i].fake_id!=null){
                            if(messageModel.fake_id!=null){
                                if(viewModel.messages[i].fake_id.compareTo(messageModel.fake_id)==0){
                                    viewModel.messages[i] =messageModel
                                    updateAdapterItemChanged(i)

                                }
                            }
                        }
                    }
                }
                else {
                    // Another user's message is added only if its id is not already listed, and it
                    // is then sent to seenMessage as a one-element list.
                    var is_found = checkIfMessageFound(messageModel)
                    if (!is_found) {
                        viewModel.messages.add(messageModel)
                        updateAdapterItemInserted(viewModel.messages.size - 1)
                        moveLast()
                        var ids = ArrayList<MessageModel>()
                        ids.add(messageModel)
                        viewModel.seenMessage(ids)
                    }
                }
            } catch (e: JSONException) {

            }
        }

    }

    override fun messageSeenFromSocket(data: String) {
        runOnUiThread() {
            try {
                var messages = JsonParser().getMessagesResponseModel(data) ?: return@runOnUiThread
                // Each message reported as seen copies its read_at onto the entry with the same
                // id, and all earlier entries are then stamped. The full adapter refresh runs once
                // per reported message.
                for (messageModel in messages) {
                    for (i in viewModel.messages.indices) {
                        if (viewModel.messages[i].isIdInitialized() && viewModel.messages[i].id != null && messageModel.isIdInitialized() && messageModel.id != null) {
                            if (viewModel.messages[i].id.compareTo(messageModel.id) == 0) {
                                viewModel.messages[i].read_at = messageModel.read_at

                                makeAllPrevMessagesSeen(i)
                            }
                        }
                    }
                    updateAdapter()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

    }
    /**
     * Stamps only entries before lastPosition, not the entry itself, and only those whose read_at
     * is null or empty. The stamp is the current local time as a 14-digit yyyyMMddHHmmss string.
     */
    fun makeAllPrevMessagesSeen(lastPosition: Int) {
        for (i in 0 until lastPosition)
            run {
                if (viewModel.messages[i].read_at == null || viewModel.messages[i].read_at.isEmpty()){
                    val now = Date()
                    // The English locale keeps the digits ASCII whatever the device locale is.
                    val dateFormatter = SimpleDateFormat("yyyyMMddHHmmss", Locale("en"))

                    val date = dateFormatter.format(now)
                    viewModel.messages[i].read_at = date
                }
            }
    }
    override fun clearEditText() {
        // Rebinds every binding expression, so the input field shows the view model's current text
        // again.
        binding.invalidateAll()
    }

    override fun updateAdapter() {
        binding.rvChatRecyclerChatAdminActivity.adapter!!.notifyDataSetChanged()
    }

    /**
     * Two requests target the same ImageView, and Glide lets the later circle-cropped request
     * supersede the first. Only the exact string "female" picks the female avatar, and null or any
     * other value picks the male one.
     */
    override fun loadImage(image: String?,gender: String?,holder: ImageView) {
        Glide.with(this)
            .load(image)
            .error(R.drawable.avatar_male)
            .into(holder)
        Glide.with(this)
            .load(image)
            .apply(RequestOptions.circleCropTransform()
            .placeholder(if (gender != null && gender.compareTo("female") == 0) R.drawable.avatar_female_circle else R.drawable.avatar_male_circle)

            .error(if (gender != null && gender.compareTo("female") == 0) R.drawable.avatar_female_circle else R.drawable.avatar_male_circle)
            .diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(holder)


        }
        override fun moveLast() {
            // Jumps without animation, unlike the delayed smooth scroll in the layout listener.
            binding.rvChatRecyclerChatAdminActivity.scrollToPosition(viewModel.messages.size - 1)
        }

    override fun updateAdapterItemInserted(position: Int) {
        binding.rvChatRecyclerChatAdminActivity.adapter!!.notifyItemInserted(position)
    }

    override fun updateAdapterItemChanged(position: Int) {
        binding.rvChatRecyclerChatAdminActivity.adapter!!.notifyItemChanged(position)
    }

    override fun startLoginAgain() {
        onLoginAgain()
    }

    override fun onResume() {
        // Unregistering first keeps repeated onResume calls from registering the same receiver
        // twice.
        unRegisterChatReceivers()
        registerChatReceivers()
        // Nothing in onPause resets this flag, so it stays true until onDestroy.
        Constants.chatActivityOpened = true
        super.onResume()
    }
    fun registerChatReceivers() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                NewMessageRequestBroadCastReceiver,
                IntentFilter(Constants().LOCAL_PRODCAST_RECIEVER_CHAT)
            )

    }
    fun unRegisterChatReceivers() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(NewMessageRequestBroadCastReceiver)

    }
    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        unRegisterChatReceivers()
        Constants.chatActivityOpened = false
        super.onDestroy()
    }
    fun cancelPushNotification() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification posted with id 500.
        notificationManager.cancel(500)
    }

    /**
     * Repeats the socket message handling for a MessageModel passed under the "message" extra,
     * after first cancelling the push notification. LocalBroadcastManager delivers on the main
     * thread, so no runOnUiThread is needed here.
     */
    internal var NewMessageRequestBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var extras = intent.getExtras()

            var message = extras!!.get("message") as MessageModel
            cancelPushNotification()

            if(message.user.id.compareTo(Preferences.getInstance().userID!!)==0){
                for(i in 0 until viewModel.messages.size){
                    if(viewModel.messages[i].fake_id!=null){
                        if(message.fake_id!=null){
                            if(viewModel.messages[i].fake_id.compareTo(message.fake_id)==0){
                                viewModel.messages[i] =message
                                updateAdapterItemChanged(i)

                            }
                        }
                    }
                }
            }
            else {
                var is_found = checkIfMessageFound(message)
                if (!is_found) {
                    viewModel.messages.add(message)
                    updateAdapterItemInserted(viewModel.messages.size - 1)
                    moveLast()
                    val ids = ArrayList<MessageModel>()
                    ids.add(message)
                    viewModel.seenMessage(ids)
                }
            }
        }
    }
    /**
     * Returns true at the first listed entry with an equal id. A message without an initialized or
     * non-null id is never reported as found, so callers always append it.
     */
    fun checkIfMessageFound(message : MessageModel):Boolean{
        var is_found = false
        if (message.isIdInitialized() && message.id != null)
        {


            for (i in viewModel.messages) {
                if (i.isIdInitialized() && i.id != null) {
                    if (message.id != null) {

                        if (message.id.compareTo(i.id) == 0) {

                            is_found = true

                            break
                        }
                    }
                }
            }
        }
        return is_found

    }
}
