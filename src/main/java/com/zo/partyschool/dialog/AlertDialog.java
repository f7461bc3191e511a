/*
 * Builds a chainable confirm/cancel alert on top of the dialog_alert layout. The constructor
 * inflates the layout, caches its title, subtitle, content and two button views, and wires the
 * buttons. Each setter returns this, so callers can set text, visibility and listeners in one
 * chain before show(). Both buttons dismiss the dialog before calling their own listener. The
 * optional dismiss callback goes through the platform's OnDismissListener, so it fires after
 * either button too. setContent(String) reads the title's visibility, so setTitle or
 * setTitleDrawable should run before it.
 */
package com.zo.partyschool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zo.partyschool.R;
import com.zo.partyschool.widget.RTextView;

public class AlertDialog extends Dialog {

    /**
     * Kept for the ContextCompat.getDrawable lookup in setTitleDrawable.
     */
    private Context mContext;

    private TextView mTitleTv;

    private TextView mSubtitleTv;

    private TextView mContentTv;

    private RTextView mCancelBtn;

    private RTextView mConfirmBtn;

    /**
     * All three listeners may stay null; every call site checks for null before invoking them.
     */
    private OnAlertDialogConfirmListener confirmListener;

    private OnAlertDialogCancelListener cancelListener;

    private OnAlertDialogDismissListener dismissListener;

    private boolean mHiddenContent = true;

    private int UnVisibleIdx = -1;

    public AlertDialog(Context context) {
        super(context, R.style.default_dialog_style);
        // The layout must be set before the findViewById calls below, which search this content
        // view.
        setContentView(R.layout.dialog_alert);

        mContext = context;
        mTitleTv = findViewById(R.id.title_tv);
        mContentTv = findViewById(R.id.content_tv);
        mSubtitleTv = findViewById(R.id.subtitle_tv);
        mCancelBtn = findViewById(R.id.cancel_btn);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        initView();
    }

    public AlertDialog setTitle(String title) {
        // Null and empty both hide the title; any other text shows it and replaces the text, but a
        // drawable set earlier by setTitleDrawable stays beside it.
        if (title == null || title.isEmpty())
            mTitleTv.setVisibility(View.GONE);
        else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    public AlertDialog setTitleDrawable(int drawable) {
        // A non-zero resource id puts the drawable at the start of the title and clears its text;
        // 0 hides the whole title view.
        if(drawable != 0)
        {
            mTitleTv.setVisibility(View.VISIBLE);
            Drawable drawable1 = ContextCompat.getDrawable(mContext, drawable);
            mTitleTv.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            mTitleTv.setText("");
        }
        else
            mTitleTv.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setContent(String content) {
        // An empty string only hides the view; any earlier text stays in place.
        if (content.isEmpty()) {
            mContentTv.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentTv.getLayoutParams();
            // With no visible title the content gets dp_10 of top spacing, otherwise dp_0; the
            // check uses the title's visibility at the moment of this call.
            if(mTitleTv.getVisibility() == View.GONE)
                lp.topMargin = (int)getContext().getResources().getDimension(R.dimen.dp_10);
            else
                lp.topMargin = (int)getContext().getResources().getDimension(R.dimen.dp_0);

            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(content);
        }
        return this;
    }

    public AlertDialog setContent(Spanned content) {
        // Unlike the String overload, this always writes the text, even when empty, and leaves the
        // top margin untouched.
        if (content.toString().isEmpty())
            mContentTv.setVisibility(View.GONE);
        else
            mContentTv.setVisibility(View.VISIBLE);

        mContentTv.setText(content);
        return this;
    }

    public AlertDialog setSubtitle(String subtitle) {
        if (subtitle.isEmpty())
            mSubtitleTv.setVisibility(View.GONE);
        else {
            mSubtitleTv.setVisibility(View.VISIBLE);
            mSubtitleTv.setText(subtitle);
        }
        return this;
    }

    public AlertDialog setConfirmText(String text) {
        mConfirmBtn.setText(text);
        return this;
    }

    public AlertDialog setCancelText(String text) {
        mCancelBtn.setText(text);
        return this;
    }

    public AlertDialog setConfirmTextColor(int color) {
        mConfirmBtn.setTextColor(color);
        return this;
    }

    public AlertDialog setCancelTextColor(int color) {
        mCancelBtn.setTextColor(color);
        return this;
    }

    public AlertDialog setConfirmListener(OnAlertDialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public AlertDialog setCancelListener(OnAlertDialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public AlertDialog setDismissListener(OnAlertDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        // Installs the shared onDismissListener field, already set by its initializer, which
        // forwards to whatever dismissListener holds when the dialog closes.
        this.setOnDismissListener(onDismissListener);
        return this;
    }

    public AlertDialog setUnVisibleIdx(int idx){
        // 0 hides cancel, 1 hides confirm and any other value shows both; hiding one never
        // re-shows the other, so calling with 0 and then 1 leaves no buttons.
        if(idx == 0)
        {
            mCancelBtn.setVisibility(View.GONE);
        }
        else if(idx == 1)
        {
            mConfirmBtn.setVisibility(View.GONE);
        }
        else
        {
            mCancelBtn.setVisibility(View.VISIBLE);
            mConfirmBtn.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public AlertDialog setHiddenContent(boolean hiddenContent)
    {
        // Edits the title's existing LayoutParams in place; the margin is applied at the next
        // layout pass, such as the first show().
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTitleTv.getLayoutParams();
        if(hiddenContent)
        {
            lp.topMargin = (int)getContext().getResources().getDimension(R.dimen.dp_10);
            mContentTv.setVisibility(View.GONE);
        }
        else
        {
            lp.topMargin = (int)getContext().getResources().getDimension(R.dimen.dp_0);
            mContentTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Wraps setCanceledOnTouchOutside so it can take part in a setter chain.
     */
    public AlertDialog setCanceledOutside(boolean isOutsideCancelable){
        this.setCanceledOnTouchOutside(isOutsideCancelable);
        return this;
    }

    private void initView() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so a dismiss listener, if set, is triggered by every cancel
                // or confirm tap as well.
                dismiss();
                if (cancelListener != null)
                    cancelListener.onCancel();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null)
                    confirmListener.onConfirm();
            }
        });
    }

    /**
     * Adapts the platform dismiss callback to this dialog's own no-argument listener interface.
     */
    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (dismissListener != null)
                dismissListener.onDismiss();
        }
    };

    public interface OnAlertDialogConfirmListener {
        void onConfirm();
    }

    public interface OnAlertDialogCancelListener {
        void onCancel();
    }

    public interface OnAlertDialogDismissListener {
        void onDismiss();
    }
}
