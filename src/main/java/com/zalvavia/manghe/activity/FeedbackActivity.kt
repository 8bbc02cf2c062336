/*
 * Accepts feedback text. Submitting non-empty text shows a confirmation toast and closes the
 * screen, and the text is not sent anywhere from here. The back button also closes the screen.
 */
package com.zalvavia.manghe.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.btnCommit.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_commit->{
                // Empty input keeps the screen open with a prompt, while whitespace-only text
                // counts as content.
                if (binding.etContent.text.isEmpty()){
                    ToastUtils.showShort("请输入反馈内容")
                    return
                }
                ToastUtils.showShort("反馈内容已提交")
                finish()
            }
            R.id.iv_back ->{
                finish()
            }
        }
    }

    override fun initData() {
    }
}
