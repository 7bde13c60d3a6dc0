/*
 * Checks how UserFinancialActivity's rows tell session earnings from deposits, that a reused row
 * is bound afresh, and that scrolling near the end loads the next page.
 */
package bravevel.teacher

import android.view.View
import bravevel.teacher.adapter.RecyclerUserFinancialAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FinancialsTest : AppTest() {

    @Test
    fun transactionsTellSessionEarningsFromDepositsAndLoadTheNextPage() {
        logIn()
        val activity = start(UserFinancialActivity::class.java)
        val list = activity.binding.rvUserFinancialActivity
        // Rows are looked up only once the list has an adapter.
        waitUntil { list.adapter != null }

        val earning = (holderAt(list, 0) as RecyclerUserFinancialAdapter.ViewHolder).binding
        assertEquals(activity.getString(R.string.session_with) + " Omar Ali", earning.tvFinancialTitle.text.toString())
        assertEquals("15.00", earning.tvFinancialValue.text.toString())
        assertEquals("00:30:00", earning.tvFinancialTime.text.toString())

        val deposit = (holderAt(list, 2) as RecyclerUserFinancialAdapter.ViewHolder).binding
        assertEquals(activity.getString(R.string.deposit_of_maturity), deposit.tvFinancialTitle.text.toString())
        assertEquals("100.00", deposit.tvFinancialValue.text.toString())
        assertEquals(View.GONE, deposit.tvFinancialTime.visibility)
        assertNotEquals(earning.tvFinancialValue.currentTextColor, deposit.tvFinancialValue.currentTextColor)

        // the deposit's row is bound again to a session earning, as a recycled row is
        list.itemAnimator = null
        activity.transactions[2] = activity.transactions[0]
        list.adapter!!.notifyItemChanged(2)
        // The time view hidden for the deposit must show again once the row holds an earning.
        assertEquals(View.VISIBLE, (holderAt(list, 2) as RecyclerUserFinancialAdapter.ViewHolder).binding.tvFinancialTime.visibility)

        // Reaching row 4 makes the list fetch more; the sixth row, id "51", comes from the next
        // page.
        holderAt(list, 4)
        waitUntil { list.adapter!!.itemCount == 6 }
        assertEquals("51", activity.transactions[5].id)
    }
}
