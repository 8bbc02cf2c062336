/*
 * Shows one status tab of box orders. Each instance reads its status from its arguments, fetches
 * page 1 with up to 100 orders on every resume, and replaces the adapter's data with the result.
 * Pull-to-refresh and any item child click rerun onResume to refetch, while load-more only closes
 * its spinner after 500 ms. Tapping a row opens the detail screen with that row's number.
 */
package com.zalvavia.shangcheng.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvavia.manghe.R
import com.zalvavia.manghe.activity.OrderDetailActivity
import com.zalvavia.manghe.base.BaseFragment
import com.zalvavia.manghe.bean.OrderListBean
import com.zalvavia.manghe.databinding.FragmentOrderBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.shangcheng.adapter.OrderAdapter

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    /**
     * Zero-based index: the request sends status + 1, so 0 asks for status 1.
     */
    var status = 0
    var list = mutableListOf<OrderListBean.Data>()
    /**
     * Built around the initial empty list; later fetches pass new data in through setList.
     */
    var adapter = OrderAdapter(list)

    companion object {
        fun newInstance(status: Int): OrderFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            val fragment = OrderFragment();
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater);
    }

    override fun initData() {
    }

    override fun initView() {
        // Falls back to 0 when the key is absent, as when the fragment was not made by
        // newInstance.
        status = requireArguments().getInt("status", 0)
        val smartRefreshLayout = binding.refresh
        smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onResume()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartRefreshLayout.finishLoadMore(500)
            }

        })
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        adapter.setEmptyView(R.layout.empty_layout)
        adapter.setOnItemClickListener { adapter, view, position ->
            val i = Intent(mContext, OrderDetailActivity::class.java)
            // Reads the field that each successful fetch reassigns, so a position matches the row
            // the adapter shows.
            i.putExtra("number", list[position].number)
            startActivity(i)
        }
        adapter.setOnItemChildClickListener{ adapter, view, position ->
            onResume()
        }
    }

    override fun lazyInit() {
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Only page 1 is requested, with limit 100, so orders past the hundredth never appear and
        // load-more adds nothing.
        OkGo.post<String>(ApiClient.getBoxOrderList)
            .params("status", status + 1)
            .params("page", "1")
            .params("limit", "100")
            .execute(
                object : MyStringCallBack(binding.refresh) {
                    override fun onSuccess(msg: String) {
                        Log.e(TAG, "onSuccess: $msg")
                        binding.refresh.finishRefresh()
                        val bean = JSONObject.parseObject(msg,OrderListBean::class.java)
                        list = bean.data
                        adapter.setList(list)
                    }
                }
            )
    }
}
