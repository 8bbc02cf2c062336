/*
 * Binds message rows showing the sender's avatar and nickname, the message content and its
 * creation time.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.MessageBean
import com.zalvavia.manghe.databinding.ItemMessageMsgBinding

class MessageMsgAdapter : BaseBindingAdapter<ItemMessageMsgBinding, MessageBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemMessageMsgBinding>,
        binding: ItemMessageMsgBinding,
        item: MessageBean.Data,
    ) {
        binding.ivIcon.setImageURI(item.avatar)
        binding.tvName.text = item.nickname
        binding.tvContent.text = item.content
        // createtime is displayed exactly as received, with no date parsing or formatting.
        binding.tvTime.text = item.createtime
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMessageMsgBinding {
        return ItemMessageMsgBinding.inflate(inflater)
    }

}
