/*
 * Binds each collected goods entry into a card that shows the goods image, loaded with Glide,
 * along with its name and price.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.CollectionBean
import com.zalvavia.manghe.databinding.ItemMangheMoreBinding

class CollectionAdapter : BaseBindingAdapter<ItemMangheMoreBinding, CollectionBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemMangheMoreBinding>,
        binding: ItemMangheMoreBinding,
        item: CollectionBean.Data,
    ) {
        Glide.with(context).load(item.goods_image).into(binding.ivImage)
        binding.tvName.text = item.goods_name
        // The price follows a yuan sign, so a goods_price of 59.9 reads "￥59.9".
        binding.tvPrice.text = "￥" + item.goods_price 
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMangheMoreBinding {
        // A fresh binding is inflated for each created holder, and convertPlus then fills it for
        // whichever item that holder shows.
        return ItemMangheMoreBinding.inflate(inflater)
    }

}
