/*
 * Finds the title, tab layout and pager under the given root view, assigns them to the
 * meeting-notice activity's fields, and sends clicks on the back icon to onViewClicked(). unbind
 * clears those fields and the listener, and can run only once.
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

public class MeetingNoticeActivity_ViewBinding implements Unbinder {
    private MeetingNoticeActivity target;

    private View view7f090170;

    public MeetingNoticeActivity_ViewBinding(MeetingNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeetingNoticeActivity_ViewBinding(final MeetingNoticeActivity target, View source) {
        this.target = target;

        View view;
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The back icon has no matching field in the activity, so its view is kept only here,
        // where unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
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
        MeetingNoticeActivity target = this.target;
        // A second unbind throws instead of touching state that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBarTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
