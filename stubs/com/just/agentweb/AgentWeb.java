// Stand-in for AgentWeb's AgentWeb: puts an AgentWebView into a parent ViewGroup and hands
// settings, JavaScript objects and page loads on to android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

public class AgentWeb {

    private Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private AgentWebView webView;

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    /**
     * with gives back the AgentWeb itself here, and createAgentWeb adds the view at once. In the
     * library, with returns a builder, and go is reached only after ready().
     */
    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    public AgentWeb createAgentWeb() {
        webView = new AgentWebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, layoutParams);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
