/*
 * Shows a paged list of messages of type 2 from the news-list endpoint, with pull to refresh and
 * load more. Each gesture first sets page and then calls initData, which posts page and a limit of
 * 30. On success, page 1 replaces the shown list and any later page appends to it. A reply with
 * fewer than 30 items closes load more.
 */
package com.zalvavia.manghe.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.R
import com.zalvavia.manghe.adapter.MessageMsgAdapter
import com.zalvavia.manghe.base.BaseFragment
import com.zalvavia.manghe.bean.MessageBean
import com.zalvavia.manghe.databinding.FragmentMessageMsgBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class MessageMsgFragment : BaseFragment<FragmentMessageMsgBinding>() {
    /**
     * The same adapter serves every load. Each success calls setList with the whole accumulated
     * list.
     */
    var adapter= MessageMsgAdapter()
    var page = 1
    var list = mutableListOf<MessageBean.Data>()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMessageMsgBinding {
        return FragmentMessageMsgBinding.inflate(inflater)
    }

    override fun initView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter

        // Resetting to page 1 makes the reply replace the list instead of adding to it.
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        adapter.setEmptyView(R.layout.empty_layout)
        binding.refresh.setOnLoadMoreListener {
            // The page is raised before the request, so after page 1 the next load asks for page
            // 2.
            page++
            initData()
        }
    }

    override fun initData() {
        // The answer is read by the page it asked for, not by the field a later pull resets.
        val page = page
        OkGo.post<String>(ApiClient.getNewsList)
            .params("type", 2)
            .params("page", page)
            .params("limit", 30)
            .execute(object : MyStringCallBack(binding.refresh) {
                override fun onSuccess(body: String) {
                    binding.refresh.finishRefresh()
                    Log.e(TAG,"MessageMsgFragment: "+ body)
                    val bean = JSONObject.parseObject(body, MessageBean::class.java)
                    // For page 1, the reply becomes the list. If it holds fewer than 30 items, for
                    // example 12, load more is shut with no more data.
                    if (page==1){
                        binding.refresh.finishRefresh()
                        list = bean.data
                        adapter.setList(list)
                        if (list.size<30){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }else{
                        // On a later page, exactly 30 items leaves load more open, while a short
                        // reply such as 7 items ends it.
                        if (bean.data.size<30){
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.refresh.finishLoadMore()
                        }
                        // New items go after the existing ones, and the full list is handed to the
                        // adapter again.
                        list.addAll( bean.data)
                        adapter.setList(list)
                    }
                }
            })

    }

    override fun onClick(v: View) {

    }
}
