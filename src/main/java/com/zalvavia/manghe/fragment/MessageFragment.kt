/*
 * Builds a two-tab message screen: a top bar moved below the status bar, a tab strip with a
 * rounded sliding indicator, and a view pager with one fragment per tab. initView fills mDataList
 * first, because the navigator adapter reads its count and titles from that list. It then builds
 * the pager from mFragment in the same order, so title i and page i match. Utils.bind links the
 * strip and the pager only after both are set up.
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
import com.zalvavia.manghe.databinding.FragmentMessageBinding
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.utils.Utils
import com.zalvavia.manghe.view.MyLinePagerIndicator
import com.zalvavia.manghe.view.MyPagerTitleView
import com.zalvavia.xiehou.adapter.PagerFragmentAdapter

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    companion object {
        /**
         * The Bundle attached as arguments is empty, so no values reach the new fragment this way.
         */
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Tab titles. Index i here must match page i in mFragment, and each call to initView appends
     * two more.
     */
    var mDataList: MutableList<String> = ArrayList()
    var mFragment: MutableList<Fragment> = ArrayList()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater)
    }
    override fun initView() {
        // Sets the top margin to the status bar height so the top bar starts just below the status
        // bar.
        var layoutParams = binding.rlTop.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext)
        mDataList.add("开盒")
        mDataList.add("消息")
        val commonNavigator = CommonNavigator(mContext)
        // The adapter reads mDataList each time it is asked, so the count is 2 once both titles
        // are added.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }
            // Each title view selects the pager page with its own index when clicked, which keeps
            // tab and page in step.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val titleView = MyPagerTitleView(context)
                titleView.text = mDataList.get(i)
                titleView.textColor = Color.BLACK
                // The 18dp size goes through dp2px, so the value passed is in pixels, not dp.
                titleView.textSize = SizeUtils.dp2px(18f).toFloat()
                titleView.clipColor = Color.WHITE
                titleView.setPadding(mContext.resources.getDimension(R.dimen.dp_20).toInt(),0,mContext.resources.getDimension(R.dimen.dp_20).toInt(),0)
                titleView.setOnClickListener {
                    binding.viewpager.currentItem =i
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyLinePagerIndicator(context)
                val height: Float = context.resources.getDimension(R.dimen.dp_36)
                // The line is the dp_36 height less 1dp on each side. For example, if dp_36
                // resolves to 72px and 1dp to 2px, the height is 72 - 4 = 68px. The radius is half
                // that, 34px, which gives fully rounded ends.
                indicator.lineHeight = height - UIUtil.dip2px(context, 1.0) * 2
                indicator.lineWidth = context.resources.getDimension(R.dimen.dp_72)
                indicator.roundRadius = (height - UIUtil.dip2px(context, 1.0) * 2) / 2
                return indicator
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        // Pages are added in the same order as the titles: index 0 pairs with the first title and
        // index 1 with the second.
        mFragment.add(MessageOpenFragment())
        mFragment.add(MessageMsgFragment())
        binding.viewpager.adapter =
            PagerFragmentAdapter(mFragment, mActivity!!)
        binding.viewpager.offscreenPageLimit = 3
        Utils.bind(binding.indicator, binding.viewpager)

    }
    override fun initData() {

    }
    override fun onClick(v: View) {

    }
}
