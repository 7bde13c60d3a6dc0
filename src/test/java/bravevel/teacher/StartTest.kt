/*
 * Runs SplashActivity in Robolectric and checks where it leads: to login when no one has logged
 * in, to main after a login, to an error layout whose retry opens login when the request path is
 * unknown, and to an update layout whose button opens the store when the server's minimum version
 * is raised.
 */
package bravevel.teacher

import android.view.View
import bravevel.teacher.network_connection.JsonParser
import bravevel.teacher.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StubServer

class StartTest : AppTest() {

    @Test
    fun anonymousSplashOpensLogin() {
        val splash = start(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, waitForNext(splash).component!!.className)
    }

    @Test
    fun storedUserGetsUserSplashAndMain() {
        logIn()
        // Blanking the cached parent response makes the name check below prove that the splash
        // fetched the user and stored it again.
        Preferences.getInstance().saveParentResponseModel("")
        val splash = start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, waitForNext(splash).component!!.className)
        assertEquals("Ahmed Hassan", JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)!!.user.name)
    }

    @Test
    fun failureShowsServerErrorAndRetryOpensLogin() {
        val splash = withApiUrl(StubServer.restUrl() + "gone/") { start(SplashActivity::class.java) }
        val error = splash.binding.layoutError
        waitUntil { error.layoutErrorCase.visibility == View.VISIBLE }
        assertTrue(error.tvErrorTitleConnection.text.startsWith("Unknown path gone/anonymous/splash"))
        error.tvRetry.performClick()
        assertEquals(LoginActivity::class.java.name, waitForNext(splash).component!!.className)
    }

    @Test
    fun tooOldVersionShowsUpdateThatOpensTheStore() {
        // The update case relies on 64 being above the app's own version code.
        StubServer.setMinVersionCode(64)
        val splash = start(SplashActivity::class.java)
        waitUntil { splash.binding.layoutUpdate.layoutUpdateCase.visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.binding.layoutError.layoutErrorCase.visibility)
        splash.binding.layoutUpdate.btnUpdateUpdateCase.performClick()
        assertEquals("market://details?id=bravevel.teacher", waitForNext(splash).dataString)
    }
}
