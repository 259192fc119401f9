/*
 * Stand-in for the AgentWeb library, which no registry here serves: only the members the app calls, written from
 * its callers, over a plain android.webkit.WebView added to the given parent.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Loads pages in the web view. */
    public WebView getLoader() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** The back key goes back in the page while it can. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {
        private final WebView webView;

        Builder(Activity activity) {
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            parent.addView(webView, layoutParams);
            return this;
        }

        /**
         * Does nothing in this stub, unlike AgentWeb, which shows its default progress bar while a
         * page loads.
         */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
