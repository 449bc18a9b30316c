/*
 * Tests the data center screen. The period tabs change the order count, amount and visitor
 * figures. The visitor and cat-view lists each page to an end row, and a cat row opens that cat's
 * sale detail. A RecyclerView only has children for rows on screen, so page scrolls to every
 * adapter position, settles, and joins the texts of whichever rows are laid out; texts walks the
 * view tree depth first and keeps only TextView texts.
 */
package com.ixnerio.takeit.staff

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataCenterTest : HostTest() {
    /**
     * The list is looked up on the current top activity on every call, because switching tabs
     * changes which list is showing.
     */
    private fun list(id: Int) = host.top!!.findViewById<RecyclerView>(id)

    /** Scrolls a list to its end and returns the texts of every row seen on the way. */
    private fun page(id: Int): List<String> {
        val rv = list(id)
        // An insertion-ordered set keeps the first sighting of each row and drops the repeats seen
        // while a row stays on screen across scrolls; two rows with identical text would merge
        // into one.
        val seen = LinkedHashSet<String>()
        // itemCount is read once when the loop starts, so the loop visits the positions that exist
        // at that moment.
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            // Gives the list 300 ms to lay out rows at the new position before its children are
            // read.
            host.settle(300)
            for (c in 0 until rv.childCount) seen += texts(rv.getChildAt(c)).joinToString(" | ")
        }
        return seen.toList()
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * Parses a figure label as a double, so a label holding anything but a number throws.
     */
    private fun num(id: String) = host.text(id).toDouble()

    @Test
    fun figuresVisitorsAndCatViewsByPeriod() {
        host.login("13800000001")
        host.tap("ll_data_center")
        assertEquals("DataCenterActivity", screenName)
        assertTrue(host.view("tv_time_today").isSelected)
        val today = listOf(num("tv_order_number"), num("tv_order_amount"), num("tv_vistor_num"))
        host.tap("tv_time_week")
        assertTrue(host.view("tv_time_week").isSelected && !host.view("tv_time_today").isSelected)
        val week = listOf(num("tv_order_number"), num("tv_order_amount"), num("tv_vistor_num"))
        // Today's count, amount and visitors must each be no more than the week's; on failure the
        // message shows both lists.
        assertTrue("$today <= $week", today.indices.all { today[it] <= week[it] })
        // visitors of the week, paged to the end: one row per visitor, then the end of the list
        val visitors = page(R.id.rv_visitor)
        assertEquals("没有更多了", visitors.last())
        // Rows minus the footer must equal the week's visitor figure, which is 4 in the seeded
        // data.
        assertEquals(week[2].toInt(), visitors.size - 1)
        assertEquals(4, visitors.size - 1)
        // cat views: most viewed first, never more visitors than views
        host.tap("tv_cat_history")
        assertEquals(View.GONE, list(R.id.rv_visitor).visibility)
        val cats = page(R.id.rv_cat_history)
        assertEquals("没有更多了", cats.last())
        // Pulls visitors and views out of each row's text, so 访问用户: 3人丨浏览量: 5次 gives [3, 5]; a row
        // that does not match fails through !!.
        val counts = cats.dropLast(1).map { Regex("访问用户: (\\d+)人丨浏览量: (\\d+)次").find(it)!!.groupValues.drop(1).map(String::toInt) }
        assertTrue(counts.isNotEmpty() && counts.all { it[0] <= it[1] })
        // The view counts must already be in descending order.
        assertEquals(counts.map { it[1] }.sortedDescending(), counts.map { it[1] })
        // a cat row opens that cat's sale detail
        list(R.id.rv_cat_history).scrollToPosition(0)
        host.settle()
        // After scrolling to the top, the first child is the first cat row, and clicking it opens
        // that cat.
        list(R.id.rv_cat_history).getChildAt(0).performClick()
        host.settle()
        assertEquals("CatSaleDetailActivity", screenName)
        // The cat id arrives as an Int extra under PARAM.CAT_ID.
        assertTrue(host.top!!.intent.extras!!.get(PARAM.CAT_ID) is Int)
    }

    @Test
    fun presetsHideTheCustomRangeWhichStartsAtToday() {
        host.login("13800000001")
        host.tap("ll_data_center").tap("tv_time_custom")
        assertTrue(host.view("tv_time_custom").isSelected)
        // Today's date in the yyyy-MM-dd form the screen shows.
        val day = org.joda.time.DateTime().toString("yyyy-MM-dd")
        assertEquals(listOf(day, day), listOf(host.text("tv_start_time"), host.text("tv_end_time")))
        host.tap("tv_time_yesterday")
        // Choosing a preset removes the custom start field from the views found.
        assertTrue(host.views("tv_start_time").isEmpty())
        val yesterday = num("tv_order_number")
        host.tap("tv_time_today")
        val today = num("tv_order_number")
        host.tap("tv_time_month")
        // The month's count must be at least today's; yesterday's is only checked to be a
        // non-negative number.
        assertTrue(num("tv_order_number") >= today && yesterday >= 0)
    }
}
