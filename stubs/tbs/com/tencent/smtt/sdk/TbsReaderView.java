// Stand-in for the Tencent TBS/X5 SDK (com.tencent.smtt), written from this app's callers.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The document reader ships with the X5 engine, which is absent: preOpen answers that no format can be shown. */
public class TbsReaderView extends FrameLayout {
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String fileExt, boolean download) {
        return false;
    }

    public void openFile(Bundle params) {
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
