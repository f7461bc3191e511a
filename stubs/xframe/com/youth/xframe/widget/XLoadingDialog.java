// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** One loading dialog at a time, kept for the context that asked for it last. */
public class XLoadingDialog extends Dialog {
    private static XLoadingDialog dialog;
    private final Context owner;
    private final TextView message;

    private XLoadingDialog(Context context) {
        super(context);
        owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(pad, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
    }

    public static XLoadingDialog with(Context context) {
        if (dialog == null || dialog.owner != context) {
            // the window of a destroyed activity is gone already
            if (dialog != null && !(dialog.owner instanceof Activity && ((Activity) dialog.owner).isDestroyed())) dialog.dismiss();
            dialog = new XLoadingDialog(context);
        }
        return dialog;
    }

    public XLoadingDialog setMessage(String msg) {
        message.setText(msg);
        return this;
    }
}
