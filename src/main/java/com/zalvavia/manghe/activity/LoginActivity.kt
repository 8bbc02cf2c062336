/*
 * Runs a phone-and-SMS-code login screen. initView builds the consent line with two tappable links
 * that open WebViewActivity. "Get code" posts the phone number and starts a countdown that
 * `handler` and `codeTimeRunnable` drive through the shared `time` field. "Login" checks the
 * input, posts phone and code, then stores the returned token and moves on to MainActivity.
 * onDestroy removes any pending countdown tick.
 */
package com.zalvavia.manghe.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.zalvavia.manghe.MyApplication
import com.zalvavia.manghe.R
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.bean.LoginBean
import com.zalvavia.manghe.databinding.ActivityLoginBinding
import com.zalvavia.manghe.http.ApiClient
import com.zalvavia.manghe.http.BaseBean
import com.zalvavia.manghe.http.MyStringCallBack
import com.zalvavia.manghe.utils.Contacts
import com.zalvavia.manghe.utils.StatusBarUtil

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Seconds left before the code can be requested again; the runnable counts it down to 0 and
     * then resets it to 120 for the next request.
     */
    var time = 120
    /**
     * Created while the activity is built, so it posts to the main thread's looper, where touching
     * the views is allowed.
     */
    private val handler = Handler()
    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, getColors(R.color.white_f7))
        binding.ivBack.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("点击登录即表示同意 ")
        val userAgreement = SpannableString("用户协议")
        // Covers the whole link text (0 to length) so the theme colour applies to every character.
        userAgreement.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.theme_color)
            ),
            0,
            userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        userAgreement.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //用户协议
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", ApiClient.userAgreement)
                    startActivity(intent)
                }

                // Replaces ClickableSpan's default drawing, which would tint the text with the
                // link colour and underline it, so the ForegroundColorSpan colour above shows with
                // no underline.
                override fun updateDrawState(drawState: TextPaint) {
                    drawState.bgColor = Color.TRANSPARENT
                    drawState.isUnderlineText = false
                }
            },
            0,
            userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(userAgreement)
        spannableStringBuilder.append(" 和 ")
        val privacyPolicy = SpannableString("隐私政策")
        privacyPolicy.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.theme_color)
            ),
            0,
            privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyPolicy.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私政策
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", ApiClient.privacyPolicy)
                    startActivity(intent)
                }

                override fun updateDrawState(drawState: TextPaint) {
                    drawState.bgColor = Color.TRANSPARENT
                    drawState.isUnderlineText = false
                }
            },
            0,
            privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(privacyPolicy)

        binding.tvXieyi.text = spannableStringBuilder
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod; without this
        // the two links would not respond to taps.
        binding.tvXieyi.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvGetCode) {
            OkGo.post<String>(ApiClient.loginGetCode)
                .params("mobile", binding.etPhone.text.toString())
                .params("event", "mobilelogin")
                .execute(object : MyStringCallBack(context, true) {
                    // The countdown starts only from this callback, so the button stays tappable
                    // until the server answers.
                    override fun onSuccess(str: String) {
                        val bean = JSONObject.parseObject(str, BaseBean::class.java)
                        ToastUtils.showShort(bean.msg)
                        changeCodeBtn()
                    }
                })
        } else if (v == binding.tvLogin) {
            // Checks run in this order and stop at the first failure: agreement checkbox, then
            // phone, then code. Only one toast shows per tap.
            if (!binding.checkbox.isChecked) {
                ToastUtils.showShort("请先同意隐私政策和用户协议")
                return
            }
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }
            if (binding.etCode.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return
            }
            login()
        }
    }

    private fun changeCodeBtn() {
        binding.tvGetCode.text = "重新发送(${time})"
        // Blocks further taps until the runnable turns clicks back on when the countdown ends.
        binding.tvGetCode.isClickable = false
        binding.tvGetCode.setTextColor(getColors(R.color.text_c0))
        // Uses post, not postDelayed, so the first tick runs at once. The label shows 120, then
        // almost immediately 119, then drops once a second.
        handler.post(codeTimeRunnable)
    }

    // Counts down once per second, then re-enables the resend button
    private val codeTimeRunnable = object : Runnable {
        override fun run() {
            // With time at 1, this branch shows (0) and schedules one more tick. That tick finds 0
            // and re-enables the button, so (0) stays visible for about a second.
            if (time > 0) {
                time -= 1
                binding.tvGetCode.text = "重新发送(${time})"
                handler.postDelayed(this, 1000)
            } else {
                // Restoring 120 lets the next changeCodeBtn start a full countdown again.
                time = 120
                binding.tvGetCode.text = "重新发送"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.setTextColor(getColors(R.color.text_20))
            }
        }

    }

    private fun login() {
        // Disabled so repeated taps cannot send duplicate login requests; onFinish turns it back
        // on whatever the outcome.
        binding.tvLogin.isClickable = false
        OkGo.post<String>(ApiClient.register)
            .params("mobile", binding.etPhone.text.toString())
            .params("captcha", binding.etCode.text.toString())
            .execute(object : MyStringCallBack(context, true) {
                override fun onSuccess(str: String) {
                    val bean = JSONObject.parseObject(str, LoginBean::class.java)
                    // The token goes into MyApplication first because the next lines read it from
                    // there.
                    MyApplication.token = bean.data.userinfo.token
                    val params = HttpParams()
                    params.put("token", MyApplication.token)
                    // Common params are added to every later OkGo request, so following calls
                    // carry the token without adding it themselves.
                    OkGo.getInstance().addCommonParams(params)
                    Contacts.saveToken(MyApplication.token)
                    Contacts.saveLogin(bean)
                    Log.e(TAG, "onSuccess: $str")
                    ToastUtils.showShort("登录成功")
                    // Other parts of the app registered for LOGIN_ACTION learn about the login
                    // through this broadcast.
                    val intent = Intent(Contacts.LOGIN_ACTION)
                    sendBroadcast(intent)
                    startActivity(MainActivity::class.java)
                    finish()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after the request ends, even when it does not succeed, so the login
                    // button never stays disabled.
                    binding.tvLogin.isClickable = true
                }
            })
    }

    override fun initData() {

    }

    // A countdown still running stops with the screen.
    override fun onDestroy() {
        handler.removeCallbacks(codeTimeRunnable)
        super.onDestroy()
    }
}
