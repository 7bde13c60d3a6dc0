/*
 * Tests the logged-in main screen against the stub server. It covers the welcome title and
 * balance, the availability switch and pull-to-refresh, the switch reverting on a failed request,
 * and a local status broadcast. Every test starts from `mainScreen`, which waits for the first
 * reload to finish. Server calls are timed by watching the switch: it is unclickable while a
 * request runs and clickable again when the answer has been handled.
 */
package bravevel.teacher

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bravevel.teacher.util.Constants
import bravevel.teacher.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.StubServer
import java.net.HttpURLConnection
import java.time.Duration

class MainScreenTest : AppTest() {

    /** The logged-in main screen once its first reload is done and the user could tap. */
    private fun mainScreen(): MainActivity {
        logIn()
        val main = start(MainActivity::class.java)
        waitUntil { !main.binding.swipeRefreshMainActivity.isRefreshing }
        // Advances the main looper clock by 500 ms so that work posted with a delay during the
        // first reload has run before a test interacts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return main
    }

    @Test
    fun showsTeacherTogglesStatusAndRefreshes() {
        val main = mainScreen()
        assertEquals(main.getString(R.string.welcome) + " Ahmed Hassan", main.baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.text.toString())
        assertEquals("250.00", main.binding.tvBalanceMainActivity.text.toString())
        val switch = main.binding.switchTeacherAvailabilityMainActivity
        assertTrue(switch.isChecked)

        switch.performClick()
        // The tap sends a status request; the switch becoming clickable again marks that the
        // answer has been handled.
        waitUntil { switch.isClickable }
        assertFalse(switch.isChecked)

        // the status changes from elsewhere; pulling to refresh shows the server's state
        val change = java.net.URL(StubServer.restUrl() + "users/change-online-status").openConnection() as HttpURLConnection
        // Sends the token saved at login so the stub applies the change to the same teacher; the
        // 200 answer confirms it before the refresh.
        change.setRequestProperty("Authorization", Preferences.getInstance().apiToken)
        assertEquals(200, change.responseCode)
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call the screen's refresh handler directly, as a pull gesture
        // would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(main.binding.swipeRefreshMainActivity) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !main.binding.swipeRefreshMainActivity.isRefreshing }
        // The tap had turned the switch off; the server-side toggle turned it on again, and the
        // refresh must show that.
        assertTrue(switch.isChecked)
    }

    @Test
    fun switchRevertsWhenTheServerFails() {
        val main = mainScreen()
        val switch = main.binding.switchTeacherAvailabilityMainActivity

        // While the server is unreachable, the toggle request fails, so the switch returns to
        // checked and a connection error dialog appears.
        serverUnreachable {
            switch.performClick()
            waitUntil { switch.isClickable }
        }
        assertTrue(switch.isChecked)
        assertTrue(dialogText(main).contains(main.getString(R.string.server_connection_failed)))

        // the revert consumed its flag: the next tap reaches the server
        switch.performClick()
        // Becoming unclickable right after the tap shows that a new request was sent.
        assertFalse(switch.isClickable)
        waitUntil { switch.isClickable }
        assertFalse(switch.isChecked)
    }

    @Test
    fun statusBroadcastSetsSwitchAndPlaysSound() {
        val main = mainScreen()
        // Registers media info for the raw sound's resource URI so the shadow MediaPlayer can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://bravevel.teacher/" + R.raw.fx_message), ShadowMediaPlayer.MediaInfo())

        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent(Constants().LOCAL_PRODCAST_RECIEVER_ChangeOnlineStatus).putExtra("status", "0"))
        // Runs the broadcast receiver queued on the main looper before the switch and the sound
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val switch = main.binding.switchTeacherAvailabilityMainActivity
        // Status "0" must leave the switch off and still clickable, with the sound playing.
        assertFalse(switch.isChecked)
        assertTrue(switch.isClickable)
        assertTrue(main.sound!!.isPlaying)
    }
}
