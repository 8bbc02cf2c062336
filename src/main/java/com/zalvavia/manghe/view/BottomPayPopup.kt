/*
 * Shows a full-screen payment popup for a category id and quantity. Construction immediately
 * requests the price from the payPrice endpoint. When the response arrives, it fills in the amount
 * due, the total price and the gold coin balance. The pay button starts PayBoxActivity for a
 * result with the same id and closes the popup. The num argument is used only for that price
 * request and is not kept.
 */
package com.zalvavia.manghe.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.activity.PayBoxActivity
import com.zalvavia.manghe.bean.BottomPayBean
import com.zalvavia.manghe.databinding.BottomPayPopupBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack

class BottomPayPopup(var context: Activity,var id: Int,var image: String, num:Int) : PopupWindow(context) {
    var binding: BottomPayPopupBinding =
        BottomPayPopupBinding.inflate(LayoutInflater.from(context))

    init {

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        // Translucent dark fill covering the whole screen, since both width and height are
        // MATCH_PARENT.
        setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))

        binding.ivImage.setImageURI(image)
        OkGo.post<String>(ApiClient.payPrice)
            .params("category_id", id)
            .params("num",num)
            .execute(object :MyStringCallBack(){
                override fun onSuccess(body: String) {
                    Log.e("BottomPayPopup", "onSuccess: $body", )
                // The response is expected to parse into a BottomPayBean whose data holds money,
                // totalPrice and gold_coins.
                val bean  = JSONObject.parseObject(body, BottomPayBean::class.java)
                    binding.payAll.text = "应付：￥${bean.data.money}"
                    binding.tvPrice.text = "￥${bean.data.totalPrice}"
                    binding.tvGoldYue.text = "${bean.data.gold_coins}"

                }

            })
        binding.btnPay.setOnClickListener {
            val intent = Intent(context, PayBoxActivity::class.java)
            intent.putExtra("id", id)
            // Request code 998 identifies this launch in the host Activity's onActivityResult. The
            // popup is dismissed straight away rather than waiting for that result.
            context.startActivityForResult(intent, 998)
            dismiss()
        }

    }
}
