/*
 * Tests how the app handles an unauthorized answer. The stub server is reset after login, and the
 * sessions screen then shows the log-in-again dialog. Confirming it clears the saved user and
 * token and restarts at the splash screen, which then goes on to login.
 */
package bravevel.teacher

import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.PopupDialogAskUserAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StubServer

class SessionExpiryTest : AppTest() {

    @Test
    fun unauthorizedAnswerAsksToLogInAgainAndRestarts() {
        logIn()
        StubServer.reset()
        val sessions = start(UserSessionsActivity::class.java)
        val fragments = sessions.supportFragmentManager
        waitUntil { fragments.findFragmentByTag("PopupDialogAskUserAction") != null }
        assertTrue(dialogText(sessions).startsWith(sessions.getString(R.string.you_must_login_again_to_can_use_application)))
        (fragments.findFragmentByTag("PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.btnPositivePopupDialogSure.performClick()
        val next = waitForNext(sessions)
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("", Preferences.getInstance().userID)
        // Unlike a failed login, which leaves the user id null, expiry stores empty strings for
        // both the user id and the token.
        assertEquals("", Preferences.getInstance().apiToken)
        assertEquals(LoginActivity::class.java.name, waitForNext(start(SplashActivity::class.java, next)).component!!.className)
    }
}
