package com.zalvavia.manghe

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.tencent.mmkv.MMKV
import com.zalvavia.manghe.utils.Contacts

class MyApplication : Application() {

    companion object {
        /**
         * "" while logged out.
         */
        var token: String = ""
        private lateinit var app: Application

        fun getContext(): Application = app

        fun isLogin(): Boolean = token.isNotEmpty()
    }

    /**
     * MMKV comes first because the saved token is read through it; Fresco must be ready before
     * any SimpleDraweeView inflates.
     */
    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        Fresco.initialize(this)
        token = Contacts.token
        if (isLogin()) {
            val params = HttpParams()
            params.put("token", token)
            OkGo.getInstance().addCommonParams(params)
        }
    }
}
