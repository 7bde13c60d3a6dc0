/*
 * Tests the weekly schedule screen with the English locale against the stub server. The first test
 * adds a time to Monday through the add dialog and its hour pickers, then deletes the first saved
 * time. The second opens two copies of the screen, so one deletes a time the other still shows and
 * gets the server's error. Rows are reached through nested view holders: day rows, and time rows
 * inside each day.
 */
package bravevel.teacher

import bravevel.teacher.adapter.RecyclerScheduleTimeAdapter
import bravevel.teacher.adapter.RecyclerTeacherScheduleAdapter
import bravevel.teacher.util.Preferences
import bravevel.teacher.view.sub.BottomSheetDayHoursItemFragment
import bravevel.teacher.view.sub.PopupDialogAddNewScheduleToDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ScheduleTest : AppTest() {

    private fun open(): UserScheduleActivity {
        Preferences.getInstance().SaveApplicationLocale("en")
        // The screen is ready once the day names, starting with "Saturday", are visible.
        return start(UserScheduleActivity::class.java).also { waitUntil { texts(it.binding.rvUserScheduleActivity).contains("Saturday") } }
    }

    private fun UserScheduleActivity.day(i: Int) =
        binding.rvUserScheduleActivity.findViewHolderForAdapterPosition(i) as RecyclerTeacherScheduleAdapter.ViewHolder

    /**
     * Taps delete on the first time row of the first day.
     */
    private fun UserScheduleActivity.deleteFirst() = (day(0).binding.recyclerviewItemRecyclerTeacherSchedule
        .findViewHolderForAdapterPosition(0) as RecyclerScheduleTimeAdapter.ViewHolder).binding.ivDeleteItemRecyclerScheduleInDay.performClick()

    @Test
    fun scheduleShowsDaysAddsAndDeletesTimes() {
        logIn()
        val schedule = open()
        assertTrue(texts(schedule.day(0).itemView).contains("From 10:00 to 12:00"))
        // Days are listed from Saturday, so position 2 is Monday, as the dialog title confirms.
        schedule.day(2).binding.tvAddItemRecyclerTeacherSchedule.performClick()
        waitUntil { schedule.supportFragmentManager.fragments.any { it is PopupDialogAddNewScheduleToDay && it.isResumed } }
        val dialog = schedule.supportFragmentManager.findFragmentByTag("PopupDialogAddNewScheduleToDay") as PopupDialogAddNewScheduleToDay
        assertEquals("Monday", dialog.binding.tvDayPopupDialogAddToSchedule.text.toString())
        dialog.binding.btnAddPopupDialogAddToSchedule.performClick()
        // Adding without both hours only shows a message asking for the from and to hours.
        waitUntil { dialogText(schedule).contains(schedule.getString(R.string.please_choose_the_from_and_to_hours)) }

        // Hour position 1 goes to the "from" field and position 2 to the "to" field, giving 01:00
        // and 02:00. Each picker sheet must close before the next field is tapped.
        for ((field, hour) in listOf(dialog.binding.tvFromPopupDialogAddToSchedule to 1, dialog.binding.tvToPopupDialogAddToSchedule to 2)) {
            field.performClick()
            waitUntil { dialog.childFragmentManager.fragments.any { it.isResumed } }
            (dialog.childFragmentManager.fragments[0] as BottomSheetDayHoursItemFragment).binding.rcBottomSheet
                .findViewHolderForAdapterPosition(hour)!!.itemView.performClick()
            waitUntil { dialog.childFragmentManager.fragments.isEmpty() }
        }
        dialog.binding.btnAddPopupDialogAddToSchedule.performClick()
        waitUntil { texts(schedule.day(2).itemView).contains("From 01:00 to 02:00") }
        schedule.deleteFirst()
        waitUntil { !texts(schedule.day(0).itemView).contains("10:00") }
        // A successful delete also shows a toast.
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingATimeAlreadyGoneShowsTheServerError() {
        logIn()
        val first = open()
        // Both screens load the same schedule, so the second still shows the time the first one
        // deletes.
        val second = open()
        first.deleteFirst()
        waitUntil { !texts(first.day(0).itemView).contains("10:00") }
        second.deleteFirst()
        waitUntil { dialogText(second).contains("This time is not in your schedule.") }
        // After the server's error, the stale row stays on the second screen.
        assertTrue(texts(second.day(0).itemView).contains("10:00"))
    }
}
