package com.zalvavia.manghe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.utils.Contacts
import mall.MallServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared base of the tests: the mall stand-in, a signed-in user, waiting for answers, reading the screen. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun startMall() {
        MallServer.start()
        // Each test has a new Application; utilcode, set up once by its provider, follows it as a process would.
        Utils.init(RuntimeEnvironment.getApplication())
        Contacts.saveToken("")
    }

    /** Signs a new user in at the mall stand-in and keeps the token as the app does after login. */
    fun signIn(coins: Int = 0): MallServer.User {
        val mobile = "139" + (10000000 + next++)
        post("sms/send", "mobile", mobile, "event", "mobilelogin")
        val body = post("user/mobilelogin", "mobile", mobile, "captcha", MallServer.codes[mobile]!!)
        val token = JSON.parseObject(body).getJSONObject("data").getJSONObject("userinfo").getString("token")
        Contacts.saveToken(token)
        // The paid recharge that billing never makes: test code alone settles it.
        return MallServer.users[token]!!.also { it.coins = coins }
    }

    /** A request straight to the mall stand-in (through the proxy setting), with the saved token. */
    fun post(path: String, vararg params: String): String {
        val form = FormBody.Builder().add("token", MyApplication.token)
        for (i in params.indices step 2) form.add(params[i], params[i + 1])
        val request = Request.Builder().url(ApiClient.baseUrl + path).post(form.build()).build()
        return OkHttpClient().newCall(request).execute().body()!!.string()
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(5)
        }
    }

    /** waitUntil with the clock moving, for timers and animations (the wheel, the bullet chat, pager scrolls). */
    fun later(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(48))
        condition()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** utilcode shows its toasts in a view of its own. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Every visible text below the view, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private var next = 0
    }
}
