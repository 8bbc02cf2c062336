/*
 * Lists box categories in a two-column staggered grid filled from the category list request.
 * Tapping a cell opens MangHeDetailActivity with that row's id, nickname, price and image under
 * the extra keys that screen reads. The list field and the adapter are replaced together when the
 * response arrives, so click positions index the same rows.
 */
package com.zalvavia.manghe.activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.R
import com.zalvavia.manghe.adapter.MoreMangHeAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.MangHeCategoryBean
import com.zalvavia.manghe.databinding.ActivityMoreMangHeBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.StatusBarUtil

class MoreMangHeActivity : BaseActivity<ActivityMoreMangHeBinding>() {
    var adapter: MoreMangHeAdapter = MoreMangHeAdapter()
    /**
     * Empty until the category response arrives; item clicks index it by adapter position.
     */
    var list: List<MangHeCategoryBean.Data> = ArrayList()
    override fun getViewBinding(): ActivityMoreMangHeBinding =
        ActivityMoreMangHeBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        // Two columns stacked vertically; cells can differ in height.
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = adapter
        binding.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, MangHeDetailActivity::class.java)
            intent.putExtra("id", list[position].id)
            // The nickname field is sent under the "name" key, which the detail screen shows as
            // the box name.
            intent.putExtra("name", list[position].nickname)
            intent.putExtra("price", list[position].price)
            intent.putExtra("image", list[position].image)
            startActivity(intent)
        }
        // This layout appears while the adapter holds no rows, including before the response and
        // when data is empty.
        adapter.setEmptyView(R.layout.empty_layout)
    }

    override fun initData() {
        // No parameters are sent, so the whole category list returned comes in a single response.
        OkGo.post<String>(ApiClient.getCategoryList).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body")
                val data = JSONObject.parseObject(body, MangHeCategoryBean::class.java)
                list = data.data
                adapter.setList(list)
            }
        })
    }

    override fun onClick(v: View) {
        // Only the back icon registers this listener, so any click here closes the screen.
        finish()
    }
}
