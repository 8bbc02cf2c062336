/*
 * Binds community posts as cards showing the post image, the text, the poster's nickname and
 * avatar, and a praise count with an icon that reflects whether the current user has praised the
 * post.
 */
package com.zalvavia.manghe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.CommunityListBean
import com.zalvavia.manghe.databinding.ItemExploreTuijianBinding

class ExploreTuiJianAdapter : BaseBindingAdapter<ItemExploreTuijianBinding, CommunityListBean.Data>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemExploreTuijianBinding>,
        binding: ItemExploreTuijianBinding,
        item: CommunityListBean.Data,
    ) {
        Glide.with(context).load(item.images).into(binding.ivImage)
        binding.tvContent.text = item.content
        binding.tvName.text = item.nickname
        binding.ivIcon.setImageURI(item.avatar)
        // praise_num is turned into text first, so a count of 12 shows as "12"; setText given a
        // bare Int would instead read it as a string resource id.
        binding.tvZan.setText(item.praise_num.toString())
        if (item.is_praise) {
            binding.ivZan.setImageResource(R.drawable.zan2)
        } else {
            binding.ivZan.setImageResource(R.drawable.zan)
        }
        binding.llZan.setOnClickListener {
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemExploreTuijianBinding {
        return ItemExploreTuijianBinding.inflate(inflater)
    }
}
