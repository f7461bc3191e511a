/*
 * A TextView that breaks lines itself, character by character, so text fills each line to its edge
 * instead of the platform's word-based wrapping. setAdaptiveText sets the raw text, then replaces
 * it with a copy holding explicit newlines computed from the current paint and width. Width is
 * read at call time, so call it after layout; before layout the width is 0 and each character
 * lands on its own line.
 */
package com.zo.partyschool.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自适应textview，默认顶格写
 */
public class SDAdaptiveTextView extends AppCompatTextView {



    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdaptiveText(String text) {
        // The raw text is set first because adaptiveText reads its input back from the view.
        this.setText(text);
        this.setText(adaptiveText(this));
    }


    private String adaptiveText(TextView textView) {
        String oriCent = textView.getText().toString();
        Paint tvPaint = textView.getPaint();
        // Available width excludes left and right padding.
        float tvWidth = textView.getWidth() - textView.getPaddingLeft()
                - textView.getPaddingRight();

        // Removing carriage returns makes a CRLF pair count as one paragraph break.
        String[] paragraph = oriCent.replaceAll("\r", "").split("\n");
        StringBuilder newCent = new StringBuilder();
        for (int i = 0; i < paragraph.length; i++) {
            if (tvPaint.measureText(paragraph[i]) <= tvWidth) {
                newCent.append(paragraph[i]);
            } else {
                float width = 0;
                for (int j = 0; j != paragraph[i].length(); ++j) {
                    char c = paragraph[i].charAt(j);
                    float charWidth = tvPaint.measureText(String.valueOf(c));
                    width += charWidth;
                    // 行首字符即使超宽也直接放入，避免无限换行
                    if (width <= tvWidth || width == charWidth) {
                        newCent.append(c);
                    } else {
                        newCent.append("\n");
                        // Stepping j back retries the overflowing character at the start of the
                        // new line: with width 100 and 30-wide characters, three fit (90), the
                        // fourth reaches 120 and moves down, starting at 30.
                        --j;
                        width = 0;
                    }
                }
            }
            // The line break between paragraphs is kept.
            if (i < paragraph.length - 1) {
                newCent.append("\n");
            }
        }
        return newCent.toString();
    }
}
