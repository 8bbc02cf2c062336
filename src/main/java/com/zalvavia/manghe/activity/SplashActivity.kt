/*
 * Decides whether to ask for privacy consent, then sends the user to the main or login screen. If
 * the isTongyi entry in MMKV is empty, a non-cancelable PrivacyDialog is shown. Agreeing stores a
 * value, initialises the utility library and moves on, while declining only shows a toast and
 * leaves the dialog up. When consent is already stored, the screen moves on at once.
 */
package com.zalvavia.manghe.activity

import android.graphics.Color
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.zalvavia.manghe.MyApplication
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivitySplashBinding
import com.zalvavia.manghe.utils.MMKVUtils
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.view.PrivacyDialog

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        var str = MMKVUtils.instance.getString("isTongyi", "")
        if (str.isNullOrEmpty()) {
            if (privacyDialog == null) {
                privacyDialog = PrivacyDialog()
                privacyDialog?.setOnCheckListener(object : PrivacyDialog.OnCheckListener {
                    override fun onCancel() {
                        Toast.makeText(this@SplashActivity, "需要获取您的同意后才可继续使用", Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onCommit() {
                        privacyDialog!!.dialog!!.hide()
                        // Any non-empty value stored here makes later launches skip the dialog.
                        MMKVUtils.instance.put("isTongyi", "1234")
                        //需要同意过后再初始化
                        Utils.init(MyApplication.getContext())
                        getData()
                    }

                })
                privacyDialog!!.isCancelable = false
                privacyDialog!!.show(supportFragmentManager, "123")
            }
        } else {
            getData()
        }

    }

    var privacyDialog: PrivacyDialog? = null
    private fun getData() {
        if (MyApplication.isLogin()) {
            startActivity(MainActivity::class.java)
        } else {
            startActivity(LoginActivity::class.java)
        }
        // Finishing keeps the splash screen out of the back stack behind the next screen.
        finish()
    }

    override fun initData() {

    }

}
