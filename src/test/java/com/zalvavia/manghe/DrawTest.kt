/*
 * Exercises the blind-box flow for category 1: drawing one or five, the result panel, sharing,
 * consigning, paying when coins run short, and the web payment bridge. Results are checked both on
 * screen and in the MallServer user record returned by signIn, which holds coins, orders and
 * paidBoxes. Waits that depend on the wheel or other timed work use later, which moves the looper
 * clock. Plain network waits use waitUntil.
 */
package com.zalvavia.manghe

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UtilsTransActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.manghe.activity.*
import com.zalvavia.manghe.view.ShareDialog
import mall.MallServer
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class DrawTest : AppTest() {
    private lateinit var user: MallServer.User
    /**
     * Set by open(). success looks up the result panel of this activity on every read.
     */
    private lateinit var a: OpenMangHeActivity
    private val success get() = a.find<View>(R.id.rl_success)

    private fun open(coins: Int) {
        user = signIn(coins)
        a = launch(OpenMangHeActivity::class.java, Intent().putExtra("id", 1).putExtra("name", "萌宠盲盒").putExtra("image", "https://mall.example/img/box_pet.png"))
        // The screen counts as ready once the wheel shows more than one item.
        later { a.find<RecyclerView>(R.id.recyclerview).childCount > 1 }
    }

    /** Draws n and waits for the wheel to stop; answers the toast and the first drawn goods. */
    private fun draw(n: Int): Pair<String?, String> {
        // iv_chou draws one box and iv_chou1 draws five; the tests only pass 1 or 5.
        a.find<View>(if (n == 1) R.id.iv_chou else R.id.iv_chou1).performClick()
        later { success.visibility == View.VISIBLE }
        // Pairs the toast with the goods name in user.orders[n - 1]; callers compare the two, and
        // the name also appears in the result title.
        return toast() to user.orders[n - 1].goods.getString("goods_name")
    }

    private fun bridge(page: Activity, id: String): String {
        // The page's WebView is taken as the first child of ll_content, with its JavaScript object
        // registered under the name android.
        val web = page.find<LinearLayout>(R.id.ll_content).getChildAt(0) as WebView
        val js = shadowOf(web).getJavascriptInterface("android")
        // Calls getResultId by reflection, as page script would; afterwards the page must be
        // finishing with RESULT_OK.
        js.javaClass.getMethod("getResultId", String::class.java).invoke(js, id)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Returns the last loaded URL so that callers can check its query.
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun drawOneAndFiveShowTheResultThenAgainAndReturn() {
        open(1000)
        assertEquals(View.GONE, success.visibility)
        for (n in listOf(1, 5)) {
            val (shown, first) = draw(n)
            assertEquals(first, shown)
            // The result title is the first goods name with a suffix, whether one box or five were
            // drawn.
            assertEquals(first + "等", a.find<TextView>(R.id.tv_shop_name).text.toString())
            assertEquals(n, a.find<RecyclerView>(R.id.recyclerview_result).adapter!!.itemCount)
            a.find<View>(R.id.btn_again).performClick()
            assertEquals(View.GONE, success.visibility)
        }
        // Six boxes at 30 coins each: 1000 - 180 leaves 820.
        assertEquals(1000 - 6 * 30, user.coins)
        a.find<View>(R.id.btn_return).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun resultIsSharedAndConsigned() {
        open(30)
        draw(1)
        a.find<View>(R.id.tv_share).performClick()
        // No dialog appears yet, because sharing first asks for permissions through utilcode's
        // transparent activity.
        assertNull(ShadowDialog.getLatestDialog())
        val screen = nextStarted(a)!!
        assertEquals(UtilsTransActivity::class.java.name, screen.resolveActivityInfo(a.packageManager, 0)?.name)
        val ask = launch(UtilsTransActivity::class.java, screen)
        val request = shadowOf(ask).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // IntArray(2) holds two zeros, which is PERMISSION_GRANTED, so the replayed result reports
        // two granted permissions; the activity then shows the ShareDialog with a written image
        // file.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        val dialog = ShadowDialog.getLatestDialog() as ShareDialog
        assertTrue(dialog.file.length() > 0)
        val send = dialog.window!!.decorView.find<View>(R.id.btn_fabu)
        send.performClick()
        assertEquals("请输入分享内容", toast())
        dialog.window!!.decorView.find<EditText>(R.id.et_content).setText("开到啦")
        send.performClick()
        waitUntil { toast() == "分享成功" }
        assertFalse(dialog.isShowing)
        // The shared text must appear in the type 2 community list with no likes and an uploaded
        // image.
        assertTrue(post("community/getCommunityList", "type", "2").contains("\"content\":\"开到啦\",\"praise_num\":0,\"is_praise\":false,\"images\":\"https://mall.example/uploads/"))
        a.find<View>(R.id.tv_go_jishou).performClick()
        val next = nextStarted(a)!!
        assertEquals(RecoveryMangHeActivity::class.java.name, next.component!!.className)
        // Consigning passes the drawn order's number as the number extra.
        assertEquals(user.orders[0].number, next.getStringExtra("number"))
    }

    @Test
    fun consignShowsPricesAndReturnsCoins() {
        signIn(30)
        post("goods/drawBlindBox", "category_id", "1", "num", "1")
        // MyApplication.token is the token signIn saved, so this reads the same user record.
        val order = MallServer.users[MyApplication.token]!!.orders[0]
        val price = order.goods.getString("goods_price").toInt()
        val r = launch(RecoveryMangHeActivity::class.java, Intent().putExtra("number", order.number))
        waitUntil { r.find<TextView>(R.id.tv_name).text.isNotEmpty() }
        // The consign price is 80% of goods_price as a Double; for example, a price of 25 shows
        // ￥20.0.
        assertEquals(listOf(order.goods.getString("goods_name"), "￥$price", "￥${price * 0.8}"), listOf(R.id.tv_name, R.id.tv_price, R.id.tv_new_price).map { r.find<TextView>(it).text.toString() })
        r.find<View>(R.id.btn_commit).performClick()
        waitUntil { r.isFinishing }
        assertEquals("寄售成功", toast())
        // The 30 starting coins pay for the single draw, so after consigning the balance equals
        // the rounded 80% alone.
        assertEquals(Math.round(price * 0.8).toInt(), MallServer.users[MyApplication.token]!!.coins)
    }

    @Test
    fun shortCoinsOpenThePayPopupAndAPaidBoxShowsThePrize() {
        // Ten coins are short of the 30 a box costs, so the click opens the pay popup instead of
        // drawing.
        open(10)
        a.find<View>(R.id.iv_chou).performClick()
        later { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.find<TextView>(R.id.pay_all)?.text == "应付：￥30" }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("10", popup.contentView.find<TextView>(R.id.tv_gold_yue).text.toString())
        // Both draw buttons must still be clickable while the popup is up.
        assertTrue(a.find<View>(R.id.iv_chou).isClickable && a.find<View>(R.id.iv_chou1).isClickable)
        popup.contentView.find<View>(R.id.btn_pay).performClick()
        assertFalse(popup.isShowing)
        val pay = shadowOf(a).nextStartedActivityForResult
        assertEquals(998, pay.requestCode)
        val page = launch(PayBoxActivity::class.java, pay.intent)
        // The URL loaded by the bridge carries the token, type 2, box category 1 and a zero
        // amount.
        assertTrue(bridge(page, "1").endsWith("payment/payment?token=${MyApplication.token}&type=2&category_id=1&total_amount=0"))
        // Marks box 1 as paid in the server record; the final assertion checks that the draw
        // consumed it.
        user.paidBoxes.add(1)
        // Hands the pay page's result back to the drawing activity, and the result panel then
        // shows the prize.
        shadowOf(a).receiveResult(pay.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        later { success.visibility == View.VISIBLE }
        val name = user.orders[0].goods.getString("goods_name")
        assertEquals(listOf(name, name), listOf(toast(), a.find<TextView>(R.id.tv_shop_name).text.toString()))
        assertTrue(user.paidBoxes.isEmpty())
    }

    @Test
    fun rechargePageSendsTheAmountAndTheBridgeAnswersTheId() {
        signIn()
        val page = launch(PayWebViewActivity::class.java, Intent().putExtra("total_amount", "300"))
        // The amount extra 300 reaches the URL as total_amount, with type 1 and category 0.
        assertTrue(bridge(page, "R7").endsWith("&type=1&category_id=0&total_amount=300"))
        // The id passed to the bridge comes back as the id extra of the page's result.
        assertEquals("R7", shadowOf(page).resultIntent.getStringExtra("id"))
    }

    @Test
    fun wheelStopsOnTheDrawnGoodsAndStaysThere() {
        open(300)
        val wheel = a.find<RecyclerView>(R.id.recyclerview)
        val lm = wheel.layoutManager as LinearLayoutManager
        repeat(6) {
            draw(1)
            val at = lm.findFirstVisibleItemPosition()
            // The controller's string is checked for the goods image URL, which is the only
            // visible sign of what the cell shows.
            val image = lm.findViewByPosition(at)!!.find<SimpleDraweeView>(R.id.iv_image).controller.toString()
            assertTrue(image.contains(user.orders[0].goods.getString("goods_image")))
            // One more second of clock must not move the wheel: the first visible position has to
            // stay the same.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(at, lm.findFirstVisibleItemPosition())
            // After the wheel stops, the draw button must be usable again before the next round.
            assertTrue(a.find<View>(R.id.iv_chou).isClickable)
            a.find<View>(R.id.btn_again).performClick()
        }
    }
}
