/*
 * Binds AchievementActivity's title, option icon, year label, tab layout and pager to views by id.
 * Clicks on the back arrow, the option icon and the year row all go to the activity's single
 * onViewClicked(View). unbind clears the five fields, detaches the three listeners, and may run
 * only once.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  private View imgBarBackView;

  private View imgBarOptionView;

  private View llYearView;

  public AchievementActivity_ViewBinding(AchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // img_bar_option is both a field and a click target, so it is found once as a plain View, then
    // cast and stored, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_bar_option, "field 'imgBarOption' and method 'onViewClicked'");
    target.imgBarOption = Utils.castView(view, R.id.img_bar_option, "field 'imgBarOption'", ImageView.class);
    imgBarOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the activity can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back arrow and the year row have no fields; they are kept here only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onViewClicked'");
    llYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.imgBarOption = null;
    target.txtYear = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching each listener drops the anonymous listeners, which hold target.
    imgBarOptionView.setOnClickListener(null);
    imgBarOptionView = null;
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    llYearView.setOnClickListener(null);
    llYearView = null;
  }
}
