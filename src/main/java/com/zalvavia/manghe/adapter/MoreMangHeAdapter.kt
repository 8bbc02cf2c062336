/*
 * Binds each category entry into the same card layout used for collected goods, loading the image
 * with Glide and showing the nickname and price.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.MangHeCategoryBean
import com.zalvavia.manghe.databinding.ItemMangheMoreBinding

class MoreMangHeAdapter : BaseBindingAdapter<ItemMangheMoreBinding, MangHeCategoryBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemMangheMoreBinding>,
        binding: ItemMangheMoreBinding,
        item: MangHeCategoryBean.Data,
    ) {
        Glide.with(context).load(item.image).into(binding.ivImage)
        binding.tvName.text = item.nickname
        // The price is converted to text after the yuan sign, so a price of 9.9 shows as "￥9.9".
        binding.tvPrice.text = "￥" + item.price.toString()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMangheMoreBinding {
        return ItemMangheMoreBinding.inflate(inflater)
    }

}
