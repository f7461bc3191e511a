/*
 * Connects SignInMeActivity's annotated view fields to views found by id under a root view and
 * sends clicks on the back arrow and on the month selector to the same onViewClicked(View). The
 * one-argument constructor uses the activity window's decor view as the root, so setContentView
 * must already have run. Each clickable view is kept in its own field so that unbind can detach
 * its listener. unbind nulls every view field on the activity, and a second call throws because
 * the stored target is already null.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zo.partyschool.R;

public class SignInMeActivity_ViewBinding implements Unbinder {
  private SignInMeActivity target;

  /**
   * Holds the back-arrow view so that unbind can remove its click listener.
   */
  private View view7f090170;

  /**
   * Holds the month-selector view for the same reason.
   */
  private View view7f090205;

  public SignInMeActivity_ViewBinding(SignInMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInMeActivity_ViewBinding(final SignInMeActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is looked up as a plain View because it gets both a field and a listener.
    // findRequiredView fails if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the activity's switch on its id can tell the back
        // arrow from the month selector.
        target.onViewClicked(p0);
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtBarOption = Utils.findRequiredViewAsType(source, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // The month selector is bound in the same way as the back arrow, so both clickable views share
    // one handler.
    view = Utils.findRequiredView(source, R.id.ll_time_select, "field 'llTimeSelect' and method 'onViewClicked'");
    target.llTimeSelect = Utils.castView(view, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSignInCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_in_count, "field 'txtSignInCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignInMeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.bmapView = null;
    target.txtTime = null;
    target.llTimeSelect = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtSignInCount = null;
    target.recyclerView = null;

    // Removes both click listeners, which hold the activity, so neither view keeps it reachable
    // after unbind.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
  }
}
