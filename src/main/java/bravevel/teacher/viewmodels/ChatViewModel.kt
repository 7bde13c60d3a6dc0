/*
 * Backs a chat screen by loading pages of messages over HTTP, keeping them in one list, and using
 * a Socket.IO client for live messages, seen receipts and sending. initializeSocket has to run
 * before getData, getSessionData, sendMessage or resendMessage, because all of them dereference
 * mSocket with !!, and chatWithAdminObserve has to be assigned before any callback fires. Each
 * page response sets room_id and otherId, registers the incoming-event listeners and connects the
 * socket. The connect listener then joins the room. Outgoing and resent messages use "chat_new"
 * when isSesssion is true and "new_message" otherwise, and each message is shown at once with a
 * status that onBindItem maps to an icon.
 */
package bravevel.teacher.viewmodels

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket

import bravevel.teacher.MyApplication
import bravevel.teacher.R
import bravevel.teacher.adapter.RecyclerChatAdminAdapter
import bravevel.teacher.model.MessageModel
import bravevel.teacher.model.UserInfo
import bravevel.teacher.network_connection.ConnectionCallback
import bravevel.teacher.network_connection.ConnectionHandler
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.network_connection.URL
import bravevel.teacher.observer.ChatWithAdminObserver
import bravevel.teacher.util.Constants
import bravevel.teacher.util.Preferences

import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the chat state for one screen; the observer does all view work, so the ViewModel keeps no
 * view reference apart from the holders passed to onBindItem.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {


    //// var page to handle pagination
    var page = 1
    /**
     * Chooses the outgoing socket event: true sends on "chat_new" with session_id attached, false
     * sends on "new_message".
     */
    var isSesssion: Boolean = false
    /**
     * Mirrors the edit text through messageTextWatcher and is reset to empty after each send.
     */
    var message = ""
    /**
     * The adapter list: index 0 is the oldest loaded message, because later pages are inserted at
     * the front and new sends are appended at the end.
     */
    var messages = ArrayList<MessageModel>()
    /**
     * Must be assigned before text changes, socket events or HTTP callbacks arrive, or the
     * lateinit access throws.
     */
    lateinit var chatWithAdminObserve: ChatWithAdminObserver
    /**
     * Taken from every page response; the connect listener reads it when the handshake completes,
     * so it needs a value before connect() is called.
     */
    var room_id = ""

    /**
     * True from onStartConnection until success or failure.
     */
    var loading = false
    /**
     * Sent as the session_id query parameter by getSessionData, stamped onto messages marked as
     * seen, and added to session sends.
     */
    var sessionId = ""
    //when other send you message
    var otherId = ""
    var loadingSendMessage = false
    /**
     * Null until initializeSocket succeeds.
     */
    private var mSocket: Socket? = null


    /**
     * Creates the socket without connecting it; connect() is called later by the page loaders.
     */
    fun initializeSocket() {
        try {
            val options = IO.Options()
            options.path = "/socket.io/"
            // The server address comes from the teacher.chat.url system property, with a built-in
            // default used when the property is not set.
            mSocket = IO.socket(System.getProperty("teacher.chat.url", "https://chat.example:4002"), options)
            mSocket!!.io().on("transport", onTransport)
            mSocket!!.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
            // The lambda reads room_id at connect time rather than now, so a socket that connects
            // after a page load joins the room from that response.
            mSocket!!.on(Socket.EVENT_CONNECT) { mSocket!!.emit("create or join", room_id) }
        } catch (e: URISyntaxException) {
            // A malformed address leaves mSocket null and only shows a toast.
            chatWithAdminObserve.showToastMessage(e.message!!)
        }
    }

    /**
     * Forwards each edit to the observer.
     */
    val messageTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            message = s.toString()
            // count is the number of characters inserted by this change, not the total length;
            // deleting text gives 0.
            chatWithAdminObserve.messageChanged(count)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * Logs the first argument of a connect error; it is cast to Exception, so it depends on the
     * client passing an exception there.
     */
    var onConnectError: Emitter.Listener = Emitter.Listener { args ->
        if (args != null && args.size > 0) {
            val error = args[0]
            if (error != null) {
                val e = error as Exception
                Log.e("SocketConnectedError", "Transport error $e")
            }
        }
    }
    /**
     * Does nothing; it is registered on the manager in initializeSocket and removed in onCleared.
     */
    var onTransport: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
        }
    }
    //message come from server
    var onMessage: Emitter.Listener = object : Emitter.Listener {
        // Expects a JSONObject with a "chat_content" string and passes that string to the observer
        // unparsed; it is registered under "new_message" or "chat_new", depending on the loader
        // that ran.
        override fun call(vararg args: Any) {
            val jsonObject = args[0] as JSONObject
            var chatContent = jsonObject.getString("chat_content")
            chatWithAdminObserve.messageFromSocket(chatContent)
        }
    }
    /**
     * Passes the first event argument to the observer as text.
     */
    var onMessageSeen: Emitter.Listener = Emitter.Listener { args ->
        chatWithAdminObserve.messageSeenFromSocket(args[0].toString())
    }

    fun onButtonSendClicked(v: View) {


        if (message.length > 0) {
            sendMessage()
        } else {
            // This branch only runs when message is empty, so the argument is always true.
            chatWithAdminObserve.showMessageError(
                if (message.length != 0) false else true
            )
        }
    }

    /**
     * Fetches one page of chat history for the current page number and, on success, wires up the
     * socket for this chat.
     */
    fun getData() {
        val connectionCallback: ConnectionCallback
        val path: String = URL().getChatWithAdminUrl()
        val params = HashMap<String, Any>()
        params.put("page", page)
        connectionCallback = object : ConnectionCallback {
            override fun onSuccessConnection(response: String?) {
                try {
                    chatWithAdminObserve.showProgress(false)
                    loading = false
                    // A null parse result throws here and is swallowed by the empty catch;
                    // progress is already hidden and loading is already false by then.
                    val chatResponseModel = JsonParser().getChatResponseModel(response)!!
                    room_id = chatResponseModel.room_id



                    // Each successful page load registers these handlers once (an earlier load's
                    // are removed first) and calls connect() before the response is inspected, so
                    // an empty page still sets up the socket, room_id and otherId.
                    mSocket!!.off("new_message", onMessage)
                    mSocket!!.off("message_seen", onMessageSeen)
                    mSocket!!.on("new_message", onMessage)
                    mSocket!!.on(
                        "message_seen", onMessageSeen)

                    mSocket!!.connect()
                    // Set after connect(), but before any incoming handler can use it, because
                    // events arrive after the handshake.
                    otherId = chatResponseModel.user_id
                    // connect() does not wait for the handshake: a socket that is not connected
                    // yet joins the room from its connect listener (initializeSocket).
                    if (mSocket!!.connected()) {
                        params.put("room_id", room_id)
                        mSocket!!.emit("create or join", room_id)
                    }
                    if (chatResponseModel == null || chatResponseModel.chat_content.size == 0)
                        return


                    //handle  API 's response

                    if (page == 1) {
                        // The adapter is notified while the list is empty and again after filling
                        // it, so the old rows are dropped before the new page is drawn.
                        messages.clear()
                        chatWithAdminObserve.updateAdapter()

                        messages.addAll(chatResponseModel.chat_content)
                        chatWithAdminObserve.moveLast()
                        chatWithAdminObserve.updateAdapter()

                    } else {
                        // Later pages hold older messages and go in front of what is already
                        // shown.
                        messages
                            .addAll(0, chatResponseModel.chat_content)
                        chatWithAdminObserve.updateAdapter()
                    }

                    //handle pagination
                    if (chatResponseModel.next_page == -1)
                        // A next_page of -1 means no more pages, so page returns to 1; a response
                        // with next_page 3 makes the next call ask for page 3 and prepend it.
                        page = 1
                    else
                        page = chatResponseModel.next_page
                } catch (e: Exception) {

                }
            }

            // Only hides progress; the parsed error body is discarded.
            override fun onFailureConnection(errorMessage: String?) {

                try {
                    loading = false
                    chatWithAdminObserve.showProgress(false)
                    //handle  API 's response
                    JsonParser().getChatResponseModel(errorMessage)

                } catch (e: Exception) {
                }
            }

            override fun onStartConnection() {
                loading = true
                chatWithAdminObserve.showProgress(true)
            }

            override fun onLoginAgain(errorMessage: String?) {
                chatWithAdminObserve.startLoginAgain()

            }
        }

            // Sends an empty token when none is stored.
            ConnectionHandler.getInstance().startGetMethod(
                Preferences.getInstance().apiToken.orEmpty(),
                path,
                params,
                connectionCallback
            )
    }

    /**
     * Marks the given messages as read locally and tells the server about them in one emit.
     */
    fun seenMessage(seenMessage: ArrayList<MessageModel>) {

        for (messageModel:MessageModel in seenMessage) {
            //call socket change status of message !!
            if (
                if (messageModel.read_at != null) {
                    // An empty read_at counts as unread in the same way as a null one.
                    messageModel.read_at.length == 0
                } else {
                    true
                }
            ) {
                val sdf =
                    SimpleDateFormat("yyyyMMddHHmmss", Locale("en"))

                // The stamp is local time in 14 digits with no separators, year first, formatted
                // with an English locale so the digits stay ASCII.
                messageModel.read_at = sdf.format(Date())
                messageModel.session_id = sessionId
            }
        }

        // Every id in the list is sent, including those that already had read_at; ids 5, 7 and 9
        // become the string "5,7,9".
        if (seenMessage.size > 0) {
            val jsonObject = JSONObject()
            try {
                val messageIds = StringBuilder()
                var i = 0
                val count = seenMessage.size
                while (i < count) {
                    messageIds.append(seenMessage.get(i).id)
                    if (i < seenMessage.size - 1)
                        messageIds.append(",")
                    i++
                }

                jsonObject.put("messages", messageIds.toString())
                jsonObject.put("user_id", otherId)
                mSocket!!.emit("message_seen", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Loads one page of a session chat, marks the other side's unread messages as seen on the
     * server, then shows the page.
     */
    fun getSessionData() {

        val connectionCallback: ConnectionCallback

        val path: String = URL().getChatSessionUrl()
        val params = HashMap<String, Any>()
        params.put("session_id", sessionId)
        val apiToken: String =  Preferences.getInstance().apiToken ?: ""
        connectionCallback = object : ConnectionCallback {
            override fun onSuccessConnection(response: String?) {
                try {

                    chatWithAdminObserve.showProgress(false)
                    loading = false

                    val chatResponseModel = JsonParser().getChatResponseModel(response)!!
                    room_id = chatResponseModel.room_id

                    // Session chats receive live messages on "chat_new" rather than "new_message";
                    // off before on keeps each handler registered only once.
                    mSocket!!.off("chat_new", onMessage)
                    mSocket!!.off("message_seen", onMessageSeen)
                    mSocket!!.on("chat_new", onMessage)
                    mSocket!!.on("message_seen", onMessageSeen)
                    mSocket!!.connect()
                    otherId = chatResponseModel.user_id

                    if (mSocket!!.connected()) {
                        params.put("room_id", room_id)
                        mSocket!!.emit("create or join", room_id)
                    }

                    //set read_at value message which not seen
                    //Seen Message
                    val seenMessage = ArrayList<MessageModel>()
                    for (
                    messageModel in chatResponseModel.chat_content
                    ) {
                        // Only a null read_at counts as unread here, unlike seenMessage, where an
                        // empty string also counts.
                        if (messageModel.read_at == null) {
                            // only messages sent by the other side are marked as seen
                            if (messageModel.user.id.compareTo(
                                    Preferences.getInstance().userID ?: ""
                                ) != 0
                            ) {
                                val sdf =
                                    SimpleDateFormat(
                                        "yyyyMMddHHmmss",
                                        Locale("en")
                                    )

                                var date = sdf.format(Date())
                                messageModel.read_at = date
                                messageModel.session_id = sessionId
                                seenMessage.add(messageModel)
                            }
                        }
                    }

                    // Unlike seenMessage, only the messages just stamped are sent.
                    if (seenMessage.size > 0) {
                        val jsonObject = JSONObject()
                        try {
                            val messageIds = StringBuilder()
                            var i = 0
                            val count = seenMessage.size
                            while (i < count) {
                                messageIds.append(seenMessage.get(i).id)
                                if (i < seenMessage.size - 1)
                                    messageIds.append(",")
                                i++
                            }

                            jsonObject.put("messages", messageIds.toString())
                            jsonObject.put("user_id", otherId)
                            mSocket!!.emit("message_seen", jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }


                    // An empty page leaves the list and the page number unchanged.
                    if (chatResponseModel != null && chatResponseModel.chat_content.size > 0) {
                        if (page == 1) {
                            // Page 1 swaps in the response's list object instead of copying into
                            // the existing one; getMessagesCount and onBindItem read the field, so
                            // the adapter sees the new list.
                            messages =
                                chatResponseModel.chat_content

                            chatWithAdminObserve.moveLast()

                        } else {

                            // Older pages are inserted at the front, as in getData.
                            messages
                                .addAll(0, chatResponseModel.chat_content)
                        }
                        //handle  API 's response

                        chatWithAdminObserve.updateAdapter()
                        //handle pagination
                        if (chatResponseModel.next_page == -1)
                            page = 1
                        else
                            page = chatResponseModel.next_page
                    }
                } catch (e: Exception) {

                    e.printStackTrace()

                }
            }

            // Same failure handling as getData.
            override fun onFailureConnection(errorMessage: String?) {

                try {

                    loading = false
                    chatWithAdminObserve.showProgress(false)
                    //handle  API 's response
                    JsonParser().getChatResponseModel(errorMessage)

                } catch (e: Exception) {
                }

            }

            override fun onStartConnection() {
                loading = true
                chatWithAdminObserve.showProgress(true)
            }

            override fun onLoginAgain(errorMessage: String?) {

                chatWithAdminObserve.startLoginAgain()
            }
        }

            ConnectionHandler.getInstance().startGetMethod(
                apiToken, path, params, connectionCallback
            )


    }

    /////////// send message with socket to server

    ///////// موقف اضافة رسالة الى المودل مؤقتا
    fun sendMessage() {
        // Builds a local copy of the outgoing message so it can be shown before the server
        // replies.
        var messageModel = MessageModel()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("chat_text", message)
            jsonObject.put("token", Preferences.getInstance().apiToken!!)
            jsonObject.put("room", room_id)
            jsonObject.put("user_id", Preferences.getInstance().userID)

            val sdf =
                SimpleDateFormat("yyyyMMddHHmmss", Locale("en"))
            // fake_id is a seconds-resolution timestamp sent with the payload and kept on the
            // local model, so resendMessage can send the same value again.
            messageModel.fake_id = sdf.format(Date())
            jsonObject.put("fake_id", messageModel.fake_id)

            messageModel.chat_text = message
            messageModel.user = UserInfo()
            messageModel.user.avatar_url = ""
            messageModel.user.id = Preferences.getInstance().userID!!
            messageModel.created_at = getApplication<MyApplication>().getString(R.string.now)
            // "start" shows the pending icon in onBindItem.
            messageModel.status = "start"
            // Empty read_at keeps the row out of the delivered branch in onBindItem.
            messageModel.read_at = ""

        } catch (e: JSONException) {

        }
        // The message is not queued: with no connection it is marked "error" and can only be sent
        // again by tapping its status icon.
        if (mSocket!!.connected()) {
            if (isSesssion) {
                jsonObject.put("session_id", sessionId)
                mSocket!!.emit("chat_new", jsonObject)
            } else {
                mSocket!!.emit("new_message", jsonObject)
            }
        } else {
            messageModel.status = "error"
        }
        // The local copy is appended whether or not the emit happened.
        messages
            .add(messageModel)
        chatWithAdminObserve.updateAdapterItemInserted(messages.size - 1)
        chatWithAdminObserve.moveLast()

        // Clears both the stored text and the field, so an immediate second tap reaches the
        // empty-message branch.
        message = ""
        chatWithAdminObserve.clearEditText()
    }

    /**
     * Sends a failed message again from its stored text and fake_id, then redraws that row in
     * place.
     */
    fun resendMessage(messageModel: MessageModel, position: Int) {

        val jsonObject = JSONObject()
        try {
            jsonObject.put("chat_text", messageModel.chat_text)
            jsonObject.put("token",  Preferences.getInstance().apiToken!!)
            jsonObject.put("room", room_id)
            jsonObject.put("user_id", Preferences.getInstance().userID)
            jsonObject.put("fake_id", messageModel.fake_id)

        } catch (e: JSONException) {

        }

        messageModel.status = "start"

        if (mSocket!!.connected()) {
            if (isSesssion) {
                // Unlike sendMessage, resends also carry an explicit is_session flag of 1 or 0.
                jsonObject.put("is_session", 1)
                jsonObject.put("session_id", sessionId)
                mSocket!!.emit(
                    "chat_new", jsonObject
                )
            } else {
                jsonObject.put("is_session", 0)
                mSocket!!.emit("new_message", jsonObject)
            }
        } else {
            // Still not connected, so the row returns to the failed icon.
            messageModel.status = "error"
        }
        messages
            .set(position, messageModel)

        chatWithAdminObserve.updateAdapterItemChanged(position)
    }

    /**
     * Removes the manager listener and all socket listeners before disconnecting, so no handler
     * reaches the observer after the ViewModel is gone.
     */
    override fun onCleared() {
        mSocket?.io()?.off("transport", onTransport)
        mSocket?.off()
        mSocket?.disconnect()
    }

    fun getMessagesCount(): Int {
        return messages.size
    }

    /**
     * Styles one row by ownership: messages whose user id equals the stored user id get the
     * right-side look and a status icon, while all others get the left-side look.
     */
    fun onBindItem(holder: RecyclerChatAdminAdapter.ViewHolder, position: Int) {
        val mChatModel = messages
            .get(position)
        if (holder is RecyclerChatAdminAdapter.DataViewHolder) {
            holder.binding.model = mChatModel
            val isMyMessage =
                mChatModel.user.id.compareTo(
                    Preferences.getInstance().userID!!
                ) == 0
            if (isMyMessage) {
                holder.binding.ivOtherImageChatItem.visibility = View.GONE
                holder.binding.ivMineImageChatItem.visibility = View.VISIBLE
                holder.binding.ivMineStatusChatItem.visibility = View.VISIBLE
                if (mChatModel.user != null) {
                    val url = mChatModel.user.avatar_url
                    val gender = mChatModel.user.gender

                    chatWithAdminObserve.loadImage(
                        url,
                        gender,
                        holder.binding.ivMineImageChatItem
                    )

                }
                holder.binding.tvDateChatItem.setTextColor(
                    ContextCompat.getColor(getApplication<Application>(), R.color.white)
                )
                holder.binding.tvMessageChatItem.setTextColor(
                    ContextCompat.getColor(getApplication<Application>(), R.color.white)
                )
                holder.binding.messageLayoutChatItem.background =
                    ContextCompat.getDrawable(
                        getApplication<Application>(),
                        R.drawable.round_23_blue
                    )

                // Status icon precedence: "start" shows pending, "error" shows failed, otherwise a
                // non-empty read_at shows delivered, and anything left shows sent. A fresh send
                // starts as pending.
                if (mChatModel.status.compareTo(
                        "start"
                    ) == 0
                ) {
                    holder.binding.ivMineStatusChatItem.setImageDrawable(
                        ContextCompat.getDrawable(
                            getApplication<Application>(),
                            R.drawable.emty_blue_icon
                        )
                    )

                } else if (mChatModel.status.compareTo(
                        "error"
                    ) == 0
                ) {

                    holder.binding.ivMineStatusChatItem.setImageDrawable(
                        ContextCompat.getDrawable(getApplication<Application>(),R.drawable.failed_message_red_icon)
                    )

                } else if (
                    if (mChatModel.read_at != null) mChatModel.read_at.length != 0 else false
                ) {


                    if (mChatModel.read_at != null) {
                        holder.binding.ivMineStatusChatItem.setImageDrawable(
                            ContextCompat.getDrawable(
                                getApplication<Application>(),
                                R.drawable.delivered_message_blue_icon
                            )
                        )
                    }
                } else {
                    holder.binding.ivMineStatusChatItem.setImageDrawable(
                        ContextCompat.getDrawable(
                            getApplication<Application>(),
                            R.drawable.send_message_blue_icon
                        )
                    )
                }

            } else {

                holder.binding.ivOtherImageChatItem.visibility = View.VISIBLE
                holder.binding.ivMineStatusChatItem.visibility = View.GONE
                holder.binding.ivMineImageChatItem.visibility = View.GONE
                if (mChatModel.user != null) {
                    val url = mChatModel.user.avatar_url
                    val gender = mChatModel.user.gender
                    chatWithAdminObserve.loadImage(
                        url,
                        gender,
                        holder.binding.ivOtherImageChatItem
                    )

                }
                holder
                    .binding.tvDateChatItem?.setTextColor(
                        ContextCompat.getColor(
                            getApplication<Application>(),
                            R.color.aurometalsaurus
                        )
                    )
                holder.binding.tvMessageChatItem.setTextColor(
                    ContextCompat.getColor(
                        getApplication<Application>(),
                        R.color.aurometalsaurus
                    )
                )

                holder
                    .binding.messageLayoutChatItem.background =
                    ContextCompat.getDrawable(
                        getApplication<Application>(),
                        R.drawable.round_23_gray
                    )
            }

            //  status icon click: if error resend
            holder.binding.ivMineStatusChatItem.setOnClickListener(View.OnClickListener {
                //check status is error
                if (messages
                        .get(holder.adapterPosition).status.compareTo(
                            "error"
                        ) == 0
                ) {
                    resendMessage(
                        messages
                            .get(holder.adapterPosition),
                        holder.adapterPosition
                    )
                }

            })
        }
    }

    /**
     * Non-null entries use the item layout, and a null entry uses the loading layout.
     */
    fun getItemViewType(position: Int): Int {
        return if (messages
                .get(position) != null
        )
            Constants().VIEW_TYPE_ITEM
        else
            Constants().VIEW_TYPE_LOADING
    }


}
