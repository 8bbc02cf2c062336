/*
 * Shows the list returned by getHideGoodsList in a two-column staggered grid, with an empty-layout
 * placeholder while the adapter holds no items. initView wires the grid, the adapter and the back
 * button. initData fetches once and hands the parsed list to the adapter. Tapping any item opens
 * MangHeDetailActivity.
 */
package com.zalvavia.manghe.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.R
import com.zalvavia.manghe.adapter.CollectionAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.CollectionBean
import com.zalvavia.manghe.databinding.ActivityCollectionBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.StatusBarUtil

class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {
    var adapter = CollectionAdapter()
    /**
     * Replaced by each successful response in initData, and passed straight to the adapter.
     */
    var list: MutableList<CollectionBean.Data> = ArrayList()
    override fun getViewBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        binding.recyclerview.setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
        binding.recyclerview.setAdapter(adapter)
        binding.ivBack.setOnClickListener(this)
        // Every item opens the same detail screen, and neither the position nor the item is passed
        // on.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(MangHeDetailActivity::class.java)
        }
        // The layout inflated here is what the adapter shows when its list is empty, including
        // before the request returns.
        adapter.setEmptyView(R.layout.empty_layout)
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.getHideGoodsList).execute(object :MyStringCallBack(){
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: "+body)
                val bean = JSONObject.parseObject(body, CollectionBean::class.java)
                list = bean.data
                adapter.setList(list)
            }

        })
    }

    /**
     * Only ivBack has this activity as its listener, so any click here closes the screen.
     */
    override fun onClick(v: View) {
        finish()
    }
}
