package com.zo.partyschool.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

/**
 * Web view with JavaScript on that opens followed links in itself.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
