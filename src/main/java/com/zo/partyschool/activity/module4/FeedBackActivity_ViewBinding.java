/*
 * Binds FeedBackActivity's views for ButterKnife.bind. The constructor fills the title and content
 * fields and hooks the back icon and the submit button to onViewClicked with the tapped view, so
 * the activity can tell them apart by id. unbind reverses each step.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View imgBarBackView;

  private View txtSubmitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // The content field must exist before any submit tap, since toSubmit reads it without a null
    // check.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onViewClicked'");
    txtSubmitView = view;
    // Debouncing keeps a quick second tap on submit from posting the same feedback twice while the
    // first tap is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Unbinding twice throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.edtContent = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
