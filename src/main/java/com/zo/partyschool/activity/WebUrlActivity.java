/*
 * Shows the page in the "url" extra inside the activity's own WebView, with JavaScript on. The bar
 * option view is bound to the click handler but ignored here, so subclasses can give it a job by
 * overriding onViewClicked. The WebView is destroyed in onDestroy.
 */
package com.zo.partyschool.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zo.partyschool.R;

/**
 * Web page of the "url" extra in the app's own WebView, titled by the "title" extra.
 */
public class WebUrlActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            txtBarTitle.setText(extras.getString("title"));
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an outside browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(extras.getString("url"));
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy so the WebView releases its resources while the
            // activity is still being torn down.
            webView.destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.txt_bar_option, R.id.img_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back icon has a case; a tap on txt_bar_option does nothing unless a
            // subclass overrides this method.
            case R.id.img_bar_back:
                finish();
                break;
        }
    }
}
