/*
 * Drives ChatActivity against the stub server, with a second socket.io client, admin, playing the
 * other side of the chat. Each test logs in, connects that client and opens the chat through
 * openController, which waits for the first page of history and for the app to join its room. The
 * tests cover paging and sending, read receipts and duplicate pushes, leaving the room on destroy,
 * and the chat of a single session.
 */
package bravevel.teacher

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.util.Preferences
import com.github.nkzawa.socketio.client.IO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import server.StubServer

class ChatTest : AppTest() {

    /** The other side of the chat (the management, or a session's student): receipts the app reports reach it. */
    private val seen = StringBuffer()
    /**
     * forceNew gives this client its own connection instead of the one IO shares with the app
     * under the same URL.
     */
    private val admin = IO.socket(StubServer.chatUrl(), IO.Options().apply { forceNew = true })
        .apply { on("message_seen") { seen.append(it[0]) } }

    @After
    fun closeSockets() {
        admin.disconnect()
        // IO shares one socket per server; a new app process would start without one.
        IO.socket(StubServer.chatUrl()).disconnect()
    }

    private fun openController(intent: Intent? = null): ActivityController<ChatActivity> {
        logIn()
        admin.connect()
        waitUntil { admin.connected() }
        return controller(ChatActivity::class.java, intent).also {
            // Opening waits for both the loaded history and a client in the view model's room on
            // the server, so the tests don't race the join.
            waitUntil { it.get().viewModel.messages.isNotEmpty() && StubServer.clientsIn(it.get().viewModel.room_id) > 0 }
        }
    }

    private fun open(intent: Intent? = null): ChatActivity = openController(intent).get()

    private fun ChatActivity.send(text: String): String {
        binding.etTypeMessageChatAdminActivity.setText(text)
        binding.btnSendChatAdminActivity.performClick()
        // The message shows at once with status "start"; the wait that follows lasts until it gets
        // its id, which is then returned.
        assertEquals(text to "start", viewModel.messages.last().let { it.chat_text to it.status })
        waitUntil { viewModel.messages.last().isIdInitialized() }
        return viewModel.messages.last().id
    }

    @Test
    fun chatPagesHistoryAndSendsOverTheSocket() {
        val chat = open()
        val list = chat.binding.rvChatRecyclerChatAdminActivity
        assertTrue(texts(list).endsWith("Please check your new notifications.\n2024-05-21 10:00"))
        // The new_message listener count is taken before the older page loads and compared
        // afterwards, so paging must not register the handler again.
        val handlers = IO.socket(StubServer.chatUrl()).listeners("new_message").size
        list.scrollToPosition(0)
        waitUntil { chat.viewModel.messages.size == 8 }
        assertEquals(handlers, IO.socket(StubServer.chatUrl()).listeners("new_message").size)
        assertEquals("Welcome! How can we help?", chat.viewModel.messages[0].chat_text)

        chat.binding.btnSendChatAdminActivity.performClick()
        assertEquals(chat.getString(R.string.message_warn), chat.binding.etTypeMessageChatAdminActivity.error)
        chat.send("Salam")
        assertEquals(null, chat.binding.etTypeMessageChatAdminActivity.error)
    }

    @Test
    fun incomingMessagesAreSeenOnceAndReceiptsMarkMine() {
        val chat = open()
        val id = StubServer.sendAdminMessage("Are you there?")
        waitUntil { seen.contains("\"$id\"") }
        val pushed = JsonParser().getMessageResponseModel("""{"id":"$id","chat_text":"?","created_at":"","user":{"id":"1"}}""")!!
        // The same id arrives twice, once from the socket and once as a push broadcast, next to a
        // new id "900"; only "900" may be added, so the last two are the socket message and "900".
        for (pushedId in listOf(id, "900")) {
            pushed.id = pushedId
            LocalBroadcastManager.getInstance(chat).sendBroadcast(Intent("chat_receiver").putExtra("message", pushed))
        }
        waitUntil { chat.viewModel.messages.size == 7 }
        assertEquals(listOf(id, "900"), chat.viewModel.messages.takeLast(2).map { it.id })

        // The other side reports the message just sent as seen; the test then expects every
        // message in the list to carry read_at.
        admin.emit("message_seen", JSONObject().put("messages", chat.send("Yes")).put("user_id", "7"))
        waitUntil { chat.viewModel.messages.last().read_at.orEmpty().isNotEmpty() }
        assertTrue(chat.viewModel.messages.all { it.read_at.orEmpty().isNotEmpty() })
    }

    @Test
    fun closingTheChatLeavesItsRoom() {
        val controller = openController()
        val room = controller.get().viewModel.room_id
        // Going through the full pause, stop and destroy path must leave no client of the app in
        // that room.
        controller.pause().stop().destroy()
        waitUntil { StubServer.clientsIn(room) == 0 }
    }

    @Test
    fun sessionChatShowsItsMessagesAndSendsInTheSession() {
        val chat = open(Intent().putExtra("session_id", "106"))
        assertEquals(chat.getString(R.string.back_to_session), chat.baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.text.toString())
        assertEquals(listOf("601", "602", "603"), chat.viewModel.messages.map { it.id })
        waitUntil { seen.contains("\"603\"") }

        val student = JSONObject().put("chat_text", "I am ready").put("token", Preferences.getInstance().apiToken)
        // A student's message for session 106, sent in that session's room, must show as the last
        // message.
        admin.emit("chat_new", student.put("room", "session_106").put("user_id", "22").put("session_id", "106"))
        waitUntil { chat.viewModel.messages.last().chat_text == "I am ready" }
        chat.send("Next lesson on Monday")
    }
}
