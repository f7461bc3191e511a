/*
 * Connects SignInDetailActivity's annotated view fields to views looked up by id under a root
 * view, and routes back-arrow clicks to the activity's onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears every field and removes the
 * click listener, and it may run only once per binding.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class SignInDetailActivity_ViewBinding implements Unbinder {
  private SignInDetailActivity target;

  /**
   * Holds the back-arrow view so that unbind can detach the listener that was set on it.
   */
  private View view7f090170;

  public SignInDetailActivity_ViewBinding(SignInDetailActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SignInDetailActivity_ViewBinding(final SignInDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is first looked up as a plain View, then cast, because the same view also receives
    // a click listener. findRequiredView fails when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    view7f090170 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtBarOption = Utils.findRequiredViewAsType(source, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignInDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtState = null;
    target.txtCount = null;
    target.recyclerView = null;

    // Detaching the listener stops the listener, which holds the activity, from staying reachable
    // through the view.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
