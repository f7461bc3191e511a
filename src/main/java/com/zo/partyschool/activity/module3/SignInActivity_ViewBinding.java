/*
 * Connects SignInActivity's twelve view fields and its click handler to the views under a root.
 * The constructor finds each required view by id. The sign-in row, back icon, bar option and
 * report link are both assigned to a field and given a debouncing listener that calls
 * target.onViewClicked. Those four views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind may run once: it nulls every target field, clears the four
 * listeners, and throws if called again.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zo.partyschool.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view7f090170;

  private View view7f0901fd;

  private View view7f090356;

  private View view7f090398;

  /**
   * Uses the window's decor view as root, so the layout must already be set on the activity.
   */
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txtDay'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.txtSignIn = Utils.findRequiredViewAsType(source, R.id.txt_sign_in, "field 'txtSignIn'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // For a view that is both a field and a click target, the lookup happens once, castView checks
    // the type for the field, and the same view object then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    view7f0901fd = view;
    // Ignores a click while a previous one is still being handled, so a fast double tap does not
    // call onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_out, "field 'txtOut' and method 'onViewClicked'");
    target.txtOut = Utils.castView(view, R.id.txt_out, "field 'txtOut'", TextView.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last, but still inside the constructor, so every field is set before it returns.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; onDestroy checks bmapView for null, so it
    // tolerates running after unbind.
    target.txtDay = null;
    target.txtAddress = null;
    target.bmapView = null;
    target.txtSignIn = null;
    target.txtTime = null;
    target.llSignIn = null;
    target.txtState = null;
    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtOut = null;
    target.refresh = null;

    // Detaching each listener drops its reference to the activity held by the view.
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
  }
}
