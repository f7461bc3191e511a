/*
 * Looks up the monthly-work screen's title, tabs and pager under a root view, stores them in the
 * activity, and links the back icon to onViewClicked(). unbind sets those fields to null, detaches
 * the listener, and refuses a second call.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;

public class MonthlyWorkActivity_ViewBinding implements Unbinder {
    private MonthlyWorkActivity target;

    private View view7f090170;

    public MonthlyWorkActivity_ViewBinding(MonthlyWorkActivity target) {
        // The one-argument form searches the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MonthlyWorkActivity_ViewBinding(final MonthlyWorkActivity target, View source) {
        this.target = target;

        View view;
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
        // Kept only so unbind can remove the listener, since the back icon is not a field of the
        // activity.
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MonthlyWorkActivity target = this.target;
        // Rejects a repeated unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBarTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
