package com.zo.partyschool.activity.module2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Binds the title and grid fields and the back-button click. unbind clears them.
 */
public class Option3Activity_ViewBinding implements Unbinder {
    private Option3Activity target;

    private View view7f090170;

    public Option3Activity_ViewBinding(Option3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Option3Activity_ViewBinding(final Option3Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, naming the field.
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
        view7f090170 = view;
        // Repeat taps in quick succession are not forwarded to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        Option3Activity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtBarTitle = null;
        target.recycleView = null;

        // Removing the listener releases its reference to the activity.
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
