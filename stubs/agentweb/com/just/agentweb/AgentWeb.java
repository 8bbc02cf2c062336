// Stand-in for AgentWeb (not served here): a plain android.webkit.WebView with JavaScript on, put in the given parent, loading the url.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private WebView webView;

    private AgentWeb(Activity activity) { this.activity = activity; }

    public static AgentWeb with(Activity activity) { return new AgentWeb(activity); }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        this.parent = parent;
        this.params = params;
        return this;
    }

    public AgentWeb useDefaultIndicator() { return this; }

    /**
     * Does nothing in this stub and leaves the page without an indicator, unlike AgentWeb, which
     * shows a progress bar while a page loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public AgentWeb createAgentWeb() {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, params);
        return this;
    }

    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() { return new JsInterfaceHolder(); }

    public WebLifeCycle getWebLifeCycle() { return new WebLifeCycle(); }

    public class WebLifeCycle {
        /** Takes the view out of its parent and destroys it. */
        public void onDestroy() {
            parent.removeView(webView);
            webView.destroy();
        }
    }

    public class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
