/*
 * Hosts one WebView for a page passed by intent. The back key steps through the page's history
 * before it leaves the screen.
 */
package com.renrorex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

/**
 * Shows the web page named by the "webViewUrl" extra under the title given in "webViewTitle";
 * the terms and privacy links open it.
 */
public class CommonWebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_common_web_view);
        ((TextView) findViewById(R.id.header_title)).setText(getIntent().getStringExtra("webViewTitle"));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.common_web_view);
        // Links inside the page stay in this screen instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        // The client is set before the page loads, so even the first redirect of the page stays in
        // this WebView.
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void onBackPressed() {
        // The null check covers the case where webView was never set. Otherwise back walks the
        // visited pages: after following two links, two presses return to the first page and the
        // third closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
