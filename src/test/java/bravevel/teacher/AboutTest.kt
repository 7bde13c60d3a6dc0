/*
 * Checks that the About screen's text follows the saved app language, starting a new screen for
 * each language so the locale is read when it is created.
 */
package bravevel.teacher

import android.view.View
import bravevel.teacher.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Test

class AboutTest : AppTest() {

    private fun aboutText(): String {
        val about = start(AboutAppActivity::class.java)
        // The text is read only after the scroll view turns visible.
        waitUntil { about.binding.scrollviewAboutAppActivity.visibility == View.VISIBLE }
        return about.binding.textAboutAppActivity.text.toString().trim()
    }

    @Test
    fun showsAboutTextInTheAppLanguage() {
        assertEquals("مكان يتعلم فيه الطلاب القرآن مع معلمين مؤهلين في جلسات مباشرة.\n\nيحدد المعلم جدوله الأسبوعي ويقبل الطلبات ويتابع أرباحه.", aboutText())
        // Saving "en" before the second aboutText call means the new activity starts in English.
        Preferences.getInstance().SaveApplicationLocale("en")
        assertEquals("A place where students learn the Quran with qualified teachers in live sessions.\n\nTeachers set their weekly schedule, accept requests and follow their earnings.", aboutText())
    }
}
