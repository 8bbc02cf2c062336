/*
 * Checks the home screen, the full box list, the box detail and the two endless adapters. The UI
 * tests read server data through the running screens and follow taps to the intents they start.
 * The last test calls adapter methods directly on a bare FrameLayout parent. That shows how
 * positions beyond the list size map back into it.
 */
package com.zalvavia.manghe

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.manghe.activity.*
import com.zalvavia.manghe.adapter.AutoPollAdapter
import com.zalvavia.manghe.adapter.HomeViewPagerAdapter
import com.zalvavia.manghe.bean.GoodsBean
import com.zalvavia.manghe.bean.MangHeCategoryBean
import master.flame.danmaku.danmaku.model.BaseDanmaku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class HomeTest : AppTest() {
    /**
     * Waits until the adapter reports n items and n children are laid out. It then returns item
     * views by adapter position, so their order follows the data rather than the child order.
     */
    private fun RecyclerView.rows(n: Int): List<View> {
        later { adapter!!.itemCount >= n && childCount >= n }
        return (0 until n).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun homeShowsBoxesPriceBulletsGoldAndOpensScreens() {
        signIn(77)
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentByTag("home")!!.requireView()
        val pager = home.find<ViewPager2>(R.id.viewpager)
        val dm = home.find<View>(R.id.danmaku)
        // The danmaku view's private mVisible list is read once by reflection to see which bullets
        // are on screen.
        @Suppress("UNCHECKED_CAST")
        val shown = dm.javaClass.getDeclaredField("mVisible").apply { isAccessible = true }.get(dm) as List<BaseDanmaku>
        // The pager's first child is its internal RecyclerView. The page at currentItem is looked
        // up there and its texts returned, or an empty list while that page isn't laid out.
        val page = { (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)?.let { texts(it) } ?: emptyList() }
        // signIn(77) should surface as 77 in the gold field, once at least two bullets are
        // showing.
        later { shown.size >= 2 && home.find<TextView>(R.id.tv_gold).text == "77" }
        assertEquals(listOf("萌宠盲盒"), page())
        assertEquals(listOf("刚开出一个限定手办！", "萌宠盲盒太可爱了"), shown.take(2).map { it.text.toString().trim() })
        // Each right-arrow tap moves one box on, and the price is joined with the page's name.
        // Starting on the 30 box, three taps give 60, 100 and then 30 again as the order wraps.
        val prices = (1..3).map { home.find<View>(R.id.iv_right).performClick(); later { page().isNotEmpty() }; home.find<TextView>(R.id.tv_price).text.toString() + page()[0] }
        assertEquals(listOf("￥60潮玩盲盒", "￥100数码盲盒", "￥30萌宠盲盒"), prices)
        home.find<View>(R.id.open).performClick()
        assertEquals(1, nextStarted(main)!!.getIntExtra("id", 0))
        // After the wrap, one left-arrow tap steps back to the 100 box.
        home.find<View>(R.id.iv_left).performClick()
        assertEquals("￥100", home.find<TextView>(R.id.tv_price).text.toString())
        for (id in listOf(R.id.rl_bottom, R.id.ll_play_info, R.id.rl_gold)) home.find<View>(id).performClick()
        // Each of the three taps started one activity, and they are taken in click order.
        val next = List(3) { nextStarted(main)!!.component!!.className }
        assertEquals(listOf(RechargeGoldActivity::class, WebViewActivity::class, MoreMangHeActivity::class).map { it.java.name }, next)
    }

    @Test
    fun allBoxesOpenTheirDetail() {
        signIn()
        val more = launch(MoreMangHeActivity::class.java)
        val rows = more.find<RecyclerView>(R.id.recyclerview).rows(3)
        assertEquals(listOf("萌宠盲盒", "￥30", "潮玩盲盒", "￥60"), texts(rows[0]) + texts(rows[1]))
        rows[1].performClick()
        val i = nextStarted(more)!!
        // The second row is box 2, whose id, name and price travel as extras.
        assertEquals("2 潮玩盲盒 60", "${i.getIntExtra("id", 0)} ${i.getStringExtra("name")} ${i.getStringExtra("price")}")
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun boxDetailShowsOddsAndGoodsTogglesCollectAndOpensLink() {
        val user = signIn()
        val detail = launch(MangHeDetailActivity::class.java, android.content.Intent().putExtra("id", 1).putExtra("name", "萌宠盲盒").putExtra("price", "30"))
        val odds = detail.find<RecyclerView>(R.id.recyclerview_lv).rows(4)
        assertEquals(listOf("5%", "15%", "30%", "50%"), odds.flatMap { texts(it) })
        val goods = detail.find<RecyclerView>(R.id.recyclerview).rows(2)
        assertEquals(listOf("猫咪抱枕", "￥200", "柴犬公仔", "￥80"), texts(goods[0]) + texts(goods[1]))
        val like = goods[1].find<ImageView>(R.id.iv_like)
        like.performClick()
        waitUntil { toast() == "收藏成功" }
        assertEquals(R.drawable.like_s, shadowOf(like.drawable).createdFromResId)
        // The collect is checked on the server's user record as well as on the icon.
        assertTrue(102 in user.collected)
        goods[1].performClick()
        // The goods tap's intent may be queued later, so it is awaited before it is consumed.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals("http://shop.example/goods/102", nextStarted(detail)!!.dataString)
        detail.find<View>(R.id.iv_open).performClick()
        assertEquals(OpenMangHeActivity::class.java.name, nextStarted(detail)!!.component!!.className)
    }

    @Test
    fun endlessAdaptersWrapAroundAndKeepTheirOwnListOnSetList() {
        val ctx = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(ctx)
        val cats = JSON.parseArray("""[{"nickname":"a"},{"nickname":"b"},{"nickname":"c"}]""", MangHeCategoryBean.Data::class.java)
        val home = HomeViewPagerAdapter(ctx, cats)
        // The adapter is handed its own data list, which it must keep rather than clear.
        home.setList(home.data)
        // Position 7 over 3 categories wraps to 7 mod 3 = 1, so the second name, "b", is shown.
        val h = home.onCreateViewHolder(parent, 0).also { home.onBindViewHolder(it, 7) }
        assertEquals("b", h.getView<TextView>(R.id.tv_name).text)
        val goods = JSON.parseArray("""[{"goods_image":"http://x/0"},{"goods_image":"http://x/1"}]""", GoodsBean.Data::class.java)
        val wheel = AutoPollAdapter(ctx, goods)
        wheel.setList(goods)
        // Position 5 over 2 goods wraps to 5 mod 2 = 1, so the second image URL is loaded.
        val w = wheel.onCreateViewHolder(parent, 0).also { wheel.onBindViewHolder(it, 5) }
        assertTrue(w.getView<SimpleDraweeView>(R.id.iv_image).controller.toString().contains("http://x/1"))
    }
}
