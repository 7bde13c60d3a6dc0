/*
 * Tests the notifications list and the image viewer. The list is loaded from the stub server
 * through the activity's view model, and each test first waits until the view model holds five
 * items and is no longer loading. Rows are read through their view holders to compare read and
 * unread styling, open attachments and links, page further and delete selected items. A separate
 * test starts the viewer directly and closes it with a synthetic vertical drag.
 */
package bravevel.teacher

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import bravevel.teacher.adapter.RecyclerNotificationsAdapter.DataViewHolder
import bravevel.teacher.widget.ExtendedViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import server.StubServer

class NotificationsTest : AppTest() {

    private fun open(): NotificationsActivity {
        logIn()
        val activity = start(NotificationsActivity::class.java)
        waitUntil { activity.viewModel.items.size == 5 && !activity.viewModel.loading }
        return activity
    }

    private fun row(activity: NotificationsActivity, position: Int) =
        holderAt(activity.binding.rvNotificationsNotificationsActivity, position) as DataViewHolder

    /**
     * Read and unread rows are told apart by the fill color of their GradientDrawable background.
     */
    private fun rowColor(row: DataViewHolder) = (row.binding.layoutItemContainer.background as GradientDrawable).color

    @Test
    fun listShowsReadAndUnreadWithImageAndLink() {
        val activity = open()
        // Position 1 is an unread notification with an image; position 2 is read and has none.
        val unread = row(activity, 1)
        assertTrue(texts(unread.itemView).contains("Ramadan schedule"))
        assertNotEquals(rowColor(unread), rowColor(row(activity, 2)))
        assertEquals(View.GONE, row(activity, 0).binding.ivImageAttachementNotificationItem.visibility)
        // a row that showed an image, bound again to a notification without one
        activity.binding.rvNotificationsNotificationsActivity.adapter!!.onBindViewHolder(unread, 2)
        assertEquals(View.GONE, unread.binding.ivImageAttachementNotificationItem.visibility)
        // Binding position 1 again restores the row so its image can be tapped next.
        activity.binding.rvNotificationsNotificationsActivity.adapter!!.onBindViewHolder(unread, 1)

        row(activity, 1).binding.ivImageAttachementNotificationItem.performClick()
        val viewer = waitForNext(activity)
        assertEquals(ImagesViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer gets one image URL: the server's REST base with its "api/v1/" path replaced
        // by the image file name, which places the image at the server root.
        assertEquals(arrayListOf(StubServer.restUrl().replace("api/v1/", "placeholder.png")), viewer.getStringArrayListExtra("Images"))

        row(activity, 3).binding.tvLinkNotificationItem.performClick()
        val browser = waitForNext(activity)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://news.example/guide", browser.dataString)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val activity = open()
        // Asking for the holder at the last loaded position brings the list to its end, which must
        // load a sixth item with id "401".
        row(activity, 4)
        waitUntil { activity.viewModel.items.size == 6 && !activity.viewModel.loading }
        assertEquals("401", activity.viewModel.items[5]!!.id)
    }

    @Test
    fun deleteModeRemovesTheSelectedNotificationsUntilTheListIsEmpty() {
        val activity = open()
        val model = activity.viewModel
        val deleteMode = activity.baseBinding.actionBarBaseActivity.tvAnyTextCustomActionBar
        val delete = activity.binding.btnDeleteNotificationsActivity

        deleteMode.performClick()
        // Deleting with nothing selected only shows a dialog that no notification is selected.
        delete.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PopupDialogAskUserAction") != null }
        assertTrue(dialogText(activity).contains(activity.getString(R.string.no_notificationa_selected)))

        // Position 1 is tapped three times, toggling it selected, unselected and selected again,
        // so rows 0 and 1 end up selected.
        for (i in listOf(0, 1, 1, 1)) row(activity, i).itemView.performClick()
        delete.performClick()
        waitUntil { !model.loading && model.items.firstOrNull()?.id == "405" }
        // After the delete, the list reloads with the remaining ids in server order, and the
        // delete button is hidden.
        assertEquals(listOf("405", "404", "403", "401"), model.items.map { it!!.id })
        assertEquals(View.GONE, delete.visibility)

        deleteMode.performClick()
        // Selecting all four rows and deleting them empties the list, so the error layout appears
        // with the no-notifications title.
        for (i in 0 until 4) row(activity, i).itemView.performClick()
        delete.performClick()
        waitUntil { activity.binding.layoutError.layoutErrorCase.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_notifications), activity.binding.layoutError.tvErrorTitleConnection.text.toString())
        assertEquals(0, model.items.size)
    }

    @Test
    fun imagesViewerOpensAtTheStartAndClosesOnAVerticalSlide() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagesViewerActivity::class.java)
            .putStringArrayListExtra("Images", arrayListOf("a.png", "b.png", "c.png")).putExtra("Start_Position", 2)
        val activity = start(ImagesViewerActivity::class.java, intent)
        val pager = activity.findViewById<ExtendedViewPager>(R.id.viewpagerimageEnhance)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)

        val decor = activity.window.decorView
        val height = decor.height.toFloat()
        // The drag starts at y 5, moves to a quarter of the decor height and ends at half of it;
        // that vertical slide must finish the viewer.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to height / 4, MotionEvent.ACTION_UP to height / 2)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        assertTrue(activity.isFinishing)
    }
}
