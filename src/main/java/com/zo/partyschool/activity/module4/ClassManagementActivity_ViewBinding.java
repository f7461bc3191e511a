/*
 * Binds ClassManagementActivity's views for ButterKnife.bind. The constructor fills the title and
 * list fields and sends back-icon taps to the no-argument onViewClicked, which finishes the
 * screen. unbind nulls the two fields and detaches the back listener, and it throws if it is
 * called a second time.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class ClassManagementActivity_ViewBinding implements Unbinder {
  private ClassManagementActivity target;

  private View imgBarBackView;

  public ClassManagementActivity_ViewBinding(ClassManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassManagementActivity_ViewBinding(final ClassManagementActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // The RecyclerView field must be bound before the activity's initView runs, since initView
    // sets its layout manager and adapter.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
