/*
 * Loads a payment page in an embedded AgentWeb view and passes its result back to the caller.
 * initView builds the URL from the login token, type=2, the "id" extra as category_id and a total
 * of 0, then exposes AndroidJs to the page under the name android. When the page calls
 * getResultId, the result id goes back as the "id" extra with RESULT_OK and the screen closes.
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
import com.zalvavia.manghe.databinding.ActivityPayBoxBinding
import com.zalvavia.manghe.http.ApiClient

class PayBoxActivity : BaseActivity<ActivityPayBoxBinding>(), View.OnClickListener {

    lateinit var mAgentWeb: AgentWeb
    var id = 0

    override fun getViewBinding(): ActivityPayBoxBinding {
        return ActivityPayBoxBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        // A missing extra gives 0, which is then sent as category_id.
        id = intent.getIntExtra("id", 0)
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(ApiClient.recharge + "?token=" + MyApplication.token + "&type=2&category_id=" + id + "&total_amount=0")
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidJs())
        binding.ivBack.setOnClickListener(this)

    }

    // Called from the page's JavaScript with the result id once payment completes
    inner class AndroidJs {
        /**
         * Calls from JavaScript arrive on the WebView's own thread, not the main thread, and
         * setResult and finish are run from there.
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
     * Only ivBack is registered, so this leaves with the default cancelled result.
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
