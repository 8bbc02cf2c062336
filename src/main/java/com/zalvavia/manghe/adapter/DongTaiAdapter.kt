/*
 * Declares a BaseQuickAdapter over plain strings that inflates R.layout.item_dongtai for each row,
 * using the list handed in at construction.
 */
package com.zalvavia.manghe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvavia.manghe.R

class DongTaiAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dongtai, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        TODO("Not yet implemented")
    }
}
