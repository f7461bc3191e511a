// Stand-in for the Tencent TBS/X5 SDK (com.tencent.smtt), written from this app's callers.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** Without the X5 engine the SDK falls back to the system WebView; the stand-in is that WebView. */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
