/*
 * Covers the SMS login screen: sending a code, its countdown, field checks in a fixed order, a
 * server refusal and the agreement links. It also covers the shared callback, which splits replies
 * by code. Each UI test launches its own LoginActivity into activity before calling fill.
 */
package com.zalvavia.manghe

import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.zalvavia.manghe.activity.LoginActivity
import com.zalvavia.manghe.activity.MainActivity
import com.zalvavia.manghe.activity.WebViewActivity
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.Contacts
import com.lzy.okgo.model.Response
import mall.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    /**
     * Set by each UI test before fill, which reads its views.
     */
    private lateinit var activity: LoginActivity

    /**
     * Sets the agreement box and both fields, taps login and returns the latest toast, or null if
     * none was shown.
     */
    private fun fill(agreed: Boolean, phone: String, code: String?): String? {
        activity.find<CheckBox>(R.id.checkbox).isChecked = agreed
        activity.find<EditText>(R.id.et_phone).setText(phone)
        activity.find<EditText>(R.id.et_code).setText(code)
        activity.find<TextView>(R.id.tv_login).performClick()
        return toast()
    }

    @Test
    fun signsInWithTheSmsCode() {
        activity = launch(LoginActivity::class.java)
        // The phone number is built from nanoTime so each run signs up a fresh number on the test
        // server.
        val phone = "139" + System.nanoTime() % 100000000
        activity.find<EditText>(R.id.et_phone).setText(phone)
        val getCode = activity.find<TextView>(R.id.tv_get_code)
        getCode.performClick()
        waitUntil { getCode.text.startsWith("重新发送(") }
        // The countdown starts at 119 and the button stops taking taps while it runs.
        assertEquals("重新发送(119)", getCode.text.toString())
        assertFalse(getCode.isClickable)
        // The code is the one the test server recorded for this phone.
        fill(true, phone, MallServer.codes[phone])
        waitUntil { MyApplication.isLogin() }
        assertEquals(MallServer.users[Contacts.token]!!.mobile, phone)
        // A successful login ends with the login broadcast, and the main screen is started.
        assertEquals(Contacts.LOGIN_ACTION, shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last().action)
        assertEquals(MainActivity::class.java.name, nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun agreementLinksOpenFromTheText() {
        activity = launch(LoginActivity::class.java)
        val tv = activity.find<TextView>(R.id.tv_xieyi)
        val urls = (1..2).map {
            // Each down key moves focus to the next link in the text and center activates it, so
            // two rounds open the two links in order.
            for (k in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) tv.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, k))
            nextStarted(activity)!!.also { i -> assertEquals(WebViewActivity::class.java.name, i.component!!.className) }
                .getStringExtra("url")
        }
        assertEquals(listOf(ApiClient.userAgreement, ApiClient.privacyPolicy), urls)
    }

    @Test
    fun checksAgreementThenPhoneThenCode() {
        activity = launch(LoginActivity::class.java)
        // Agreement is checked before phone, and phone before code. Each case breaks only the rule
        // it tests.
        assertEquals("请先同意隐私政策和用户协议", fill(false, "13900000000", "1234"))
        assertEquals("请输入手机号", fill(true, "", "1234"))
        assertEquals("请输入验证码", fill(true, "13900000000", ""))
        assertFalse(MyApplication.isLogin())
    }

    @Test
    fun refusedLoginToastsTheServersMessage() {
        activity = launch(LoginActivity::class.java)
        // The server refuses the wrong code, and its message is shown as the toast.
        fill(true, "13900000001", "0000")
        waitUntil { toast() == "验证码不正确" }
        assertFalse(MyApplication.isLogin())
        assertEquals(null, nextStarted(activity))
    }

    @Test
    fun callbackSplitsOnCode() {
        val got = mutableListOf<String>()
        val cb = object : MyStringCallBack() {
            override fun onSuccess(body: String) { got += body }
        }
        // A code of 1 counts as success whether it is sent as a string or a number.
        val ok = listOf("""{"code":"1","msg":"a"}""", """{"code":1,"msg":"b"}""")
        for (b in ok + """{"code":0,"msg":"失败c"}""" + """{"code":"2","msg":"失败d"}""") {
            cb.onSuccess(Response(b, null))
            // Strips up to msg":" and the closing "}, so {"code":0,"msg":"X"} expects the toast X.
            if (b !in ok) assertEquals(b.substringAfter("msg\":\"").dropLast(2), toast())
        }
        assertEquals(ok, got)
    }
}
