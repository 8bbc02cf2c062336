/*
 * Shows one box's detail screen from the id, name, price and image extras it is started with, then
 * loads two lists over the network: grade rows into a horizontal strip and the category's goods
 * into a vertical list. initView sets up layout, adapters and click listeners, and initData reads
 * the extras and starts both requests. Each response replaces a list field and hands it to its
 * adapter. Tapping a goods row fetches that item's detail and opens its link, and the open button
 * forwards id, name and image to OpenMangHeActivity.
 */
package com.zalvavia.manghe.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.adapter.DetailShopAdapter
import com.zalvavia.manghe.adapter.GaiLvAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.GoodsBean
import com.zalvavia.manghe.bean.GoodsDetailBean
import com.zalvavia.manghe.bean.GradeBean
import com.zalvavia.manghe.databinding.ActivityMangHeDetailBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.StatusBarUtil

class MangHeDetailActivity : BaseActivity<ActivityMangHeDetailBinding>() {
    /**
     * Category id from the "id" extra, 0 when absent; sent as category_id in the goods request and
     * forwarded when opening the box.
     */
    var id: Int = 0
    var adapterLv: GaiLvAdapter = GaiLvAdapter()
    /**
     * Replaced as a whole by each grade response, not appended to.
     */
    var listLv: List<GradeBean.Data> = ArrayList()
    var adapter: DetailShopAdapter = DetailShopAdapter()
    /**
     * Kept in the same order as the adapter's rows, because the item click handler reads
     * list[position]; it must be reassigned together with adapter.setList.
     */
    var list: List<GoodsBean.Data> = ArrayList()
    var boxname: String = ""
    var price: String = ""
    var image: String = ""
    override fun getViewBinding(): ActivityMangHeDetailBinding =
        ActivityMangHeDetailBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        // Pushes the top bar down by the status bar height, so it sits below the transparent
        // status bar.
        val paramsTop = binding.rlTop.layoutParams as ConstraintLayout.LayoutParams
        paramsTop.topMargin = StatusBarUtil.getStatusBarHeight(this)
        val paramsBottom = binding.rlPrice.layoutParams as RelativeLayout.LayoutParams
        // Offset is the status bar height plus 60dp. For example, a 48px status bar at density 2
        // gives 48 + 120 = 168px.
        paramsBottom.topMargin =
            StatusBarUtil.getStatusBarHeight(this) + SizeUtils.dp2px(60F)
        // Horizontal strip that also refuses vertical scrolling, so a vertical swipe on it is not
        // handled by this list.
        binding.recyclerviewLv.layoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerviewLv.adapter = adapterLv
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        // The position comes from the adapter and maps directly to an index in list.
        adapter.setOnItemClickListener { adapter, view, position ->

            OkGo.post<String>(ApiClient.getGoodsDetail)
                .params("id", list[position].id)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        Log.e(TAG, "onSuccess: $body")
                        // The detail response is parsed into GoodsDetailBean, and only
                        // data.goods_link is used.
                        val data = JSONObject.parseObject(body, GoodsDetailBean::class.java)
                        // Open the goods link in an external app
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(data.data.goods_link)
                        startActivity(intent)
                    }

                })


        }
        binding.ivBack.setOnClickListener(this)
        binding.llRole.setOnClickListener(this)
        binding.tvYulan.setOnClickListener(this)
        binding.ivOpen.setOnClickListener(this)
    }

    override fun initData() {
        // Extras are read here, so the header and both requests use the values the caller
        // supplied.
        id = intent.getIntExtra("id", 0)
        boxname = intent.getStringExtra("name").toString()
        price = intent.getStringExtra("price").toString()
        image = intent.getStringExtra("image").toString()

        binding.ivImageTop.setImageURI(image)
        binding.tvName.text = boxname
        // Shows the price prefixed with the fullwidth yen sign U+FFE5.
        binding.tvPrice.text = "\uFFE5$price"
        // The grade list takes no parameters, so it does not depend on the box id.
        OkGo.post<String>(ApiClient.getBoxGradeList).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body")
                val data = JSONObject.parseObject(body, GradeBean::class.java)
                listLv = data.data
                adapterLv.setList(listLv)
            }
        })
        // Requests only the first page, with up to 50 goods. No later pages are fetched.
        OkGo.post<String>(ApiClient.getGoodsList)
            .params("category_id", id)
            .params("page", 1)
            .params("limit", 50)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val data = JSONObject.parseObject(body, GoodsBean::class.java)
                    list = data.data
                    adapter.setList(list)

                }
            })
    }

    /**
     * Handles all four registered views by identity. Only the back and open views perform an
     * action.
     */
    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.llRole) {

        } else if (v == binding.tvYulan) {

        } else if (v == binding.ivOpen) {
            // Price is not passed on; only id, name and image go to the open screen.
            val intent = Intent(this, OpenMangHeActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", boxname)
            intent.putExtra("image",image)
            startActivity(intent)
        }

    }

}
