/*
 * Tests the path from a new-session broadcast to the request screen. Main must react to the
 * broadcast by starting that screen with the request, and the started intent is reused to open the
 * screen twice. Accepting finishes the first instance. Rejecting the same request again gets the
 * server's error and leaves the second instance open.
 */
package bravevel.teacher

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bravevel.teacher.model.RequestModel
import bravevel.teacher.session.NewStudentRequestActivity
import bravevel.teacher.util.Constants
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NewStudentRequestTest : AppTest() {

    @Test
    fun requestBroadcastOpensScreenWhereTeacherAnswers() {
        logIn()
        val main = start(MainActivity::class.java)
        val request = RequestModel().apply {
            id = "801"
            student_name = "Yusuf Karim"
            learning_path = "Tajweed"
            recitation_mode = "Hafs"
            mushaf = "Madinah Mushaf"
        }
        // The request travels as the "RequestModel" extra; the intent main starts in response is
        // captured for both starts below.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent(Constants().LOCAL_PRODCAST_RECIEVER_NewSessionRequest).putExtra("RequestModel", request))
        val opened = waitForNext(main)

        val screen = start(NewStudentRequestActivity::class.java, opened)
        val shown = texts(screen.binding.root)
        // Every request field must appear somewhere in the screen's text; the failure message
        // lists what was shown.
        for (text in listOf("Yusuf Karim", "Tajweed", "Hafs", "Madinah Mushaf")) assertTrue(shown, shown.contains(text))
        screen.binding.btnAcceptFoundStudentActivity.performClick()
        // Accepting finishes the screen once the server has answered.
        waitUntil { screen.isFinishing }

        // the request is answered: answering it again shows the server's error and the screen stays
        val again = start(NewStudentRequestActivity::class.java, opened)
        again.binding.btnRejectFoundStudentActivity.performClick()
        waitUntil { again.supportFragmentManager.findFragmentByTag("PopupDialogAskUserAction") != null }
        assertTrue(dialogText(again).startsWith("This request is no longer available."))
        // On the server's error, the screen must stay open.
        assertFalse(again.isFinishing)
    }
}
