/*
 * Fills TeachOutsideDepListActivity's toolbar and list fields from its layout, and makes the back
 * image call onViewClicked() through a debouncing listener. Every lookup is required, so the
 * layout must contain all five ids or the constructor throws. unbind may be called once; it nulls
 * the five fields and removes the single listener.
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

public class TeachOutsideDepListActivity_ViewBinding implements Unbinder {
  private TeachOutsideDepListActivity target;

  /**
   * Second reference to the back image, so unbind can still detach its listener after
   * target.imgBarBack has been nulled.
   */
  private View view7f090170;

  public TeachOutsideDepListActivity_ViewBinding(TeachOutsideDepListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachOutsideDepListActivity_ViewBinding(final TeachOutsideDepListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back image is both a field and the click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtBarOption = Utils.findRequiredViewAsType(source, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachOutsideDepListActivity target = this.target;
    // Reading target into a local before clearing it lets the method null the activity's fields
    // while any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtType = null;
    target.recyclerView = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
