/*
 * Five-star rating view: onMeasure asks for 24dp per star, onDraw paints one star per slot with
 * its colour taken from the rating field, and onTouchEvent maps the touch x to a star count, then
 * redraws and notifies the listener only when that count changes.
 */
package com.zo.partyschool.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, all lit at first. A touch lights the stars up to the touched one and reports their
 * count.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Since it starts at the full count, a first touch on the last star reports nothing.
     */
    private int rating = STAR_COUNT;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth() / STAR_COUNT;
        // The outer radius is 45% of the smaller of slot width and view height, which leaves a
        // margin inside each slot.
        float radius = Math.min(width, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            star.reset();
            for (int j = 0; j < 10; j++) {
                // Ten points, 36 degrees apart, alternate between the outer radius and an inner
                // one at 40% of it, starting straight up at -90 degrees.
                double angle = Math.PI * j / 5 - Math.PI / 2;
                float r = j % 2 == 0 ? radius : radius * 0.4f;
                float x = width * i + width / 2 + (float) (r * Math.cos(angle));
                float y = getHeight() / 2f + (float) (r * Math.sin(angle));
                if (j == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < rating ? Color.parseColor("#FFB400") : Color.LTGRAY);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot index from x, plus one: on a 500px view, x=230 gives 230*5/500=2.3, truncated to 2,
        // so count 3; the clamp keeps touches beyond either edge within 1 to 5.
        int count = (int) (event.getX() * STAR_COUNT / getWidth()) + 1;
        count = Math.max(1, Math.min(STAR_COUNT, count));
        if (count != rating) {
            rating = count;
            invalidate();
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(rating);
            }
        }
        // Returning true claims the whole gesture, so move events keep updating the rating while
        // the finger drags.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
