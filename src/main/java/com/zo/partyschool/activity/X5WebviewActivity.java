/*
 * Shows a page in a Tencent X5 web view. The URL and bar title come from the launching intent's
 * "url" and "title" extras, download links are handed to the system, and the back image in the
 * title bar finishes the activity.
 */
package com.zo.partyschool.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.DownloadListener;
import com.zo.partyschool.R;
import com.zo.partyschool.utils.X5WebView;

public class X5WebviewActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.webView)
    X5WebView webView;

    private String mUrl;
    private String mTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.activity_web_url_x5);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras == null){
            finish();
        } else {
            mUrl = extras.getString("url");
            mTitle= extras.getString("title");
        }
        txtBarTitle.setText(mTitle);

        requestData();

        // The same three named JavaScript interfaces are also removed in requestData, right after
        // the page load is started.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");

    }

    private void requestData(){

        webView.loadUrl(mUrl);

        // Any download the page triggers becomes an ACTION_VIEW intent for that URL, so another
        // installed app handles it; the user agent, MIME type and length are not passed on.
        webView.setDownloadListener(new DownloadListener () {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // 交给系统处理下载链接
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy so its resources are released while the
        // activity is still being torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
