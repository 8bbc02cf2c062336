/*
 * Shows the details of one box before it is consigned, and submits the consignment. initData reads
 * the box number from the launching intent and posts it to the sell-info endpoint to fill the
 * screen. The commit button posts the same number to the sell endpoint, then shows a toast and
 * closes on success. The number field is the only state the two requests share.
 */
package com.zalvavia.manghe.activity

import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.SellInfoBean
import com.zalvavia.manghe.databinding.ActivityRecoveryMangHeBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class RecoveryMangHeActivity : BaseActivity<ActivityRecoveryMangHeBinding>() {
    /**
     * Box number used by both requests. It stays empty until initData runs.
     */
    var number = ""
    override fun getViewBinding() = ActivityRecoveryMangHeBinding.inflate(layoutInflater)

    override fun initView() {
        binding.btnCommit.setOnClickListener(this)
    }

    override fun initData() {
        // The string template turns a missing extra into the text "null", so this field is never
        // Kotlin null.
        number = "${intent.getStringExtra("number")}"
        OkGo.post<String>(ApiClient.sendSellInfo)
            .params("number", number)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    var sellInfoBean = JSONObject.parseObject(body, SellInfoBean::class.java)
                    binding.apply {
                        tvBoxNumber.text = number
                        tvName.text = sellInfoBean.data.goods_name
                        // The price and old-price views both show total_money, and only the
                        // new-price view shows displace_gold_coins.
                        tvPrice.text = "￥${sellInfoBean.data.total_money}"
                        tvNewPrice.text = "￥${sellInfoBean.data.displace_gold_coins}"
                        tvOldPrice.text = "￥${sellInfoBean.data.total_money}"
                        ivImage.setImageURI(sellInfoBean.data.goods_image)
                    }
                }
            })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnCommit -> {
                OkGo.post<String>(ApiClient.sendSell)
                    .params("number", number)
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            Log.e(TAG, "onSuccess: $body")
                            ToastUtils.showShort("寄售成功")
                            finish()
                        }
                    })
            }
        }
    }
}
