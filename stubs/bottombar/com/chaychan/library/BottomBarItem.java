// Stand-in for the BottomBarLayout library (com.chaychan.library), written from this app's callers.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Icon over text. From XML: android:text, android:src (normal icon), android:drawable (selected icon). */
public class BottomBarItem extends LinearLayout {
    /**
     * Icon, text and colours are fixed here: 24dp icon, 12sp text, grey and red. The library's
     * item reads its icons, text and colours from its own attributes, such as iconNormal,
     * iconSelected, itemText, textColorNormal and textColorSelected.
     */
    private final ImageView imageView;
    private final TextView textView;
    private int iconNormal, iconSelected;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.drawable});
        iconNormal = a.getResourceId(0, 0);
        iconSelected = a.getResourceId(2, 0);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setText(a.getText(1));
        textView.setTextSize(12);
        a.recycle();
        int icon = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(icon, icon));
        addView(textView);
        setStatus(false);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setIconNormalResourceId(int id) {
        iconNormal = id;
        setStatus(isSelected());
    }

    public void setIconSelectedResourceId(int id) {
        iconSelected = id;
        setStatus(isSelected());
    }

    void setStatus(boolean selected) {
        setSelected(selected);
        imageView.setImageResource(selected ? iconSelected : iconNormal);
        textView.setTextColor(selected ? 0xFFD33D3C : 0xFF999999);
    }
}
