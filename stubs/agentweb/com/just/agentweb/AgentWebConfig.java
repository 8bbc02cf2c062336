// Stand-in for AgentWebConfig (not served here): clears the WebView disk cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
