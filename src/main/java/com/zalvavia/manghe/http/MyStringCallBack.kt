/*
 * A base OkGo string callback that subclasses complete by implementing onSuccess(String). The base
 * class turns the reply into a string, and this class reads its "code": a code of "1" reaches the
 * subclass, while any other code and any transport error become a toast. A wait dialog, when asked
 * for, appears in onStart and is dismissed in onFinish. A RefreshLayout, when given, is finished
 * in onFinish, which OkGo calls after success or error.
 */
package com.zalvavia.manghe.http

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalvavia.manghe.view.WaitDialog
import okhttp3.Response

abstract class MyStringCallBack : StringCallback {
    /**
     * The dialog is created on first start and reused, so a repeated start does not build a second
     * one.
     */
    private var waitDialog: WaitDialog? = null
    private var message = "加载中..."
    private var context: Context? = null
    private var isDialog = false
    private var refresh: RefreshLayout? = null

    /**
     * This constructor uses neither a dialog nor a refresh layout, so a failure shows only as a
     * toast.
     */
    constructor() : super() {}
    /**
     * The context is used only to build the wait dialog.
     */
    constructor(context: Context?, isDialog: Boolean) {
        this.context = context
        this.isDialog = isDialog
    }

    constructor(context: Context?, isDialog: Boolean, message: String) {
        this.context = context
        this.isDialog = isDialog
        this.message = message
    }

    // A list's pull ends with its answer, whether that succeeded, was refused or failed.
    constructor(refresh: RefreshLayout) {
        this.refresh = refresh
    }

    /**
     * Receives the whole raw body, so the subclass parses the JSON a second time to read its
     * fields.
     */
    abstract fun onSuccess(body: String)

    @Throws(Throwable::class)
    override fun convertResponse(response: Response): String {
        return super.convertResponse(response)
    }

    override fun onStart(request: Request<String, out Request<*, *>>?) {
        super.onStart(request)
        if (isDialog) {
            if (waitDialog == null) {
                waitDialog = WaitDialog(context)
            }
            waitDialog!!.setMessage(message)
            // The show check stops a dialog that is already visible from being shown again.
            if (!waitDialog!!.isShowing) waitDialog!!.show()
        }
    }

    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<String>) {
        super.onCacheSuccess(response)
    }

    // A request that fails before an answer shows its error like a refused one
    override fun onError(response: com.lzy.okgo.model.Response<String>) {
        super.onError(response)
        // The exception's text, or null when there is none, goes through the same toast path as a
        // refused answer.
        onError(response.exception?.toString())
    }

    override fun onFinish() {
        super.onFinish()
        if (isDialog) {
            if (waitDialog != null) {
                waitDialog!!.dismiss()
            }
        }
        // Runs whatever the outcome, so a pull-to-refresh spinner never stays spinning.
        refresh?.finishRefresh()
    }

    override fun uploadProgress(progress: Progress) {
        super.uploadProgress(progress)
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
    }

    // A "code" of "1" means success; otherwise the server's "msg" is shown as a toast
    override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
        val json = JSONObject.parseObject(response.body())
        // getString returns text even when the server sends a number, so {"code":1} also equals
        // "1". With {"code":0,"msg":"x"}, the toast shows "x" and the subclass is not called.
        val code = json.getString("code")
        val msg = json.getString("msg")
        if ("1" == code) {
            onSuccess(response.body())
        } else {
            onError(msg)
        }
    }

    /**
     * This method is not open, so subclasses cannot change how refused answers and errors are
     * shown.
     */
    fun onError(msg: String?) {
        ToastUtils.showShort(msg)
    }
}
