/*
 * Exercises the session lists of the logged-in user and of one student in Robolectric. Each test
 * logs in, starts the activity and waits until its RecyclerView has an adapter, then checks rows
 * through their view holders. Asking for the row at position 4 is expected to load a further page,
 * so the test then waits for the full item count and checks the ids that arrived.
 */
package bravevel.teacher

import android.content.Intent
import bravevel.teacher.adapter.RecyclerUserSessionsAdapter
import bravevel.teacher.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class SessionsTest : AppTest() {

    @Test
    fun mySessionsOpenRecordingsAndSummariesAndLoadTheNextPage() {
        logIn()
        val activity = start(UserSessionsActivity::class.java)
        val list = activity.binding.rvUserSessionsActivity
        waitUntil { list.adapter != null }

        val unrecorded = holderAt(list, 0) as RecyclerUserSessionsAdapter.ViewHolder
        assertEquals("Omar Ali", unrecorded.binding.tvStudentName.text.toString())
        assertFalse(unrecorded.binding.btnSessionPlay.isEnabled)
        // performClick runs the click listener even on a disabled view, so the toast check below
        // still reaches the adapter's handling of an unrecorded session.
        unrecorded.binding.btnSessionPlay.performClick()
        assertEquals(activity.getString(R.string.session_not_recorded), ShadowToast.getTextOfLatestToast())

        val recorded = holderAt(list, 1) as RecyclerUserSessionsAdapter.ViewHolder
        // Row 1 has a recording, so playing it starts an ACTION_VIEW intent for its video URL with
        // a video MIME type.
        recorded.binding.btnSessionPlay.performClick()
        val video = waitForNext(activity)
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://media.example/sessions/106.mp4", video.dataString)
        assertEquals("video/*", video.type)
        recorded.binding.btnSessionSummary.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PopupDialogAskUserAction") != null }
        assertTrue(dialogText(activity).contains("Reviewed Surat Al-Mulk, verses 1-10."))

        holderAt(list, 4)
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals("98", activity.sessions[9].id)
    }

    @Test
    fun studentSessionsShowTheStudentAndTheirPagedSessions() {
        logIn()
        // The screen receives the student as the "UserModel" extra; only id, name and gender are
        // filled in.
        val student = UserModel().apply { id = "21"; name = "Omar Ali"; gender = "male" }
        val intent = Intent(RuntimeEnvironment.getApplication(), StudentSessionsActivity::class.java).putExtra("UserModel", student)
        val activity = start(StudentSessionsActivity::class.java, intent)
        val list = activity.binding.rvStudentSessionsActivity
        waitUntil { list.adapter != null }
        assertEquals("Omar Ali", activity.binding.studentNameStudentSessionsActivity.text.toString())

        holderAt(list, 4)
        waitUntil { list.adapter!!.itemCount == 6 }
        assertEquals(listOf("107", "104", "101", "100", "99", "98"), activity.sessions.map { it.id })
    }
}
