/*
 * Feeds a pager of category cards that never runs out: it reports Integer.MAX_VALUE items and maps
 * each position onto the real list by remainder, so paging forward cycles through the categories.
 * setList replaces the contents in place and refreshes every page.
 */
package com.zalvavia.manghe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.manghe.R
import com.zalvavia.manghe.bean.MangHeCategoryBean

class HomeViewPagerAdapter(
    var context: Context,
    var data: MutableList<MangHeCategoryBean.Data>
) : RecyclerView.Adapter<BaseViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(context);
        val item = layoutInflater.inflate(R.layout.item_home_viewpager, parent, false)
        return BaseViewHolder(item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
       // With an empty list nothing is bound, which also avoids a modulo by zero; for example,
       // position 7 over 3 entries shows entry 1.
       if (data.size>0){
           val item = data[position % data.size]
           holder.setText(R.id.tv_name, item.nickname)
           holder.getView<SimpleDraweeView>(R.id.iv_image).setImageURI(item.image)
       }
    }


    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    fun setList(list: MutableList<MangHeCategoryBean.Data>?) {
        if (list !== data) {
            data.clear()
            if (list != null && list.isNotEmpty()) {
                data.addAll(list)
            }
        } else {
            if (list != null && list.isNotEmpty()) {
                val newList = ArrayList(list)
                data.clear()
                data.addAll(newList)
            } else {
                data.clear()
            }
        }
        notifyDataSetChanged()
    }

}
