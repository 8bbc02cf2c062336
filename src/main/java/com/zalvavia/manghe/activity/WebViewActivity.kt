/*
 * Shows a web page in a full-size AgentWeb view under a title bar, taking the address and the
 * title from the launching intent. initView builds the web view and loads the page, the back
 * button finishes the screen, and onDestroy tears the web view down before the activity itself.
 */
package com.zalvavia.manghe.activity

import android.view.View
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.zalvavia.manghe.base.BaseActivity
import com.zalvavia.manghe.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    lateinit var url: String
    lateinit var title: String
    /**
     * Assigned only in initView, so initView must run before onDestroy reads it.
     */
    lateinit var mAgentWeb: AgentWeb

    override fun getViewBinding(): ActivityWebViewBinding =
        ActivityWebViewBinding.inflate(layoutInflater)

    override fun initView() {
        AgentWebConfig.clearDiskCache(this)
        // Both extras are required: if "url" or "title" is absent, the !! throws and the screen
        // fails to open.
        url = intent.getStringExtra("url")!!
        title = intent.getStringExtra("title")!!

        binding.tvTitle.text = title
        binding.ivBack.setOnClickListener(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llWeb, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url);
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        finish()
    }

    // The page's web view is stopped and freed with the screen.
    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
