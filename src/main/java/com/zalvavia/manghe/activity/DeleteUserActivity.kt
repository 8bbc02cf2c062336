/*
 * Collects a reason for closing the account and asks for confirmation. An empty reason stops at a
 * prompt toast. Otherwise a warning dialog appears, and confirming only shows a toast asking the
 * user to wait for review, with no request sent from this screen. Cancelling dismisses the dialog
 * with no other effect.
 */
package com.zalvavia.manghe.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityDeleteUserBinding

class DeleteUserActivity : BaseActivity<ActivityDeleteUserBinding>() {
    override fun getViewBinding(): ActivityDeleteUserBinding {
        return ActivityDeleteUserBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    override fun onClick(v: View) {
        if(v.id == R.id.iv_back){
            finish();
        } else if (v.id == R.id.btn_commit){
            // Only emptiness is checked, so a reason made of spaces passes.
            if (binding.etContent.text.isEmpty()){
                ToastUtils.showShort("请输入注销原因")
                return;
            }
            AlertDialog.Builder(this)
                .setMessage("确定是否注销账号")
                .setTitle("警告")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定注销", object :DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        ToastUtils.showShort("请等待审核")
                    }

                })
                .create()
                .show()
        }
    }

    override fun initData() {
    }

}
