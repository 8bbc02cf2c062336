/*
 * Shows the box orders fetched with status 1 in a two-column staggered grid, with pull-to-refresh
 * and an empty-layout placeholder. initView wires the list, the refresh layout and the back
 * button. initData posts the order query and, on success, ends the refresh animation and replaces
 * the adapter's items. A pull reuses initData, so it repeats the same first-page request.
 */
package com.zalvavia.manghe.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zalvavia.manghe.R
import com.zalvavia.manghe.adapter.HistoryAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.OrderListBean
import com.zalvavia.manghe.databinding.ActivityHeHiistoryBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class HeHiistoryActivity : BaseActivity<ActivityHeHiistoryBinding>() {

    var adapter = HistoryAdapter()
    var list: MutableList<OrderListBean.Data> = ArrayList()

    override fun getViewBinding(): ActivityHeHiistoryBinding {
        return ActivityHeHiistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.recyclerview.setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
        binding.recyclerview.setAdapter(adapter)
        binding.ivBack.setOnClickListener(this)
        // Every item opens the same detail screen, and no order data is passed on.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(MangHeDetailActivity::class.java)
        }
        // Loading more is off, so only the first page, of at most 100 orders, is ever requested.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener(OnRefreshListener {
            initData()
        })
        adapter.setEmptyView(R.layout.empty_layout)
    }

    override fun initData() {
        // Page and limit are sent as strings and status as an int, and the refresh layout is also
        // handed to the callback.
        OkGo.post<String>(ApiClient.getBoxOrderList).params("status", 1).params("page", "1").params("limit", "100").execute(object : MyStringCallBack(binding.refresh) {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: " + body)
                // Ending the refresh before parsing means the spinner stops even if parsing then
                // throws.
                binding.refresh.finishRefresh()
                val bean = JSONObject.parseObject(body, OrderListBean::class.java)
                list = bean.data
                adapter.setList(list)
            }
        })
    }

    /**
     * Only ivBack has this listener, so any click closes the screen.
     */
    override fun onClick(v: View) {
        finish()
    }
}
