/*
 * Tests the first-launch privacy dialog, the main screen's four tabs across a recreate, and the
 * press-back-twice exit. Consent and sign-in state carry over between the launches within a test.
 */
package com.zalvavia.manghe

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.zalvavia.manghe.activity.LoginActivity
import com.zalvavia.manghe.activity.MainActivity
import com.zalvavia.manghe.activity.SplashActivity
import com.zalvavia.manghe.utils.MMKVUtils
import com.zalvavia.manghe.view.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {
    /**
     * Class name of the next activity started by a, which must exist.
     */
    private fun started(a: android.app.Activity) = nextStarted(a)!!.component!!.className

    @Test
    fun privacyConsentOnFirstLaunchOnly() {
        // Clears the stored consent so the splash shows the dialog.
        MMKVUtils.instance.put("isTongyi", "")
        val splash = launch(SplashActivity::class.java)
        val dialog = splash.supportFragmentManager.findFragmentByTag("123") as PrivacyDialog
        assertFalse(dialog.isCancelable)
        assertTrue(dialog.dialog!!.isShowing)
        // Disagreeing shows a toast and leaves the splash in place, starting nothing.
        dialog.requireView().find<View>(R.id.tv_disagree).performClick()
        assertEquals("需要获取您的同意后才可继续使用", ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        assertNull(nextStarted(splash))
        dialog.requireView().find<View>(R.id.tv_agree).performClick()
        // Not signed in yet, so agreeing goes to login and closes the splash.
        assertEquals(LoginActivity::class.java.name, started(splash))
        assertTrue(splash.isFinishing)
        signIn()
        val again = launch(SplashActivity::class.java)
        // With consent stored and a user signed in, no dialog is added and the splash goes to the
        // main screen.
        assertNull(again.supportFragmentManager.findFragmentByTag("123"))
        assertEquals(MainActivity::class.java.name, started(again))
    }

    @Test
    fun tabsShowOneFragmentAtATime() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = activity.get()
        val tabs = listOf("home" to R.id.ll_home, "explore" to R.id.ll_explore, "message" to R.id.ll_message, "personal" to R.id.ll_personal)
        val labels = listOf(R.id.tv_home, R.id.tv_explore, R.id.tv_message, R.id.tv_personal)
        // Visits each tab and then home again, so switching back from the last tab is covered.
        for ((tag, id) in tabs + tabs[0]) {
            main.find<View>(id).performClick()
            waitUntil { true }
            for ((i, t) in tabs.withIndex()) {
                val f = main.supportFragmentManager.findFragmentByTag(t.first)!!
                val on = t.first == tag
                // Only the chosen tab's fragment is both visible and resumed.
                assertEquals(listOf(on, on), listOf(f.isVisible, f.isResumed))
                val color = if (on) R.color.tabbar_Selector else R.color.tabbar_normal
                assertEquals(main.getColor(color), main.find<TextView>(labels[i]).currentTextColor)
            }
        }
        // Recreated, it keeps the four restored tabs and the one shown.
        main.find<View>(R.id.ll_message).performClick()
        main = activity.recreate().get()
        // Only fragments tagged as tabs are kept, in fragment manager order.
        val restored = main.supportFragmentManager.fragments.filter { f -> tabs.any { it.first == f.tag } }
        assertEquals(tabs.map { it.first to (it.first == "message") }, restored.map { it.tag to it.isVisible })
        assertEquals(main.getColor(R.color.tabbar_Selector), main.find<TextView>(R.id.tv_message).currentTextColor)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        signIn()
        val main = launch(MainActivity::class.java)
        val back = { main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertTrue(back())
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        // Moving the first press back 2001 ms puts it over the limit, so the next press counts as
        // a new first press and toasts again.
        main.setFirstTime(main.getFirstTime() - 2001)
        ShadowToast.reset()
        back()
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        // Now the previous press is 1500 ms ago, within the limit, so this press finishes the
        // screen.
        main.setFirstTime(main.getFirstTime() - 1500)
        back()
        assertTrue(main.isFinishing)
    }
}
