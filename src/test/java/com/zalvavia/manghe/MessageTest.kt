/*
 * Checks the message tab's two lists, opened boxes and praises, after setting them up on the test
 * server. It reuses tabs from ExploreTest, so it runs under native graphics mode.
 */
package com.zalvavia.manghe

import android.view.View
import com.zalvavia.manghe.activity.MainActivity
import com.zalvavia.manghe.fragment.MessageMsgFragment
import com.zalvavia.manghe.fragment.MessageOpenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

class MessageTest : AppTest() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsOpenedBoxesAndPraisesInTabs() {
        val u = signIn(60)
        post("goods/drawBlindBox", "category_id", "1", "num", "2")
        val p = share("我的分享")
        // Three praise operations on one share; the message tab is expected to show two praise
        // rows for them.
        repeat(3) { post("operation/addOperation", "oid", "$p", "type", "3") }
        val main = launch(MainActivity::class.java)
        main.find<View>(R.id.ll_message).performClick()
        val f = main.messageFragment
        val open = f.mFragment[0] as MessageOpenFragment
        // The open tab's view is created lazily, so its existence is awaited before its binding is
        // read.
        later { open.view != null && open.binding.recyclerview.childCount == 2 }
        (0..1).forEach { assertTrue(texts(open.binding.recyclerview.getChildAt(it))[0].startsWith("在萌宠盲盒中开出了")) }
        // Two rows are less than a page, so load-more is already ended and autoLoadMore returns
        // false.
        assertFalse(open.binding.refresh.autoLoadMore())
        tabs(f.binding.indicator, f.binding.viewpager, "开盒", "消息")
        val rv = (f.mFragment[1] as MessageMsgFragment).binding.recyclerview
        later { rv.childCount == 2 }
        (0..1).forEach { assertTrue(texts(rv.getChildAt(it)).containsAll(listOf(u.nickname, u.nickname + " 赞了你的分享"))) }
    }
}
