/*
 * Shows each recharge option as a list row with a yuan-prefixed price, styled as selected or
 * normal from the item's isSelected flag; BaseBindingAdapter inflates rows through
 * createViewBinding and fills them in convertPlus.
 */
package com.zalvavia.manghe.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.RechargeGoldBean
import com.zalvavia.manghe.databinding.ItemRechargeGoldBinding

class RechargeGoldAdapter : BaseBindingAdapter<ItemRechargeGoldBinding, RechargeGoldBean>() {

    override fun convertPlus(
        holder: VBViewHolder<ItemRechargeGoldBinding>,
        binding: ItemRechargeGoldBinding, item: RechargeGoldBean
    ) {

        binding.tvPrice.setText("￥"+item.price)




        // Each branch sets both text colour and background, so a recycled row never keeps the
        // previous item's look; isSelected is only read here, so the caller must change it and
        // refresh the row.
        if(item.isSelected)
        {

            binding.tvPrice.setTextColor(Color.parseColor("#D23ED7"))
            binding.tvPrice.setBackgroundResource(R.drawable.money_bg)
        }else{
            binding.tvPrice.setTextColor(Color.parseColor("#060203"))
            binding.tvPrice.setBackgroundResource(R.drawable.shape_gold_nomal)
        }
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemRechargeGoldBinding.inflate(inflater)

}
