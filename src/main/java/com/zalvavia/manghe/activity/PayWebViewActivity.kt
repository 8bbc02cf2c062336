/*
 * Loads the recharge page in an embedded AgentWeb view for a given amount and returns the page's
 * result to the caller. initView reads "total_amount", builds the URL with the login token, type=1
 * and that amount, and exposes AndroidJs to the page under the name android. The page ends the
 * flow by calling getResultId, which sets RESULT_OK with the result id in the "id" extra and
 * finishes.
 */
package com.zalvavia.manghe.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.zalvavia.manghe.MyApplication
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityPayWebViewBinding
import com.zalvavia.manghe.http.ApiClient

class PayWebViewActivity : BaseActivity<ActivityPayWebViewBinding>(), View.OnClickListener {

    lateinit var mAgentWeb: AgentWeb
    /**
     * Nothing in this class assigns it, so the URL carries category_id=0.
     */
    var id = 0
    var total_amount = ""

    override fun getViewBinding(): ActivityPayWebViewBinding {
        return ActivityPayWebViewBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        // toString turns a missing extra into the text "null", which is then sent as
        // total_amount.
        total_amount = intent.getStringExtra("total_amount").toString()
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(ApiClient.recharge + "?token=" + MyApplication.token + "&type=1&category_id=" + id + "&total_amount=" + total_amount)
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidJs())
        binding.ivBack.setOnClickListener(this)

    }

    // Called from the page's JavaScript with the result id once payment completes
    inner class AndroidJs {
        /**
         * Calls from JavaScript arrive on the WebView's own thread, and setResult and finish run
         * from there.
         */
        @JavascriptInterface
        fun getResultId(resultid: String) {
            Log.e("PayBoxActivity", "getResultID=: $resultid")
            val intent = Intent()
            intent.putExtra("id", resultid)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Only ivBack is registered, so a click here leaves with the default cancelled result rather
     * than a result id.
     */
    override fun onClick(v: View) {
        finish()
    }

    // The page's web view is stopped and freed with the screen.
    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
