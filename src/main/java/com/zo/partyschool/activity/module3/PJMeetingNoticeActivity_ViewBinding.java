/*
 * Binds the notes screen. It finds the title, tabs, pager and option icon under the root view,
 * assigns them to the activity, and sends clicks on both the option icon and the back icon to the
 * same onViewClicked(View), which then switches on the view id. unbind clears the four fields,
 * removes both listeners and throws if called a second time.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;

public class PJMeetingNoticeActivity_ViewBinding implements Unbinder {
    private PJMeetingNoticeActivity target;

    private View view7f090171;
    private View view7f090170;

    public PJMeetingNoticeActivity_ViewBinding(PJMeetingNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PJMeetingNoticeActivity_ViewBinding(final PJMeetingNoticeActivity target, View source) {
        this.target = target;

        View view;
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The option icon is needed both as the imgBarOption field and as a click source, so one
        // lookup serves both, and castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.img_bar_option, "field 'imgBarOption' and method 'onViewClicked'");
        target.imgBarOption = Utils.castView(view, R.id.img_bar_option, "field 'imgBarOption'", ImageView.class);
        view7f090171 = view;
        // Passing the clicked view through lets onViewClicked tell the two icons apart by their
        // ids.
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
        PJMeetingNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBarTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.imgBarOption = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the released activity.
        view7f090171.setOnClickListener(null);
        view7f090171 = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
    }
}
