/*
 * Shows the details of one blind-box order. initData reads the order number from the intent, posts
 * it to the order-detail endpoint and fills the screen's text and image views from the parsed
 * OrderDetailBean.
 */
package com.zalvavia.manghe.activity

import android.util.Log
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.OrderDetailBean
import com.zalvavia.manghe.databinding.ActivityOrderDetailBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    var number = ""
    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun initData() {
        // A missing extra turns into the text "null", and that text is sent as the order number.
        number = intent.getStringExtra("number").toString()

        OkGo.post<String>(ApiClient.getBoxOrderDetail)
            .params("number", number)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val bean = JSONObject.parseObject(body, OrderDetailBean::class.java)

                    binding.tvOrderId.text = bean.data.number
                    binding.tvCreateTime.text = bean.data.createtime
                    binding.ivImage.setImageURI(bean.data.goods_image)
                    binding.tvTitle.text = bean.data.goods_name
                    binding.tvNum.text = bean.data.num
                    binding.tvPrice.text = "\uffe5" + bean.data.goods_price
                    binding.tvAddressId.text = bean.data.express_number
                }
            })
    }

    /**
     * Only the back icon is given this listener, so any click here closes the screen.
     */
    override fun onClick(v: View) {
        finish()
    }
}
