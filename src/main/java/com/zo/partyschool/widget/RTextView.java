package com.zo.partyschool.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used for the buttons of dialog_alert.
 */
public class RTextView extends AppCompatTextView {

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
