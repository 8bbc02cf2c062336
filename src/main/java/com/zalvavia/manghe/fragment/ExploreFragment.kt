/*
 * Builds a screen with a tabbed header over a two-page pager. initView fills a list of tab titles
 * and a list of child fragments in the same order. It hands the titles to a CommonNavigator
 * adapter that draws each tab and a rounded line indicator, and hands the fragments to a
 * PagerFragmentAdapter on the view pager. Tapping a tab moves the pager to the same index, and
 * Utils.bind joins the indicator to the pager once both are set up.
 */
package com.zalvavia.manghe.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseFragment
import com.zalvavia.manghe.databinding.FragmentExploreBinding
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.utils.Utils
import com.zalvavia.manghe.view.MyLinePagerIndicator
import com.zalvavia.manghe.view.MyPagerTitleView
import com.zalvavia.xiehou.adapter.PagerFragmentAdapter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {
    /**
     * Tab titles. Index i here must name the fragment at index i in mFragment, since a tab click
     * sets the pager to that same index. Both lists are only appended to, and only in initView.
     */
    var mDataList: MutableList<String> = ArrayList()
    var mFragment: MutableList<Fragment> = ArrayList()

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(inflater)
    }

    override fun onClick(v: View) {

    }

    override fun initView() {
        val layoutParams: RelativeLayout.LayoutParams =
            binding.rlTop.layoutParams as RelativeLayout.LayoutParams
        // Pushes the top bar down by the status bar height so the tabs sit below the status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext)
        mDataList.add("推荐")
        mDataList.add("最新")
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = MyPagerTitleView(context)
                titleView.text = mDataList[index]
                titleView.setTextColor(Color.BLACK)
                titleView.textSize = SizeUtils.dp2px(18f).toFloat()
                titleView.setClipColor(Color.WHITE)
                titleView.setPadding(
                    mContext.resources.getDimension(R.dimen.dp_20).toInt(),
                    0,
                    mContext.resources.getDimension(R.dimen.dp_20).toInt(),
                    0
                )
                titleView.setOnClickListener { binding.viewpager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val myLinePagerIndicator = MyLinePagerIndicator(context)
                val height = context.resources.getDimension(R.dimen.dp_36)
                // Trims 1 dp off the top and bottom of the line. At a density of 3 this is 3 px
                // times 2, so if dp_36 resolves to 108 px the line is 102 px tall.
                val padding = UIUtil.dip2px(context, 1.0) * 2
                myLinePagerIndicator.lineHeight = height - padding
                myLinePagerIndicator.lineWidth = context.resources.getDimension(R.dimen.dp_72)
                // Half the height as the radius gives fully rounded ends. With the 102 px line
                // above, the radius is 51.
                myLinePagerIndicator.roundRadius = myLinePagerIndicator.lineHeight / 2
                return myLinePagerIndicator
            }
        }
        binding.indicator.navigator = commonNavigator
        mFragment.add(ExploreTuiJianFragment())
        mFragment.add(ExploreNewFragment())
        val adapter = PagerFragmentAdapter(mFragment, mActivity!!)
        binding.viewpager.adapter = adapter
        binding.viewpager.offscreenPageLimit = 3
        // Runs last, after the navigator and the pager adapter are both set.
        Utils.bind(binding.indicator, binding.viewpager)
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(): ExploreFragment {
            val args = Bundle()
            val fragment = ExploreFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
