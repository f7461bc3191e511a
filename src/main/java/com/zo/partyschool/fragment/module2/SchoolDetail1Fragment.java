package com.zo.partyschool.fragment.module2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zo.partyschool.R;
import com.zo.partyschool.fragment.BaseFragment;

/**
 * One page of the school overview: the web page at the URL given by setUrl before the view is made.
 */
public class SchoolDetail1Fragment extends BaseFragment {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_detail1, container, false);
        WebView webView = view.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return view;
    }
}
