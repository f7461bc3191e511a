/*
 * Binds ImageOpenActivity's title text and image view from the layout and sends back-image clicks
 * to its no-argument onViewClicked. unbind clears those fields and the listener, and may run only
 * once.
 */
package com.zo.partyschool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class ImageOpenActivity_ViewBinding implements Unbinder {
  private ImageOpenActivity target;

  private View imgBarBackView;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public ImageOpenActivity_ViewBinding(ImageOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageOpenActivity_ViewBinding(final ImageOpenActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    // The back image is bound only for its click. It is kept in imgBarBackView so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageOpenActivity target = this.target;
    // This guard makes unbind one-shot, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.imgView = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
