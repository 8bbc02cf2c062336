/*
 * Shows a fixed help text built in code and closes when the back button is tapped.
 */
package com.zalvavia.manghe.activity

import android.view.View

import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityPayInfoDetailBinding

class PayInfoDetailActivity : BaseActivity<ActivityPayInfoDetailBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityPayInfoDetailBinding {
        return ActivityPayInfoDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        val buffer = StringBuffer()
        // The range 0..300 is inclusive, so the label is appended 301 times into one string before
        // it is set on tvDetail.
        for (i in 0..300) {
            buffer.append("充值说明")

        }
        binding.tvDetail.setText(buffer.toString())
    }

    override fun onClick(v: View) {
        finish()
    }
}
