/*
 * Shows a list of string labels, each written into tv_title of its own row.
 */
package com.zalvavia.manghe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvavia.manghe.R

/**
 * One item_settings row per label.
 */
class SettingsAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_settings, data) {
    /**
     * Recycled rows simply get their title replaced.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
