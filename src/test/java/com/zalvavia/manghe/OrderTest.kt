/*
 * Tests the order list tabs, the row buttons, pull-to-refresh and the box history against orders
 * drawn on the test server. The draw helper signs in with enough coins for n draws from category 1
 * and draws them, returning the server's user. The order records it returns are also changed
 * directly in some tests.
 */
package com.zalvavia.manghe

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvavia.manghe.activity.HeHiistoryActivity
import com.zalvavia.manghe.activity.OrderDetailActivity
import com.zalvavia.manghe.activity.OrderListActivity
import com.zalvavia.manghe.activity.RecoveryMangHeActivity
import com.zalvavia.shangcheng.fragment.OrderFragment
import mall.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

class OrderTest : AppTest() {
    /**
     * Signs in with 30 * n coins, then draws n boxes, so draw(2) uses 60.
     */
    private fun draw(n: Int): MallServer.User =
        signIn(30 * n).also { post("goods/drawBlindBox", "category_id", "1", "num", "$n") }

    /**
     * Waits until adapter data and laid-out children both equal rows, so child indexes match data
     * indexes.
     */
    private fun tab(a: OrderListActivity, i: Int, rows: Int): RecyclerView {
        val rv = (a.fragments[i] as OrderFragment).binding.recyclerview
        waitUntil { (rv.adapter as BaseQuickAdapter<*, *>).data.size == rows && rv.childCount == rows }
        return rv
    }

    private fun View.click(id: Int) = find<View>(id).performClick()

    @Test
    fun listsShipsConsignsAndOpensOrders() {
        val u = draw(2)
        val a = launch(OrderListActivity::class.java)
        assertEquals(listOf("全部", "待发货", "待收货", "寄售"), texts(a.find(R.id.indicator)))
        val rv = tab(a, 0, 2)
        val row = rv.getChildAt(0)
        // The server's first order is expected in the first row.
        val first = u.orders[0]
        assertEquals(listOf("盒中", first.goods.getString("goods_name")), texts(row).take(2))
        row.click(R.id.tv_jishou)
        var next = nextStarted(a)!!
        assertEquals(RecoveryMangHeActivity::class.java.name, next.component!!.className)
        assertEquals(first.number, next.getStringExtra("number"))
        row.performClick()
        next = nextStarted(a)!!
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(first.number, next.getStringExtra("number"))
        // Shipping updates the same row to the awaiting-ship status and shows a toast.
        row.click(R.id.tv_fahuo)
        waitUntil { toast() == "发货成功" && texts(rv.getChildAt(0)).contains("待发货") }
        val titles = ArrayList<View>()
        // The tab title is found by its text, and the first match is used.
        a.find<View>(R.id.indicator).findViewsWithText(titles, "待发货", View.FIND_VIEWS_WITH_TEXT)
        titles[0].performClick()
        assertEquals(first.goods.getString("goods_name"), texts(tab(a, 1, 1).getChildAt(0))[1])
        // Relaunches the detail with the intent captured from the row tap.
        val d = launch(OrderDetailActivity::class.java, next)
        waitUntil { d.find<TextView>(R.id.tv_order_id).text == first.number }
        assertEquals(first.express_number, d.find<TextView>(R.id.tv_address_id).text)
    }

    @Test
    fun pullReloadsTheOrderTabAndClosesTheHeader() {
        // Coins are topped up so that the draw below succeeds; it is made without the UI, so only
        // a refresh can show it.
        draw(1).coins = 30
        val a = launch(OrderListActivity::class.java)
        tab(a, 0, 1)
        post("goods/drawBlindBox", "category_id", "1", "num", "1")
        val f = a.fragments[0] as OrderFragment
        assertTrue(f.binding.refresh.autoRefresh())
        // Both the second order and the header's return to its idle state are awaited.
        later { f.adapter.data.size == 2 && f.binding.refresh.state == RefreshState.None }
    }

    @Test
    fun historyShowsEmptyThenPulledOrders() {
        val u = signIn(60)
        val a = launch(HeHiistoryActivity::class.java)
        val rv = a.find<RecyclerView>(R.id.recyclerview)
        waitUntil { texts(rv) == listOf("暂无数据") }
        post("goods/drawBlindBox", "category_id", "1", "num", "2")
        a.find<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        // Advances the main looper's clock two seconds so tasks posted within that window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { rv.childCount == 2 }
        assertEquals(u.orders.map { it.goods.getString("goods_name") }, (0..1).map { texts(rv.getChildAt(it))[0] })
    }

    @Test
    @Config(qualifiers = "h1500dp")
    fun orderButtonsFollowStatusAfterRebinding() {
        val u = draw(5)
        val a = launch(OrderListActivity::class.java)
        val rv = tab(a, 0, 5)
        // Statuses are changed on the server after the list loaded, and the ship tap on row 2 is
        // awaited before the buttons are read.
        u.orders.forEachIndexed { i, o -> o.status = listOf("1", "3", "4", "4", "5")[i] }
        rv.getChildAt(2).click(R.id.tv_fahuo)
        waitUntil { texts(rv.getChildAt(2)).contains("待发货") }
        // This order fixes how each row's visible buttons are listed, and the expected lists
        // follow it.
        val ids = listOf(R.id.tv_fahuo, R.id.tv_wuliu, R.id.tv_shouhuo, R.id.tv_jishou, R.id.tv_pingjia, R.id.tv_delete)
        val shown = (0..4).map { r -> ids.filter { rv.getChildAt(r).find<View>(it).visibility == View.VISIBLE } }
        assertEquals(listOf(listOf(), listOf(), listOf(R.id.tv_shouhuo), listOf(R.id.tv_fahuo, R.id.tv_jishou), listOf()), shown)
    }
}
