/*
 * Binds one row per grade, showing the grade's percent text beside its icon, which Glide loads
 * from icon_image.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.GradeBean
import com.zalvavia.manghe.databinding.ItemGailvDetailBinding

class GaiLvAdapter : BaseBindingAdapter<ItemGailvDetailBinding, GradeBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemGailvDetailBinding>,
        binding: ItemGailvDetailBinding,
        item: GradeBean.Data,
    ) {
        // percent is placed as given, with no formatting, so whatever text the bean holds appears
        // unchanged.
        binding.tvGailv.text = item.percent
        Glide.with(context).load(item.icon_image).into(binding.ivImage)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemGailvDetailBinding {
        return ItemGailvDetailBinding.inflate(inflater)
    }
}
