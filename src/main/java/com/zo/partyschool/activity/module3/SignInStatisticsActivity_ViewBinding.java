/*
 * Wires the sign-in statistics screen's views into the fields of a SignInStatisticsActivity and
 * releases them again. The constructor finds each view by resource id under the given root, casts
 * it to the field's type and stores it on the target. Six of these views (the back image, the bar
 * option text and four LinearLayout rows) also get a debouncing click listener that passes the
 * clicked view to target.onViewClicked(View). unbind may run only once after construction. It
 * nulls every target field and detaches the six listeners.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zo.partyschool.R;

public class SignInStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * is detected.
   */
  private SignInStatisticsActivity target;

  /**
   * Each of the six View fields keeps a view that received a click listener. unbind nulls the
   * activity's fields first, so it needs these separate references to reach the views and detach
   * their listeners.
   */
  private View view7f090170;

  private View view7f0901fd;

  private View view7f0901f6;

  private View view7f090205;

  private View view7f090356;

  private View view7f0901fe;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set, or the required lookups throw.
   */
  public SignInStatisticsActivity_ViewBinding(SignInStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing id or a view of the wrong
   * class throws, and the message names the field using the text passed as the third argument.
   */
  public SignInStatisticsActivity_ViewBinding(final SignInStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    view7f090170 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view for this id must be a Baidu MapView in the layout, or the cast fails at bind time.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.txtPeopleSelect = Utils.findRequiredViewAsType(source, R.id.txt_people_select, "field 'txtPeopleSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people_select, "field 'llPeopleSelect' and method 'onViewClicked'");
    target.llPeopleSelect = Utils.castView(view, R.id.ll_people_select, "field 'llPeopleSelect'", LinearLayout.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_select, "field 'llTimeSelect' and method 'onViewClicked'");
    target.llTimeSelect = Utils.castView(view, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSignInCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_in_count, "field 'txtSignInCount'", TextView.class);
    target.txtSignInName = Utils.findRequiredViewAsType(source, R.id.txt_sign_in_name, "field 'txtSignInName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSignNoCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_no_count, "field 'txtSignNoCount'", TextView.class);
    target.txtSignNoName = Utils.findRequiredViewAsType(source, R.id.txt_sign_no_name, "field 'txtSignNoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_no, "field 'llSignNo' and method 'onViewClicked'");
    target.llSignNo = Utils.castView(view, R.id.ll_sign_no, "field 'llSignNo'", LinearLayout.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and rejects a repeat call. It then clears the field, so the rest
    // of the method works on the local copy.
    SignInStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so after unbind the
    // views can no longer be reached through the activity.
    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.bmapView = null;
    target.txtPeopleSelect = null;
    target.llPeopleSelect = null;
    target.txtTime = null;
    target.llTimeSelect = null;
    target.txtSignInCount = null;
    target.txtSignInName = null;
    target.llSignIn = null;
    target.txtSignNoCount = null;
    target.txtSignNoName = null;
    target.llSignNo = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls back into the activity.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
  }
}
