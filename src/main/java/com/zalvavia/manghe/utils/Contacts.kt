package com.zalvavia.manghe.utils

import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.zalvavia.manghe.MyApplication
import com.zalvavia.manghe.bean.LoginBean

object Contacts {
    const val LOGIN_ACTION = "com.zalvavia.manghe.LOGIN_ACTION"

    /**
     * The saved token; "" when logged out.
     */
    val token: String
        get() = MMKVUtils.instance.getString("token")

    /**
     * The saved user's avatar, or null before any login.
     */
    val imageUrl: String?
        get() {
            val user = MMKVUtils.instance.getString("user")
            if (user.isEmpty()) return null
            return JSON.parseObject(user, LoginBean.Data.Userinfo::class.java).avatar
        }

    /**
     * Saving "" logs out: later requests carry the empty token.
     */
    fun saveToken(token: String) {
        MyApplication.token = token
        MMKVUtils.instance.put("token", token)
        val params = HttpParams()
        params.put("token", token)
        OkGo.getInstance().addCommonParams(params)
    }

    fun saveLogin(bean: LoginBean) {
        MMKVUtils.instance.put("user", JSON.toJSONString(bean.data.userinfo))
    }
}
