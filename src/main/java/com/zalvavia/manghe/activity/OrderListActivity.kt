/*
 * Shows the user's orders as four swipeable pages under a tab strip. initView reads the starting
 * tab from the "position" extra, then initViewPager fills the titles and fragments lists, gives
 * the fragments to the pager and builds a CommonNavigator whose adapter draws one title per entry
 * in titles. Tapping a title moves the pager, and the indicator and pager are both passed to
 * Utils.bind. The current item is set only after the pager has its adapter.
 */
package com.zalvavia.manghe.activity

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityOrderListBinding
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.utils.Utils
import com.zalvavia.shangcheng.fragment.OrderFragment
import com.zalvavia.shangcheng.view.MyTransitionPagerTitleView
import com.zalvavia.xiehou.adapter.PagerFragmentAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderListActivity : BaseActivity<ActivityOrderListBinding>(), View.OnClickListener {

    /**
     * Holds a tab index, not the number passed to OrderFragment; see initViewPager for how the two
     * differ.
     */
    var position = 0
    /**
     * titles and fragments are matched by index, so entries must be added in the same order and
     * count.
     */
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()
    override fun getViewBinding(): ActivityOrderListBinding {
        return ActivityOrderListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        position = intent.getIntExtra("position", 0)
        binding.ivBack.setOnClickListener(this)
        initViewPager()
        // This runs after initViewPager so the pager already has pages; a position of 1 opens the
        // second tab.
        binding.viewpager.currentItem = position


    }

    /**
     * Appends to both lists, so a second call would double every tab. Tab index and fragment
     * argument differ: tab 0 gets 0, tab 1 gets 2, tab 2 gets 3 and tab 3 gets 4.
     */
    fun initViewPager() {
        titles.add("全部")
        titles.add("待发货")
        titles.add("待收货")
        titles.add("寄售")
        fragments.add(OrderFragment.newInstance(0))
        fragments.add(OrderFragment.newInstance(2))
        fragments.add(OrderFragment.newInstance(3))
        fragments.add(OrderFragment.newInstance(4))
        // Set to the tab count, four, so pages stay loaded instead of being rebuilt on each swipe.
        binding.viewpager.offscreenPageLimit = titles.size
        binding.viewpager.adapter = PagerFragmentAdapter(fragments, this)
        val commonNavigator = CommonNavigator(this)
        // adjustMode makes the titles share the strip's width rather than scroll.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = MyTransitionPagerTitleView(context)
                pagerTitleView.normalColor = Color.parseColor("#808080")
                pagerTitleView.selectedColor = Color.parseColor("#060203")
                // Selected and normal sizes are both 14, so only the colour marks the current tab.
                pagerTitleView.setMSelectedSize(14)
                pagerTitleView.setMNormalSize(14)
                pagerTitleView.text = titles[index]
                // Each title captures its own index, so tapping it jumps straight to its page.
                pagerTitleView.setOnClickListener {
                    binding.viewpager.currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_MATCH_EDGE makes the line as wide as its title. With a 40dp height and 6dp
                // radius it draws as a white rounded block behind the title rather than an underline.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                indicator.roundRadius = SizeUtils.dp2px(6f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(40f).toFloat()
                indicator.setColors(Color.WHITE)
                return indicator
            }

        }
        binding.indicator.navigator = commonNavigator
        Utils.bind(binding.indicator, binding.viewpager)
    }

    override fun onClick(v: View) {
        // Only the back button is handled; clicks from any other view fall through.
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun initData() {
    }
}
