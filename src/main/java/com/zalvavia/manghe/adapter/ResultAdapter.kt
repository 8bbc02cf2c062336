/*
 * Lists opened-box results, loading each row's goods picture and its icon picture from the item's
 * image strings; rows are inflated through createViewBinding and filled in convertPlus.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.OpenBoxBean
import com.zalvavia.manghe.databinding.ItemResultBinding

class ResultAdapter : BaseBindingAdapter<ItemResultBinding, OpenBoxBean.Data>() {

    override fun convertPlus(
        holder: VBViewHolder<ItemResultBinding>,
        binding: ItemResultBinding, item: OpenBoxBean.Data
    ) {
        // Both images are reassigned on every bind from this item's own strings.
        binding.ivImageS.setImageURI(item.goods_image)

        binding.ivLv.setImageURI(item.icon_image)

    }


    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemResultBinding.inflate(layoutInflater)

}
