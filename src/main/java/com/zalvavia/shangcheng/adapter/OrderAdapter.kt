/*
 * Binds order rows, choosing the visible action buttons from each order's status string and
 * filling in the goods details. Every bind first hides all six action views and then reveals only
 * those for the status, so a recycled row never keeps a previous order's buttons. The last row
 * gets an extra bottom margin. Tapping tvFahuo posts a status change for the order number and, on
 * success, shows the server's message and passes the click to setOnItemChildClick. Tapping
 * tvJishou opens RecoveryMangHeActivity with the order number.
 */
package com.zalvavia.shangcheng.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.activity.RecoveryMangHeActivity
import com.zalvavia.manghe.base.BaseBindingAdapter
import com.zalvavia.manghe.base.VBViewHolder
import com.zalvavia.manghe.bean.OrderListBean
import com.zalvavia.manghe.databinding.ItemOrderBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.BaseBean
import com.zalvavia.manghe.http.MyStringCallBack

class OrderAdapter(datas: MutableList<OrderListBean.Data>? = null) :
    BaseBindingAdapter<ItemOrderBinding, OrderListBean.Data>(datas) {

    override fun convertPlus(
        helper: VBViewHolder<ItemOrderBinding>,
        binding: ItemOrderBinding,
        item: OrderListBean.Data
    ) {
        binding.tvFahuo.visibility = View.GONE
        binding.tvWuliu.visibility = View.GONE
        binding.tvShouhuo.visibility = View.GONE
        binding.tvJishou.visibility = View.GONE
        binding.tvPingjia.visibility = View.GONE
        binding.tvDelete.visibility = View.GONE
        // Status "2" reveals tvShouhuo, and "4" reveals tvFahuo and tvJishou. Any other value
        // leaves all six hidden.
        if (item.status == "1") {
        } else if (item.status == "2") {
            binding.tvShouhuo.visibility = View.VISIBLE
        } else if (item.status == "3") {
        } else if (item.status == "4") {
            binding.tvFahuo.visibility = View.VISIBLE
            binding.tvJishou.visibility = View.VISIBLE
        }
        binding.ivImage.setImageURI(item.goods_image)
        binding.tvTitle.text = item.goods_name
        binding.tvPrice.text = "￥" + item.goods_price
        binding.tvNum.text = item.num
        binding.tvSpecs.text = item.goods_specs
        binding.tvStatus.text = item.status_text
        // This cast requires rlLayout to sit inside a RelativeLayout in the item layout.
        val params = binding.rlLayout.layoutParams as RelativeLayout.LayoutParams
        // With 5 rows, position 4 gets 16dp top and 20dp bottom, while positions 0 to 3 get 16dp
        // top and 0 bottom. Both branches set both margins because the params object travels with
        // recycled views.
        if (helper.bindingAdapterPosition == itemCount - 1) {
            params.topMargin = SizeUtils.dp2px(16f)
            params.bottomMargin = SizeUtils.dp2px(20f)

        } else {
            params.topMargin = SizeUtils.dp2px(16f)
            params.bottomMargin = SizeUtils.dp2px(0f)
        }
        binding.tvFahuo.setOnClickListener {
            // item is captured at bind time, so the request sends status 1 for the order this row
            // showed when it was bound.
            OkGo.post<String>(ApiClient.setOrderStatus)
                .params("number", item.number)
                .params("status", 1)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        ToastUtils.showShort(JSONObject.parseObject(body, BaseBean::class.java).msg)
                        // layoutPosition is read when the response arrives, not at the tap, so it
                        // gives the row's position at that moment.
                        setOnItemChildClick(binding.tvFahuo, helper.layoutPosition)

                    }
                })
        }
        binding.tvJishou.setOnClickListener {
            val intent = Intent(context, RecoveryMangHeActivity::class.java)
            intent.putExtra("number",item.number)
            context.startActivity(intent)
        }
    }

    /**
     * Inflating without a parent drops the item root's XML layout_width and layout_height, and the
     * RecyclerView applies its own default params instead.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemOrderBinding =
        ItemOrderBinding.inflate(inflater)

}
