package com.zalvavia.manghe.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.R
import com.zalvavia.manghe.activity.ShowDetailActivity
import com.zalvavia.manghe.adapter.ExploreTuiJianAdapter
import com.zalvavia.manghe.base.BaseFragment
import com.zalvavia.manghe.bean.CommunityListBean
import com.zalvavia.manghe.databinding.FragmentExploreNewBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

/**
 * Second tab: fetches type 2 posts, 30 per page, into a two-column staggered grid.
 */
class ExploreNewFragment : BaseFragment<FragmentExploreNewBinding>() {

    var page = 1
    var list: MutableList<CommunityListBean.Data> = mutableListOf()
    var adapter = ExploreTuiJianAdapter()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExploreNewBinding {
        return FragmentExploreNewBinding.inflate(inflater)
    }

    override fun onClick(v: View) {

    }

    override fun initView() {
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, ShowDetailActivity::class.java)
            // position indexes list, which must hold what the adapter shows; initData always
            // updates both together.
            intent.putExtra("id",list[position].id)
            startActivity(intent)
        }
        adapter.setEmptyView(R.layout.empty_layout)
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            // page is bumped before the request, and onSuccess reads the page that its request
            // asked for to choose between replacing and appending.
            page += 1
            initData()
        }
    }

    override fun initData() {
        // The limit of 30 must match the 30 in the size checks: a shorter page ends paging.
        // Example: 30 then 12 items stops after page 2 with 42 shown.
        // The answer is read by the page it asked for, not by the field a later pull resets.
        val page = page
        OkGo.post<String>(ApiClient.getCommunityList).params("limit", "30").params("type",2).params("page", page)
            .execute(object : MyStringCallBack(binding.refresh) {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val communityListBean = JSONObject.parseObject(body, CommunityListBean::class.java)
                    if (page == 1) {
                        binding.refresh.finishRefresh()
                        // Page 1 replaces list with the response's list, so later pages append
                        // into that object.
                        list = communityListBean.data
                        adapter.setList(list)
                        if (list.size < 30){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (communityListBean.data.size < 30){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.refresh.finishLoadMore()
                        }
                        list.addAll(communityListBean.data)
                        adapter.setList(list)
                    }
                }
            })
    }
}
