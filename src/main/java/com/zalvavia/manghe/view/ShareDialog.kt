/*
 * Centered dialog that previews an image file and posts it, with text the user types, to the
 * addCommunity endpoint. onCreate inflates the layout, sizes the window to nine tenths of the
 * display width, and routes the publish button to this dialog's onClick. onClick refuses empty
 * text with a toast. Otherwise it uploads the content and file together and dismisses the dialog
 * only after a successful response.
 */
package com.zalvavia.manghe.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.zalvavia.manghe.databinding.DialogShareBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.MyStringCallBack
import java.io.File

class ShareDialog(var mContext: Context, var file: File) : AlertDialog(mContext), View.OnClickListener {
    private lateinit var binding: DialogShareBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.CENTER)
        // A ColorDrawable with no colour is transparent, so the default dialog background does not
        // show around the layout.
        window!!.setBackgroundDrawable(ColorDrawable())
        binding = DialogShareBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        // mContext must be an Activity for this cast to succeed. For example, a 1080 px wide
        // display gives 1080 * 9 / 10 = 972 px of dialog width.
        val display = (mContext as Activity).windowManager.defaultDisplay
        val params = window!!.attributes
        params.width = display.width * 9 / 10
        window!!.attributes = params
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the text field inside an
        // AlertDialog.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(true)

        binding.btnFabu.setOnClickListener(this)

        Glide.with(mContext).load(file).into(binding.ivImage)
    }
    

    override fun onClick(v: View?) {
        if (v == binding.btnFabu) {
            val content = binding.etContent.text.toString()
            // Only a zero-length string is refused, so whitespace-only text is still sent.
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入分享内容")
            } else {
                OkGo.post<String>(ApiClient.addCommunity)
                    .params("content", content)
                    .params("files", file)
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            Log.e("TAG", "onSuccess: $body")
                            ToastUtils.showShort("分享成功")
                            dismiss()
                        }
                    })
            }
        }

    }
}
