/*
 * Connects an EmailListActivity to its layout. It fills the back, title, option, tab and pager
 * fields from the source tree. The back image and the option text also get debounced listeners
 * that call the activity's onViewClicked. unbind nulls every bound field, detaches the two
 * listeners and clears its target, so it can succeed only once.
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

public class EmailListActivity_ViewBinding implements Unbinder {
  private EmailListActivity target;

  private View imgBarBackView;

  private View txtBarOptionView;

  public EmailListActivity_ViewBinding(EmailListActivity target) {
    // Looks the ids up under the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public EmailListActivity_ViewBinding(final EmailListActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source: it is found once, cast for the field, and
    // its raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, tab strip and pager are fields only and get no listeners, so the binding keeps no
    // extra reference to them.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    txtBarOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmailListActivity target = this.target;
    // A cleared target means bindings were already released, so a repeat call fails here before it
    // touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed through the views kept by this binding, because the matching activity
    // fields were nulled just above.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    txtBarOptionView.setOnClickListener(null);
    txtBarOptionView = null;
  }
}
