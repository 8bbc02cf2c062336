/*
 * Fills tvDetail with one fixed label repeated many times and closes when the back button is
 * tapped.
 */
package com.zalvavia.manghe.activity

import android.view.View

import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityPlayInfoDetailBinding

class PlayInfoDetailActivity : BaseActivity<ActivityPlayInfoDetailBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityPlayInfoDetailBinding {
        return ActivityPlayInfoDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        val buffer = StringBuffer()
        // Since 0..300 includes both ends, the loop runs 301 times, giving 301 copies of the label
        // in one string.
        for (i in 0..300) {
            buffer.append("玩法说明")

        }
        binding.tvDetail.setText(buffer.toString())
    }

    override fun onClick(v: View) {
        finish()
    }
}
