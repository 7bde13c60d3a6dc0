/*
 * Tests the contact form: reached from the login screen's forgot-password button, it sends the
 * message and closes with a toast, and each field is validated in turn with its own error.
 */
package bravevel.teacher

import android.app.KeyguardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ContactUsTest : AppTest() {

    private fun fill(screen: WriteToUsActivity, values: List<String>) {
        val b = screen.binding
        // Each error is cleared while filling, so an error left by an earlier click can't satisfy
        // the next assertion.
        listOf(b.edtextNameWriteToUSActivity, b.edtextEmailWriteToUSActivity, b.edtextPhoneWriteToUSActivity, b.edtextMSGWriteToUSActivity)
            .forEachIndexed { i, field -> field.setText(values[i]); field.error = null }
    }

    private val valid = listOf("Ahmed", "ahmed@mail.example", "01001234567", "I forgot my password.")

    @Test
    fun forgotPasswordSendsMessageAndCloses() {
        // The splash screen's next intent is used to start login, following the app's own flow.
        val login = start(LoginActivity::class.java, waitForNext(start(SplashActivity::class.java))) as LoginActivity
        login.binding.btnForgotPasswordSignInActivity.performClick()
        val screen = start(WriteToUsActivity::class.java, waitForNext(login)) as WriteToUsActivity
        fill(screen, valid)
        // the phone locks while the message is sent
        shadowOf(screen.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        screen.binding.btnSendWriteToUSActivity.performClick()
        // The screen is allowed over the lock screen while the send runs.
        assertTrue(shadowOf(screen).showWhenLocked)
        waitUntil { screen.isFinishing }
        // the progress dialog let the screen over the lock screen only while it showed
        assertFalse(shadowOf(screen).showWhenLocked || shadowOf(screen).turnScreenOn)
        assertEquals("Thank you, your message was sent.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachFieldIsCheckedInTurn() {
        val screen = start(WriteToUsActivity::class.java)
        val b = screen.binding
        val fields = listOf(b.edtextNameWriteToUSActivity, b.edtextEmailWriteToUSActivity, b.edtextPhoneWriteToUSActivity, b.edtextMSGWriteToUSActivity)
        // "ahmed@mail" has no dot after the @, and the message is only spaces and a line break, so
        // each fails although it is not empty.
        val bad = listOf(" ", "ahmed@mail", "", " \n ")
        val errors = listOf(R.string.please_enter_a_valid_name, R.string.please_enter_a_valid_email,
            R.string.please_enter_a_valid_mobile, R.string.please_write_your_message)
        for (i in fields.indices) {
            // Each round makes only field i bad, so the error must land on that field and not on
            // one checked earlier.
            fill(screen, valid.mapIndexed { j, value -> if (i == j) bad[j] else value })
            b.btnSendWriteToUSActivity.performClick()
            assertEquals(screen.getString(errors[i]), fields[i].error?.toString())
        }
    }
}
