package com.dradanor.orunningplus.function.main.textRemind;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.dradanor.orunningplus.function.web.WebViewActivity;

/**
 * Back key on the web page: goes back in the page's history while there is one, otherwise leaves
 * the key to the activity.
 */
public final class ClickListener implements View.OnKeyListener {
    public final WebViewActivity activity;
    public final int kind;

    public ClickListener(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && view instanceof WebView) {
            WebView webView = (WebView) view;
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }
}
