/*
 * Checks the paging rule on every explore and message tab by forcing load-more and refresh through
 * SmartRefreshLayout and counting adapter rows. Each test first sets up more than one page of data
 * on the test server.
 */
package com.zalvavia.manghe

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvavia.manghe.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The 30-per-page rule: a full page keeps load-more, a later page appends, a short one ends it, page 1 replaces. */
class PagingTest : AppTest() {
    /**
     * With total 35: 30 rows load first; load-more brings 35 and the layout returns to idle; a
     * second load-more is refused; refresh drops back to 30.
     */
    private fun pages(f: Fragment, total: Int) {
        // Tab fragments may create their views later, so the view is awaited before its root is
        // cast.
        later { f.view != null }
        val r = f.requireView() as SmartRefreshLayout
        val a = r.find<RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<*, *>
        later { a.data.size == 30 }
        assertTrue(r.autoLoadMore())
        later { a.data.size == total && r.state == RefreshState.None }
        assertFalse(r.autoLoadMore())
        assertTrue(r.autoRefresh())
        later { a.data.size == 30 && r.state == RefreshState.None }
    }

    private fun tab(id: Int) = launch(MainActivity::class.java).apply { find<View>(id).performClick() }

    @Test
    fun explorePagesByThirty() {
        signIn()
        // Counts existing newest-first posts, with a limit of 99 so a single reply holds them all.
        val t = JSON.parseObject(post("community/getCommunityList", "type", "2", "limit", "99")).getJSONArray("data").size
        // Tops up to 35 posts; if 35 or more already exist, repeat runs zero times.
        repeat(35 - t) { share("分享$it") }
        tab(R.id.ll_explore).exploreFragment.mFragment.forEach { pages(it, maxOf(t, 35)) }
    }

    @Test
    fun messagesPageByThirty() {
        // 1050 coins cover the 35 draws from category 1 below.
        signIn(1050)
        post("goods/drawBlindBox", "category_id", "1", "num", "35")
        val p = share("分享")
        // 69 praise operations on one share are expected to give the 35 praise messages paged
        // below.
        repeat(69) { post("operation/addOperation", "oid", "$p", "type", "3") }
        tab(R.id.ll_message).messageFragment.mFragment.forEach { pages(it, 35) }
    }
}
