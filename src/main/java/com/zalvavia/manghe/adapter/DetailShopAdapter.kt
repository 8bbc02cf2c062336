/*
 * Binds goods rows showing name, price, image, a level icon and a like heart, and lets the user
 * toggle the like on the server. The heart's drawable follows the item's is_hide flag. A tap posts
 * an operation of type 4 for the item's id through OkGo, and only when the callback reports
 * success is the flag flipped and the heart redrawn, so the row changes only after the request
 * succeeds.
 */
package com.zalvavia.manghe.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.GoodsBean
import com.zalvavia.manghe.databinding.ItemDetailShopBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.BaseBean
import com.zalvavia.manghe.http.MyStringCallBack

class DetailShopAdapter : BaseBindingAdapter<ItemDetailShopBinding, GoodsBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemDetailShopBinding>,
        binding: ItemDetailShopBinding,
        item: GoodsBean.Data,
    ) {
        binding.tvTitle.text = item.goods_name
        binding.tvPrice.text = "￥" + item.goods_price
        binding.ivImage.setImageURI(item.goods_image)
        Glide.with(context).load(item.icon_image).into(binding.ivLv)
        // When is_hide is true the filled heart like_s is drawn, and when it is false the plain
        // one is drawn; the same choice is repeated after a tap.
        if (item.is_hide) {
            binding.ivLike.setImageResource(R.drawable.like_s)
        } else {
            binding.ivLike.setImageResource(R.drawable.like)
        }
        binding.ivLike.setOnClickListener {
            OkGo.post<String>(ApiClient.addOperation)
                .params("oid", item.id)
                .params("type", 4)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        Log.e("", "onSuccess: " +body )
                        // The reply's msg is shown as a toast whatever it says, and the flag flips
                        // on every successful callback, so two successful taps return the heart to
                        // its starting state.
                        val rep = JSONObject.parseObject(body,BaseBean::class.java)
                        ToastUtils.showShort(rep.msg)
                        item.is_hide = !item.is_hide
                        if (item.is_hide) {
                            binding.ivLike.setImageResource(R.drawable.like_s)
                        } else {
                            binding.ivLike.setImageResource(R.drawable.like)
                        }
                    }
                });
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDetailShopBinding {
        return ItemDetailShopBinding.inflate(inflater)
    }
}
