/*
 * Binds each order-history entry to a row of the more-item layout, loading the goods image with
 * Glide and filling the name and price texts.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.OrderListBean
import com.zalvavia.manghe.databinding.ItemMangheMoreBinding

/**
 * Order history reuses the more-item layout. goods_price is turned into text before the yuan sign
 * is added.
 */
class HistoryAdapter : BaseBindingAdapter<ItemMangheMoreBinding, OrderListBean.Data>() {
    /**
     * Runs for every bound row and writes all three views, so a recycled row never keeps the
     * previous entry's image or text.
     */
    override fun convertPlus(
        holder: VBViewHolder<ItemMangheMoreBinding>,
        binding: ItemMangheMoreBinding,
        item: OrderListBean.Data,
    ) {
        Glide.with(context).load(item.goods_image).into(binding.ivImage)
        binding.tvName.text = item.goods_name
        binding.tvPrice.text = "￥" + item.goods_price.toString()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMangheMoreBinding {
        // Only the inflater is used; the row is inflated without a parent.
        return ItemMangheMoreBinding.inflate(inflater)
    }

}
