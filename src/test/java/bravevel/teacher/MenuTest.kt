/*
 * Tests the side menu fragment inside the main activity: the teacher details it shows, the screens
 * and external app it opens, the language switch and logout. The menu is found in the activity by
 * its "menu" tag. Started activities are read one at a time from the shadow, so each tap is
 * checked against exactly the intent it produced. The language and logout flows continue through
 * the splash screen the way a restart would.
 */
package bravevel.teacher

import android.content.Intent
import android.os.Looper
import android.view.View
import bravevel.teacher.databinding.FragmentMenuBinding
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.MenuFragment
import bravevel.teacher.view.sub.PopupDialogAskUserAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuTest : AppTest() {

    private fun menu(main: MainActivity): FragmentMenuBinding =
        (main.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).binding

    /**
     * Returns the resource id that the start-side compound drawable of a text view was created
     * from.
     */
    private fun icon(view: android.widget.TextView) = shadowOf(view.compoundDrawablesRelative[0]).createdFromResId

    @Test
    fun showsTeacherAndOpensScreens() {
        logIn()
        // A controller is used instead of a started activity so the test can pause and resume it
        // later.
        val controller = controller(MainActivity::class.java)
        val main = controller.get()
        val menu = menu(main)
        assertEquals("Ahmed Hassan", menu.teacherNameMenuFragment.text.toString())
        assertEquals("250.00 " + main.getString(R.string.dollar), menu.teacherbalanceMenuFragment.text.toString())
        assertEquals(R.drawable.avatar_male, shadowOf(menu.ivTeacherPicMenuFragment.drawable).createdFromResId)
        // The blue icon here contrasts with the gray one expected after the saved new-notification
        // count is set to 0.
        assertEquals(R.drawable.notifications_blue_icon, icon(menu.btnNotificationsMenuFragment))

        menu.tvContuctUsMenuFragment.performClick()
        // Tapping the contact header shows its container; tapping it again hides it.
        assertEquals(View.VISIBLE, menu.layoutContuctUsContainerMenuFragment.visibility)
        val screens = mapOf(
            menu.btnNotificationsMenuFragment to NotificationsActivity::class.java,
            menu.tvTeacherSessionsMenuFragment to UserSessionsActivity::class.java,
            menu.tvTeacherFinancialMenuFragment to UserFinancialActivity::class.java,
            menu.tvTeacherScheduleMenuFragment to UserScheduleActivity::class.java,
            menu.tvAboutAppMenuFragment to AboutAppActivity::class.java,
            menu.btnChatManagementMenuFragment to ChatActivity::class.java
        )
        for ((item, screen) in screens) {
            item.performClick()
            // Each item must start only its own screen's activity, checked by class name.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        menu.btnChatWhatsAppMenuFragment.performClick()
        val whatsApp = shadowOf(main).nextStartedActivity
        // The chat button starts an external package and passes the number as a "jid" extra.
        assertEquals("com.whatsapp", whatsApp.component!!.packageName)
        assertEquals("201000000000@s.whatsapp.net", whatsApp.getStringExtra("jid"))
        menu.tvContuctUsMenuFragment.performClick()
        assertEquals(View.GONE, menu.layoutContuctUsContainerMenuFragment.visibility)

        Preferences.getInstance().saveNewNotifications(0)
        // Pausing and resuming makes the fragment reread the saved notification count, turning the
        // icon gray.
        controller.pause().resume()
        assertEquals(R.drawable.notifications_gray_icon, icon(menu.btnNotificationsMenuFragment))
    }

    @Test
    fun languageSwitchRestartsFromSplashInEnglishLeftToRight() {
        logIn()
        val main = start(MainActivity::class.java)
        // The screen starts right-to-left before any language change.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.baseBinding.root.layoutDirection)
        val menu = menu(main)
        menu.tvLanguageMenuFragment.performClick()
        assertEquals(View.VISIBLE, menu.rgLanguageMenuFragment.visibility)

        // a failed request puts the choice back and keeps Arabic
        serverUnreachable {
            menu.rbEnglishSettingsActivity.performClick()
            // The Arabic radio button becoming checked again marks that the failed request has
            // been handled.
            waitUntil { menu.rbArabicSettingsActivity.isChecked }
        }
        assertEquals("ar", Preferences.getInstance().applicationLocale)
        // A failed change must neither save the new locale nor restart the app.
        assertNull(shadowOf(main).nextStartedActivity)

        menu.rbEnglishSettingsActivity.performClick()
        // the answer arrives after the menu has left the screen
        main.supportFragmentManager.run { beginTransaction().remove(findFragmentByTag("menu")!!).commitNow() }
        // Even with the menu gone, the answer must still restart the app at the splash screen in a
        // cleared task.
        val restart = waitForNext(main)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val splash = start(SplashActivity::class.java, restart)
        val english = start(MainActivity::class.java, waitForNext(splash))
        // Passing through the splash screen again must bring the main screen up in English, laid
        // out left to right, with an English welcome title.
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.baseBinding.root.layoutDirection)
        assertEquals("Welcome Ahmed Hassan", english.baseBinding.actionBarBaseActivity.tvTitleCustomActionBar.text.toString())
    }

    @Test
    fun logoutAfterConfirmationClearsUserAndReturnsToSplash() {
        logIn()
        val main = start(MainActivity::class.java)
        val menu = menu(main)
        // Taps logout, runs the main looper so the dialog appears, checks its question and returns
        // the dialog for a button press.
        fun confirmation(): PopupDialogAskUserAction {
            menu.tvExitAppMenuFragment.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialogText(main).contains(main.getString(R.string.are_you_sure_that_you_want_to_logout_)))
            return main.supportFragmentManager.findFragmentByTag("PopupDialogAskUserAction") as PopupDialogAskUserAction
        }

        // Declining keeps the saved token and starts nothing.
        confirmation().binding.btnNegativePopupDialogSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Preferences.getInstance().apiToken.isNullOrEmpty())
        assertNull(shadowOf(main).nextStartedActivity)

        // Confirming clears the token and goes to the splash screen, which must then send the user
        // on to login.
        confirmation().binding.btnPositivePopupDialogSure.performClick()
        val splash = waitForNext(main)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(Preferences.getInstance().apiToken.isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, waitForNext(start(SplashActivity::class.java, splash)).component!!.className)
    }
}
