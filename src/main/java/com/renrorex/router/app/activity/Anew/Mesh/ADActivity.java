/*
 * Shows a web page whose address arrives as an intent extra, in a WebView bound after
 * setContentView. A loading dialog spans each page load, back steps through web history first, and
 * the WebView is torn down when the activity is destroyed.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class ADActivity extends BaseActivity {

    @Bind(R.id.web_ad)
    WebView webAd;
    private String url = "";
    private final String URL_TAG = "AD_URL";

    @SuppressLint("SetJavaScriptEnabled")
    private void initValues() {
        // Null when the launching intent lacks the AD_URL extra.
        url = getIntent().getStringExtra(URL_TAG);
        WebSettings webSettings = webAd.getSettings();
        webSettings.setJavaScriptEnabled(true); //允许使用js
        webSettings.setUseWideViewPort(true); //可任意比例缩放，大视图模式
        webSettings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Each page start shows the loading dialog, and either a finish or an error hides it, so a
        // failed load does not leave it showing.
        webAd.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        webAd.loadUrl(url);
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_ad);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onDestroy() {
        // The content is blanked and the view detached from its parent before destroy, and nulling
        // the field drops the activity's reference to it.
        if (webAd != null) {
        //加载null内容
            webAd.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
//  清除历史记录
            webAd.clearHistory();
            ((ViewGroup) webAd.getParent()).removeView(webAd);
            webAd.destroy();
            webAd = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous page while there is one; only on the first page does it
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webAd.canGoBack()) {
            webAd.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
