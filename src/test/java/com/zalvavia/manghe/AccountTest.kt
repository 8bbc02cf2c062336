/*
 * Drives the profile, settings, feedback and account-deletion screens against MallServer, using
 * the helpers from AppTest. Each test checks what a screen shows, which activity a click starts
 * and which toast follows. Only the profile and settings tests sign in. The feedback and deletion
 * tests run with the empty token that startMall saves.
 */
package com.zalvavia.manghe

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvavia.manghe.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class AccountTest : AppTest() {
    /**
     * Returns the class name of the next activity that the given one started; it throws if none
     * was started.
     */
    private fun started(a: Activity) = nextStarted(a)!!.component!!.className

    private fun confirm(): String? {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With a condition already true, waitUntil only idles the main looper once, so the work
        // posted by the click runs before the toast is read.
        waitUntil { true }
        return toast()
    }

    @Test
    fun personalShowsTheUserAndOpensEachEntry() {
        val user = signIn(250)
        // Draws five boxes in category 1 on the server, so the page's counters reflect five opens.
        post("goods/drawBlindBox", "category_id", "1", "num", "5")
        val main = launch(MainActivity::class.java)
        main.find<View>(R.id.ll_personal).performClick()
        val page = main.find<View>(R.id.scroll_view)
        // The profile fills in asynchronously, so the test waits for the open-count text before
        // reading the fields.
        waitUntil { "累计开盒5次" in texts(page) }
        val ids = listOf(R.id.tv_name, R.id.tv_phone, R.id.tv_number1, R.id.tv_number2, R.id.tv_number3, R.id.tv_number4)
        // The expected 100 is 250 coins minus five draws at 30 each, the per-box price that
        // DrawTest also checks.
        assertEquals(listOf(user.nickname, user.mobile, "5", "100", "0", "0"), ids.map { page.find<TextView>(it).text.toString() })
        // Each pair is a clickable id and its expected target: either an order tab index, checked
        // as the position extra of OrderListActivity, or the activity class it should open.
        val entries = listOf(
            R.id.ll_daifukuan to 0, R.id.ll_daifahuo to 1, R.id.ll_daishouhuo to 2, R.id.ll_jishou to 3, R.id.tv_all_order to 0,
            R.id.ll_list to HeHiistoryActivity::class.java, R.id.ll_collection to CollectionActivity::class.java,
            R.id.ll_address to AddressActivity::class.java, R.id.iv_icon to UserInfoActivity::class.java,
            R.id.iv_setting to SettingActivity::class.java, R.id.rl_gold to RechargeGoldActivity::class.java)
        for ((id, to) in entries) {
            page.find<View>(id).performClick()
            // The shadow hands out started intents one at a time from a queue, so taking one per
            // click keeps each intent matched to its pair.
            val intent = nextStarted(main)!!
            if (to is Int) {
                assertEquals(OrderListActivity::class.java.name, intent.component!!.className)
                assertEquals(to, intent.getIntExtra("position", -1))
            } else assertEquals((to as Class<*>).name, intent.component!!.className)
        }
        page.find<View>(R.id.ll_gift).performClick()
        assertEquals("敬请期待", toast())
    }

    @Test
    fun settingsRowsOpenScreensAndLogOut() {
        signIn()
        val settings = launch(SettingActivity::class.java)
        val rows = settings.find<RecyclerView>(R.id.recyclerview)
        // Each of the three rows holds a label and an arrow text, which gives the six expected
        // texts.
        waitUntil { rows.childCount == 3 }
        assertEquals(listOf("意见反馈", ">", "注销账号", ">", "退出登录", ">"), texts(rows))
        rows.getChildAt(0).performClick()
        assertEquals(FeedbackActivity::class.java.name, started(settings))
        rows.getChildAt(1).performClick()
        assertEquals(DeleteUserActivity::class.java.name, started(settings))
        rows.getChildAt(2).performClick()
        // Logging out first asks for confirmation; confirm presses the positive button and returns
        // the toast.
        assertEquals("退出登录成功", confirm())
        assertFalse(MyApplication.isLogin())
        assertEquals(LoginActivity::class.java.name, started(settings))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun feedbackNeedsText() {
        val feedback = launch(FeedbackActivity::class.java)
        feedback.find<View>(R.id.btn_commit).performClick()
        assertEquals("请输入反馈内容", toast())
        // An empty submission must keep the screen open; only a successful submission finishes it.
        assertFalse(feedback.isFinishing)
        feedback.find<EditText>(R.id.et_content).setText("好用")
        feedback.find<View>(R.id.btn_commit).performClick()
        assertEquals("反馈内容已提交", toast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun deleteAccountNeedsReasonAndConfirm() {
        val delete = launch(DeleteUserActivity::class.java)
        delete.find<View>(R.id.btn_commit).performClick()
        assertEquals("请输入注销原因", toast())
        delete.find<EditText>(R.id.et_content).setText("不用了")
        delete.find<View>(R.id.btn_commit).performClick()
        // Deletion asks for confirmation too, and its toast is checked through the same helper.
        assertEquals("请等待审核", confirm())
        delete.find<View>(R.id.iv_back).performClick()
        assertTrue(delete.isFinishing)
    }
}
