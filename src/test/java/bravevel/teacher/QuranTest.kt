/*
 * Tests the Quran viewer with the English locale. It covers the page jump dialog, including its
 * empty-input error, and choosing a sura from the menu screen it opens for a result. That result
 * is handed back to the viewer through the shadow, and the viewer must then show the sura's page.
 */
package bravevel.teacher

import android.app.KeyguardManager
import bravevel.teacher.adapter.RecyclerQuraanViewPartsAdapter
import bravevel.teacher.adapter.RecyclerQuranViewSoraAdapter
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.PopupDialogAskUserQuranPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class QuranTest : AppTest() {

    @Test
    fun quranJumpsToTheAskedPageAndTheChosenSura() {
        logIn()
        Preferences.getInstance().SaveApplicationLocale("en")
        // Robolectric's keyguard calls the dismiss callback, which the screens pass as null, unless locked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val quran = start(QuranViewActivity::class.java)
        // The viewer opens on page 1.
        assertEquals("1", quran.binding.tvCurrentPage.text.toString())

        quran.binding.tvCurrentPage.performClick()
        waitUntil { quran.supportFragmentManager.fragments.any { it is PopupDialogAskUserQuranPage && it.isResumed } }
        val ask = quran.supportFragmentManager.fragments.last() as PopupDialogAskUserQuranPage
        ask.binding.btnGoPopupDialogPage.performClick()
        // An empty page field sets an error on the field instead of jumping.
        assertEquals(quran.getString(R.string.please_enter_a_page_number), ask.binding.etPagePopupDialogPage.error)
        ask.binding.etPagePopupDialogPage.setText("3")
        ask.binding.btnGoPopupDialogPage.performClick()
        assertEquals("3", quran.binding.tvCurrentPage.text.toString())

        // The action bar text opens the sura menu; the intent is kept so the menu can be started
        // from it and its result handed back.
        quran.baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar.performClick()
        val toMenu = waitForNext(quran)
        val menu = start(SurahMenuActivity::class.java, toMenu)
        waitUntil { texts(menu.binding.rvSurahMenuActivity).contains("Al-Imran") }
        // The item at position 2 of the outer list holds a section whose inner list has the chosen
        // sura at position 1.
        val part = menu.binding.rvSurahMenuActivity.findViewHolderForAdapterPosition(2) as RecyclerQuraanViewPartsAdapter.ViewHolder
        (part.binding.rcItemRecyclerQuraanParts.findViewHolderForAdapterPosition(1) as RecyclerQuranViewSoraAdapter.ViewHolder)
            .binding.tvNameItemRecyclerSura.performClick()
        assertEquals(true, menu.isFinishing)
        // The menu was started on its own, so its result code and intent are passed to the viewer
        // by hand. Page "50" must be shown afterwards.
        shadowOf(quran).receiveResult(toMenu, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        assertEquals("50", quran.binding.tvCurrentPage.text.toString())
    }
}
