/*
 * Connects the leave-list screen's views and clicks to its activity. The constructor looks up the
 * title, list and add-option views under source, stores them in the activity's fields, and routes
 * clicks on the add option and the back icon to onViewClicked(View). unbind undoes this once; the
 * two click views are kept in fields so their listeners can be detached later.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class LeaveApplyListActivity_ViewBinding implements Unbinder {
    private LeaveApplyListActivity target;

    private View view7f090356;
    private View view7f090170;

    public LeaveApplyListActivity_ViewBinding(LeaveApplyListActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole layout
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public LeaveApplyListActivity_ViewBinding(final LeaveApplyListActivity target, View source) {
        this.target = target;

        View view;
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        // The add option is both a bound field and a click source, so it is looked up once and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
        target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
        view7f090356 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap opens the add screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeaveApplyListActivity target = this.target;
        // A second unbind call fails here with a clear message instead of working on fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBarTitle = null;
        target.recycleView = null;
        target.txtBarOption = null;

        view7f090356.setOnClickListener(null);
        view7f090356 = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
