/*
 * Covers the recharge screen's amount grid, its selection and payment intent, the web page screen
 * and the two static info screens. recharge launches the screen and taps rows, and pay presses the
 * pay button and returns what it started.
 */
package com.zalvavia.manghe

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvavia.manghe.activity.PayInfoDetailActivity
import com.zalvavia.manghe.activity.PayWebViewActivity
import com.zalvavia.manghe.activity.PlayInfoDetailActivity
import com.zalvavia.manghe.activity.RechargeGoldActivity
import com.zalvavia.manghe.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RechargeTest : AppTest() {
    /**
     * Waits for the six amount rows, then taps the given rows in order, waiting for six rows again
     * after each tap.
     */
    private fun recharge(vararg taps: Int): Pair<RechargeGoldActivity, RecyclerView> {
        val a = launch(RechargeGoldActivity::class.java)
        val rv = a.find<RecyclerView>(R.id.recyclerview)
        later { rv.childCount == 6 }
        for (i in taps) rv.getChildAt(i).performClick().also { later { rv.childCount == 6 } }
        return a to rv
    }

    /**
     * Returns null when the pay tap started nothing.
     */
    private fun pay(a: RechargeGoldActivity): Intent? {
        a.find<View>(R.id.btn_chongzhi).performClick()
        return nextStarted(a)
    }

    @Test
    fun rechargeAsksForAnAmountThenPaysTheChosenOne() {
        val (a, rv) = recharge()
        // Rows hold 100 up to 600 in steps of 100.
        assertEquals((1..6).map { "￥${it}00" }, (0..5).flatMap { texts(rv.getChildAt(it)) })
        assertNull(pay(a))
        waitUntil { toast() == "请先选择充值金额" }
        // Row index 2 is the 300 amount.
        rv.getChildAt(2).performClick()
        val i = pay(a)!!
        assertEquals(PayWebViewActivity::class.java.name, i.component!!.className)
        assertEquals("300", i.getStringExtra("total_amount"))
        a.find<View>(R.id.iv_info).performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted(a)!!.component!!.className)
    }

    @Test
    fun onlyTheLastTappedAmountIsSelected() {
        // Row 3 is tapped, then row 0, so only the 100 amount should stay selected.
        val (a, rv) = recharge(3, 0)
        val colors = (0..5).map { rv.getChildAt(it).find<TextView>(R.id.tv_price).currentTextColor }
        // The selected row's price uses the highlight color and the other five the normal one.
        assertEquals(listOf(Color.parseColor("#D23ED7")) + List(5) { Color.parseColor("#060203") }, colors)
        assertEquals("100", pay(a)!!.getStringExtra("total_amount"))
    }

    @Test
    fun infoPagesShowTitleUrlAndText() {
        val url = "https://mall.example/protocol.html"
        val w = launch(WebViewActivity::class.java, Intent().putExtra("title", "用户协议").putExtra("url", url))
        assertEquals("用户协议", w.find<TextView>(R.id.tv_title).text.toString())
        // The WebView is found inside ll_web, and the URL it last loaded is checked.
        assertEquals(url, shadowOf(views(w.find(R.id.ll_web), WebView::class.java)[0]).lastLoadedUrl)
        for ((c, t) in listOf(PayInfoDetailActivity::class.java to "充值说明", PlayInfoDetailActivity::class.java to "玩法说明")) {
            val d = launch(c)
            // Each info screen's detail text is its title repeated 301 times.
            assertEquals(t.repeat(301), d.find<TextView>(R.id.tv_detail).text.toString())
            d.find<View>(R.id.iv_back).performClick()
            assertTrue(d.isFinishing)
        }
    }
}
