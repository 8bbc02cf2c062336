/*
 * Request addresses for the app, held as values of the companion object. All but two are built by
 * appending a path to baseUrl, so changing baseUrl moves all of those together. The two agreement
 * pages are written as complete addresses. Callers such as the profile fragment pass these strings
 * straight to OkGo.
 */
package com.zalvavia.manghe.http

class ApiClient {
    companion object {
        /**
         * This value is concatenated into the endpoints below when the companion object is
         * initialised. Reassigning it later would not change them, and as a val it cannot be
         * reassigned.
         */
        val baseUrl = "https://mall.example/api/"

        val loginGetCode = baseUrl + "sms/send"
        val register = baseUrl + "user/mobilelogin"
        val getCategoryList = baseUrl + "category/getCategoryList"
        val getBulletChatList = baseUrl + "bullet_chat/getBulletChatList"
        val getBoxGradeList = baseUrl + "box_grade/getBoxGradeList"
        val getGoodsList = baseUrl + "goods/getGoodsList"
        val getGoodsDetail = baseUrl + "goods/getGoodsDetail"
        val drawBlindBox = baseUrl + "goods/drawBlindBox"
        val sendSellInfo = baseUrl + "box_order/sendSellInfo"
        val sendSell = baseUrl + "box_order/sendSell"
        val getBoxOrderList = baseUrl + "box_order/getBoxOrderList"
        val getBoxOrderDetail = baseUrl + "box_order/getBoxOrderDetail"
        val addCommunity = baseUrl + "community/addCommunity"
        val getCommunityList = baseUrl + "community/getCommunityList"
        val getCommunityDetail = baseUrl + "community/getCommunityDetail"
        val addOperation = baseUrl + "operation/addOperation"
        val getNewsList = baseUrl + "news/getNewsList"
        val getHideGoodsList = baseUrl + "operation/getHideGoodsList"
        val setOrderStatus = baseUrl + "box_order/setOrderStatus"
        /**
         * The profile fragment posts to this address on every resume.
         */
        val my = baseUrl + "user/my"
        val addReceiving = baseUrl + "receiving/addReceiving"
        val getReceivingList = baseUrl + "receiving/getReceivingList"
        val getUserInfo = baseUrl + "user/getUserInfo"
        val editUserInfo = baseUrl + "user/editUserInfo"
        /**
         * The name "recharge" points at the payment/payment path.
         */
        val recharge = baseUrl + "payment/payment"
        val payPrice = baseUrl + "goods/payPrice"
        val no_gold_coins = baseUrl + "goods/no_gold_coins"  //金币不足
        /**
         * The paths from here on end in ".do" and the earlier ones do not; each string is sent
         * exactly as written.
         */
        val getAppVersion = baseUrl + "version/getAppVersion.do"
        val myFans = baseUrl + "mangtu/myFans.do"
        val pinglunMyList = baseUrl + "mangtu/pinglunMyList.do"
        val toAppStore = baseUrl + "mangtu/toAppStore.do"
        /**
         * Not prefixed with baseUrl, so it does not follow changes to it.
         */
        val userAgreement = "https://mall.example/protocol.html" //用户协议
        val privacyPolicy = "https://mall.example/privacy.html"//隐私协议
        val getShareInfo = baseUrl + "version/getShareInfo.do"
        val userPub = baseUrl + "mangtu/userPub.do"
    }
}
