/*
 * Drives the login screen against the stub server, reaching it the way a user does: start the
 * splash screen, then start the activity it launches. One test covers country detection and
 * picking, ending with a successful login that opens the main screen and saves the user id. The
 * other checks the order of field validation and that a wrong password shows the server's message
 * and saves nothing.
 */
package bravevel.teacher

import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.BottomSheetCountryItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    /**
     * The splash screen is started first, and the intent it launches becomes the login activity's
     * start intent.
     */
    private fun openLogin() = start(LoginActivity::class.java, waitForNext(start(SplashActivity::class.java))) as LoginActivity

    private fun pickCountry(login: LoginActivity, position: Int) {
        login.binding.layoutCountryCodeSignInActivity.performClick()
        // The chain of safe calls yields null until the sheet, its list and the row at `position`
        // all exist. Any result other than true keeps the wait going, so the row is clicked
        // exactly once, as soon as it is laid out.
        waitUntil {
            login.supportFragmentManager.fragments.filterIsInstance<BottomSheetCountryItemFragment>()
                .firstOrNull()?.binding?.rcBottomSheet?.findViewHolderForAdapterPosition(position)?.itemView?.performClick() == true
        }
    }

    @Test
    fun detectedOrPickedCountryAndPasswordOpenMain() {
        val login = openLogin()
        // With no pick yet, the field shows the detected default code.
        assertEquals("+20", login.binding.tvCountryCodeSignInActivity.text.toString())
        pickCountry(login, 2)
        assertEquals("+962", login.binding.tvCountryCodeSignInActivity.text.toString())
        // Position 1 is picked again before the credentials are typed, and the mobile number is
        // entered without its country code.
        pickCountry(login, 1)
        login.binding.edtextMobileSignInActivity.setText("1001234567")
        login.binding.edtextPasswordSignInActivity.setText("teach123")
        login.binding.btnContinueSignInActivity.performClick()
        assertEquals(MainActivity::class.java.name, waitForNext(login).component!!.className)
        assertEquals("7", Preferences.getInstance().userID)
    }

    @Test
    fun emptyFieldsShowTheirErrorAndWrongPasswordTheServers() {
        val login = openLogin()
        val b = login.binding
        b.btnContinueSignInActivity.performClick()
        // Validation stops at the first empty field: the mobile error comes first, and the
        // password error appears only once a mobile number is set.
        assertEquals(login.getString(R.string.please_enter_a_valid_mobile), b.edtextMobileSignInActivity.error)
        b.edtextMobileSignInActivity.setText("1001234567")
        b.btnContinueSignInActivity.performClick()
        assertEquals(login.getString(R.string.please_enter_a_valid_password), b.edtextPasswordSignInActivity.error)
        b.edtextPasswordSignInActivity.setText("teach124")
        b.btnContinueSignInActivity.performClick()
        waitUntil { login.supportFragmentManager.findFragmentByTag("PopupDialogAskUserAction") != null }
        assertTrue(dialogText(login).startsWith("The mobile number or the password is wrong."))
        // A rejected login must leave the saved user id null.
        assertNull(Preferences.getInstance().userID)
    }
}
