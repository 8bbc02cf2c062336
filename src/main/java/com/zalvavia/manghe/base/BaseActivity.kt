/*
 * Base for screens using view binding: onCreate builds the binding and wait dialog, sets the
 * content view, makes the status bar light on white, then calls initView and then initData.
 * Subclasses supply getViewBinding and may override those hooks and onClick. Shared helpers offer
 * a login check with a prompt, shortcuts for starting activities, and a wait dialog that only
 * shows or dismisses when needed.
 */
package com.zalvavia.manghe.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.zalvavia.manghe.MyApplication
import com.zalvavia.manghe.activity.LoginActivity
import com.zalvavia.manghe.utils.StatusBarUtil
import com.zalvavia.manghe.view.WaitDialog

abstract class BaseActivity<VB : ViewBinding> : FragmentActivity(), View.OnClickListener {

    lateinit var _binding: VB

    protected val binding: VB get() = _binding

    var context: Context? = null

    var TAG: String? = null

    lateinit var waitDialog: WaitDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        // The tag is the class name of whatever ActivityUtils reports as the top activity at this
        // moment.
        TAG = ActivityUtils.getTopActivity().localClassName

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR

        // The binding must exist before setContentView and before initView and initData, which
        // reach views through binding.
        _binding = getViewBinding()
        waitDialog= WaitDialog(this@BaseActivity)
        setContentView(_binding.root)

        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE)

        initView()
        initData()
    }

    override fun onClick(v: View){}


    protected open fun initView() {}

    protected open fun initData() {}

    protected abstract fun getViewBinding(): VB


    /**
     * 得到颜色
     */
    fun getColors(id: Int): Int {
        return resources.getColor(id)
    }

    /**
     * Returns false at once when logged out; the dialog does not block, so a later login is not
     * reflected in this return value.
     */
    fun changeLogin(): Boolean {
        if (!MyApplication.isLogin()) {
            val builder = AlertDialog.Builder(this@BaseActivity)
            builder.setTitle("提示")
            builder.setMessage("前去登录")
            builder.setPositiveButton(
                "前去登录"
            ) { dialog, which ->
                startActivity(
                    LoginActivity::class.java
                )
            }
            builder.setNegativeButton("取消", null)
            builder.create().show()
        }
        return MyApplication.isLogin()
    }

    fun startActivity(cls: Class<*>?) {
        startActivity(Intent(this@BaseActivity, cls))
    }

    fun getIntent(cls: Class<*>?): Intent {
        return Intent(this@BaseActivity, cls)
    }

    fun showWaitDialog(message: String) {
        // A dialog already showing keeps its first message; the new one is ignored.
        if (!waitDialog.isShowing) {
            waitDialog.setMessage(message)
            waitDialog.show()
        }
    }

    fun dismissWaitDialog() {
        if (waitDialog.isShowing) {
            waitDialog.dismiss()
        }
    }
}
