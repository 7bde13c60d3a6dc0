package bravevel.teacher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bravevel.teacher.util.Preferences
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.net.InetAddress
import java.net.ServerSocket

/** Starts the stand-in server once, points the app at it, and gives each test its seeded state. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        init {
            StubServer.start()
            System.setProperty("teacher.api.url", StubServer.restUrl())
            System.setProperty("teacher.chat.url", StubServer.chatUrl())
        }
    }

    @Before
    fun resetServer() {
        StubServer.reset()
        // The lifecycle library keeps its first factory, and so an earlier test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the condition holds, while the server answers on its threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached")
            Thread.sleep(20)
        }
    }

    /** Logs in as the seeded teacher the way LoginActivity stores it. */
    fun logIn() {
        val login = start(SplashActivity::class.java)
        val next = waitForNext(login)
        val activity = start(LoginActivity::class.java, next)
        (activity as LoginActivity).binding.edtextMobileSignInActivity.setText("1001234567")
        activity.binding.edtextPasswordSignInActivity.setText("teach123")
        activity.binding.btnContinueSignInActivity.performClick()
        waitUntil { Preferences.getInstance().apiToken.orEmpty().isNotEmpty() }
        waitForNext(activity)
    }

    fun <T : Activity> controller(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T = controller(type, intent).get()

    /** Waits until the activity starts another one and returns that intent. */
    fun waitForNext(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    fun dialogText(activity: AppCompatActivity, tag: String = "PopupDialogAskUserAction"): String {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return texts(dialog.dialog!!.window!!.decorView)
    }

    /** Runs the block with the app pointed at another REST base, then back at the server. */
    fun <T> withApiUrl(url: String, block: () -> T): T {
        System.setProperty("teacher.api.url", url)
        try {
            return block()
        } finally {
            System.setProperty("teacher.api.url", StubServer.restUrl())
        }
    }

    /** Runs the block with the app pointed at a closed loopback port, as when the server can't be reached. */
    fun <T> serverUnreachable(block: () -> T): T {
        val loopback = InetAddress.getLoopbackAddress()
        val port = ServerSocket(0, 1, loopback).use { it.localPort }
        return withApiUrl("http://${loopback.hostAddress}:$port/api/v1/", block)
    }

    /** Scrolls the list to the row, as a user would, and returns its holder once it is laid out. */
    fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** All texts shown under a view, joined by new lines. */
    fun texts(view: View): String {
        if (view.visibility != View.VISIBLE) return ""
        if (view is android.widget.TextView) return view.text.toString()
        if (view !is android.view.ViewGroup) return ""
        return (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }.trim()
    }
}
