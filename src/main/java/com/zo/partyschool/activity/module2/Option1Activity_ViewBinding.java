/*
 * Connects Option1Activity's title, tab bar and pager fields to views found by id under a root
 * view, and routes back-arrow clicks to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Required lookups fail at bind time if a view is absent or of
 * the wrong type. unbind reverses all of this and may run only once.
 */
package com.zo.partyschool.activity.module2;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;

public class Option1Activity_ViewBinding implements Unbinder {
    private Option1Activity target;

    /**
     * The back-arrow view is kept so unbind can detach its click listener.
     */
    private View view7f090170;

    public Option1Activity_ViewBinding(Option1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Option1Activity_ViewBinding(final Option1Activity target, View source) {
        this.target = target;

        View view;
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
        view7f090170 = view;
        // A debouncing listener drops a second click that arrives too quickly, so a fast double
        // tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        Option1Activity target = this.target;
        // target is nulled just below, so a second unbind call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtBarTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
