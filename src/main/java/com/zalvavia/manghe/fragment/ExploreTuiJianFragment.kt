/*
 * Shows a two-column staggered list of community posts, fetched page by page from getCommunityList
 * with type 1, while the sibling list fragment asks the same endpoint for type 2. initView wires
 * pull-to-refresh and load-more to reset or bump page and then call initData. onSuccess either
 * replaces list on page 1 or appends to it, and pushes list to the adapter either way.
 */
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
import com.zalvavia.manghe.databinding.FragmentExploreTuijianBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class ExploreTuiJianFragment : BaseFragment<FragmentExploreTuijianBinding>() {

    /**
     * Next page to request. It starts at 1, so the first initData call loads the replacing page.
     */
    var page = 1
    /**
     * Rows behind the adapter. The item click reads list[position], so this must stay in step with
     * what setList last showed.
     */
    var list: MutableList<CommunityListBean.Data> = mutableListOf()
    var adapter = ExploreTuiJianAdapter()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExploreTuijianBinding {
        return FragmentExploreTuijianBinding.inflate(inflater)
    }

    override fun onClick(v: View) {

    }

    override fun initView() {
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, ShowDetailActivity::class.java)
            intent.putExtra("id",list[position].id)
            startActivity(intent)
        }
        adapter.setEmptyView(R.layout.empty_layout)
        binding.refresh.setOnRefreshListener {
            // Back to 1 so that onSuccess takes the replacing branch and ends the refresh
            // animation.
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            // Bumped before the request, so the captured page is at least 2 and onSuccess appends.
            page += 1
            initData()
        }
    }

    override fun initData() {
        // The 30 here must equal the 30 in the size checks. A first page of 8 items turns
        // load-more off at once; an empty one leaves only the empty view.
        // The answer is read by the page it asked for, not by the field a later pull resets.
        val page = page
        OkGo.post<String>(ApiClient.getCommunityList).params("limit", "30").params("type",1).params("page", page)
            .execute(object : MyStringCallBack(binding.refresh) {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val communityListBean = JSONObject.parseObject(body, CommunityListBean::class.java)
                    if (page == 1) {
                        binding.refresh.finishRefresh()
                        list = communityListBean.data
                        adapter.setList(list)
                        if (communityListBean.data.size < 30){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // Appends the new rows. After pages of 30 and 30 the list holds 60, and
                        // setList shows all of them.
                        list.addAll(communityListBean.data)
                        adapter.setList(list)
                        if (communityListBean.data.size < 30){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.refresh.finishLoadMore()
                        }
                    }
                }
            })
    }
}
