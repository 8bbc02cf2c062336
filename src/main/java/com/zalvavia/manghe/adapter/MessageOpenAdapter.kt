/*
 * Binds message rows that carry only content and creation time, using the same MessageBean.Data as
 * MessageMsgAdapter but without an avatar or sender name.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.MessageBean
import com.zalvavia.manghe.databinding.ItemMessageOpenBinding

class MessageOpenAdapter : BaseBindingAdapter<ItemMessageOpenBinding, MessageBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemMessageOpenBinding>,
        binding: ItemMessageOpenBinding,
        item: MessageBean.Data,
    ) {
        binding.tvContent.text = item.content
        // createtime is shown as received, without parsing.
        binding.tvTime.text = item.createtime
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMessageOpenBinding {
        return ItemMessageOpenBinding.inflate(inflater)
    }

}
