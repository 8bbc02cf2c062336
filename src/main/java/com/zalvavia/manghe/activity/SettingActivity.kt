/*
 * Builds the settings menu as a list of labels and reacts to each tap by the label's text.
 * initView fills the list, hands it to the adapter and sends each tap through a when on the tapped
 * label. Logging out asks for confirmation first. After that it overwrites the stored token, opens
 * the login screen and closes this one.
 */
package com.zalvavia.manghe.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.manghe.adapter.SettingsAdapter
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivitySettingBinding
import com.zalvavia.manghe.utils.Contacts

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    var list = mutableListOf<String>()
    override fun getViewBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        list.add("意见反馈")
        list.add("注销账号")
        list.add("退出登录")
        var adapter = SettingsAdapter(list)
        binding.recyclerview.adapter = adapter
        // Dispatch goes by label text, so a label added to the list needs an identical string here
        // to do anything when tapped.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (list[position]){
                "账号与安全"->{
                }
                "通知设置"->{
                }
                "关于我们"->{
                    startActivity(WebViewActivity::class.java)
                }
                "意见反馈"->{
                    startActivity(FeedbackActivity::class.java)
                }
                "注销账号"->{
                    startActivity(DeleteUserActivity::class.java)
                }
                "退出登录"->{
                    // The cancel button passes a null listener, so it only closes the dialog. The
                    // logout steps run only from the positive button.
                    AlertDialog.Builder(this)
                        .setMessage("确定是否退出登录")
                        .setTitle("警告")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出", DialogInterface.OnClickListener { dialog, which ->
                            Contacts.saveToken("")
                            ToastUtils.showShort("退出登录成功")
                            startActivity(LoginActivity::class.java)
                            finish()
                        })
                        .create()
                        .show()
                }
            }

        }
    }

    override fun initData() {
    }

    /**
     * Only the back icon is registered with this listener, so any click that reaches here closes
     * the screen.
     */
    override fun onClick(v: View) {
        finish()
    }
}
