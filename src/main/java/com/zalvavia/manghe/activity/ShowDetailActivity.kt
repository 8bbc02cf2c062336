/*
 * Shows one community post together with the box category it links to, and lets the user praise
 * the post or open that box. initData posts the id from the intent to the detail endpoint and
 * keeps the parsed result in bean. Both click branches later read bean for the post id and the
 * category fields. isZan starts from the server's is_praise flag and is flipped locally after each
 * successful praise request.
 */
package com.zalvavia.manghe.activity

import android.content.Intent
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.CommunityDetailBean
import com.zalvavia.manghe.databinding.ActivityShowDetailBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.BaseBean
import com.zalvavia.manghe.http.MyStringCallBack

class ShowDetailActivity : BaseActivity<ActivityShowDetailBinding>() {
    var isZan = false
    /**
     * Post id from the intent. It is -1 when the extra is absent, and it is sent to the server as
     * is.
     */
    var id = -1
    /**
     * Replaced by the parsed response. Until that arrives, clicks read this default-constructed
     * bean.
     */
    var bean = CommunityDetailBean()

    override fun getViewBinding(): ActivityShowDetailBinding {
        return ActivityShowDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.ivZan.setOnClickListener(this)
        binding.cardGoOpen.setOnClickListener(this)
    }

    override fun initData() {
        id = intent.getIntExtra("id", -1)
        OkGo.post<String>(ApiClient.getCommunityDetail)
            .params("id", id)
            .params("show_image_type", 1)
            .execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body", )
                bean = JSONObject.parseObject(body, CommunityDetailBean::class.java)
                binding.apply {
                    ivImage.setImageURI(bean.data.goods.images)
                    tvContent.text = bean.data.goods.content
                    tvName.text = bean.data.goods_category.nickname
                    tvShopTitle.text = bean.data.goods_category.nickname
                    ivShopIcon.setImageURI(bean.data.goods_category.image)
                    // The category price is shown after a currency sign. The shop title and the
                    // name view both show the category nickname.
                    tvPrice.text = "￥"+bean.data.goods_category.price
                    tvTime.text = bean.data.goods.createtime
                    isZan = bean.data.goods.is_praise
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.ivZan -> {
                OkGo.post<String>(ApiClient.addOperation)
                    .params("oid",bean.data.goods.id)
                    .params("type",3)
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            Log.e(TAG, "onSuccess: $body")
                            var baseBean =JSONObject.parseObject(body, BaseBean::class.java)
                            // The flag flips on any successful response, whatever its msg says. It
                            // follows the count of answered requests rather than a value read back
                            // from the server.
                            isZan = !isZan
                            ToastUtils.showShort(baseBean.msg)
                        }
                    })
            }
            binding.cardGoOpen -> {
                // Forwards the category's id, nickname (under the key name), price and image to
                // the box detail screen.
                var intent = Intent(this,MangHeDetailActivity::class.java)
                intent.putExtra("id",bean.data.goods_category.id)
                intent.putExtra("name",bean.data.goods_category.nickname)
                intent.putExtra("price",bean.data.goods_category.price)
                intent.putExtra("image",bean.data.goods_category.image)
                startActivity(intent)
            }
        }
    }

}
