/*
 * Binds MessageCenterActivity's option icon, title text and recycler list by id into its fields.
 * Back-button clicks are routed to onViewClicked, passing the clicked view so the activity can
 * switch on its id. The listener ignores rapid repeat clicks. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View view7f090170;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an error naming the field or method when the id is absent from
   * source or its view has another type.
   */
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.imgBarOption = Utils.findRequiredViewAsType(source, R.id.img_bar_option, "field 'imgBarOption'", ImageView.class);
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener, which holds a reference to the
    // activity.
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
    MessageCenterActivity target = this.target;
    // target is cleared right after this check, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarOption = null;
    target.txtBarTitle = null;
    target.recycleView = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
