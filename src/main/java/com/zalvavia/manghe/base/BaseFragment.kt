/*
 * Base for fragments using view binding: onCreateView inflates through getBinding, onViewCreated
 * runs initView then initData, and onResume runs lazyInit once per view while the fragment is not
 * hidden. onAttach stores the context and host activity. Shared helpers match the activity base: a
 * login check with a prompt, starting an activity by class, and a wait dialog that only shows or
 * dismisses when needed.
 */
package com.zalvavia.manghe.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.zalvavia.manghe.MyApplication
import com.zalvavia.manghe.activity.LoginActivity
import com.zalvavia.manghe.view.WaitDialog

abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    val TAG: String = "BaseFragment"
    var mActivity: FragmentActivity? = null
    lateinit var mContext: Context
    private lateinit var _binding: VB
    /**
     * Lateinit, so it must be assigned before any wait dialog helper runs, or accessing it throws.
     */
    lateinit var waitDialog: WaitDialog


    /**
     * Guards lazyInit; onDestroyView resets it, so a recreated view triggers lazyInit again on its
     * next resume.
     */
    private var isLoaded = false
    val binding: VB get() = _binding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips lazyInit here and keeps isLoaded false, so it loads on a later
        // resume once visible.
        if (!isLoaded and !isHidden) {
            lazyInit()
            Log.d("TAG", "lazyInit:!!!!!!!")
            isLoaded = true
        }
    }


    protected abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initView()

    protected abstract fun initData()

    open fun lazyInit() {}


    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    /**
     * Returns the login state immediately; the dialog only offers to open LoginActivity.
     */
    fun changeLogin(): Boolean {
        if (!MyApplication.isLogin()) {
            val builder = AlertDialog.Builder(context)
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

    fun startActivity(cls:Class<*>?){
        startActivity(Intent(activity,cls))
    }

    fun showWaitDialog() {
        showWaitDialog("加载中...")
    }

    fun showWaitDialog(message: String) {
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

    override fun onClick(v: View) {
    }

}
