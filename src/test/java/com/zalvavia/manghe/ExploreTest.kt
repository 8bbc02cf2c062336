/*
 * Drives the explore tab and the share detail screen through the UI against posts made on the test
 * server, checking list order, tab switching and the intents each tap starts. The helpers share,
 * views and tabs are also used by MessageTest and PagingTest. tabs locates the indicator's bar by
 * drawing it to a bitmap, so tests that call it run under native graphics mode.
 */
package com.zalvavia.manghe

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.zalvavia.manghe.activity.MainActivity
import com.zalvavia.manghe.activity.MangHeDetailActivity
import com.zalvavia.manghe.activity.ShowDetailActivity
import com.zalvavia.manghe.fragment.ExploreNewFragment
import com.zalvavia.manghe.fragment.ExploreTuiJianFragment
import com.zalvavia.manghe.view.MyLinePagerIndicator
import com.zalvavia.manghe.view.MyPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Posts a community share as the signed-in user and returns the new post's id, read from data.id
 * in the JSON reply.
 */
internal fun AppTest.share(text: String) =
    JSON.parseObject(post("community/addCommunity", "content", text)).getJSONObject("data").getIntValue("id")

/**
 * Collects every view of type c under v, depth first in child order. A matching ViewGroup is
 * returned alone and its children are not searched.
 */
internal fun <T : View> views(v: View, c: Class<T>): List<T> = when {
    c.isInstance(v) -> listOf(c.cast(v)!!)
    v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), c) }
    else -> emptyList()
}

/** Checks the tab titles, taps the second and sees the pager and then the indicator's bar move to it. */
internal fun AppTest.tabs(indicator: View, pager: ViewPager2, vararg names: String) {
    // Titles come back in layout order, so index i is the i-th tab.
    val titles = views(indicator, MyPagerTitleView::class.java)
    val bar = views(indicator, MyLinePagerIndicator::class.java)[0]
    // Draws the bar offscreen and tests the pixel at title i's horizontal centre, halfway down the
    // bar. The title's left and right are used directly as bar x, so a title spanning 100..200
    // samples x=150.
    val barOver = { i: Int ->
        val bmp = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bmp))
        bmp.getPixel((titles[i].left + titles[i].right) / 2, bar.height / 2) != 0
    }
    assertEquals(names.toList(), titles.map { it.text })
    assertTrue(barOver(0))
    titles[1].performClick()
    // The pager switch and the bar's move are awaited together; only then must the first title be
    // uncovered.
    later { pager.currentItem == 1 && barOver(1) }
    assertFalse(barOver(0))
}

class ExploreTest : AppTest() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsPostsByPraiseAndByTimeInTabsAndOpensOne() {
        signIn()
        val a = share("先发的分享")
        val b = share("后发的分享")
        // One praise (operation type 3) on the older post a, so the praise-ordered tab must rank a
        // above the newer b.
        post("operation/addOperation", "oid", "$a", "type", "3")
        val main = launch(MainActivity::class.java)
        main.find<View>(R.id.ll_explore).performClick()
        val f = main.exploreFragment
        val hot = f.mFragment[0] as ExploreTuiJianFragment
        later { hot.adapter.data.size >= 2 }
        val ids = hot.adapter.data.map { it.id }
        // indexOf gives -1 when missing: a missing a falls outside the range, and a missing b
        // makes the range empty, so both fail.
        assertTrue(ids.indexOf(a) in 0 until ids.indexOf(b))
        tabs(f.binding.indicator, f.binding.viewpager, "推荐", "最新")
        val rv = (f.mFragment[1] as ExploreNewFragment).binding.recyclerview
        later { rv.childCount >= 2 }
        // The newest tab lists b first. The first text of each row is its content.
        assertEquals(listOf("后发的分享", "先发的分享"), (0..1).map { texts(rv.getChildAt(it))[0] })
        rv.getChildAt(0).performClick()
        val i = nextStarted(main)!!
        assertEquals(ShowDetailActivity::class.java.name, i.component!!.className)
        assertEquals(b, i.getIntExtra("id", 0))
    }

    @Test
    fun detailTogglesLikeAndOpensTheBox() {
        signIn()
        val d = launch(ShowDetailActivity::class.java, Intent().putExtra("id", share("我的分享")))
        // The detail loads asynchronously, so the share text is awaited before the box name and
        // price are checked.
        waitUntil { texts(d.window.decorView).contains("我的分享") }
        assertTrue(texts(d.window.decorView).containsAll(listOf("萌宠盲盒", "￥30")))
        val zan = d.find<View>(R.id.iv_zan)
        // The first tap likes and the second unlikes, and each shows its own toast.
        zan.performClick()
        waitUntil { toast() == "点赞成功" }
        zan.performClick()
        waitUntil { toast() == "已取消点赞" }
        d.find<View>(R.id.card_go_open).performClick()
        val i = nextStarted(d)!!
        assertEquals(MangHeDetailActivity::class.java.name, i.component!!.className)
        // The open-box intent carries id 1, with the name and the price as strings.
        assertEquals(listOf(1, "萌宠盲盒", "30"), listOf(i.getIntExtra("id", 0), i.getStringExtra("name"), i.getStringExtra("price")))
    }
}
