/*
 * Connects an EmailDetailActivity to its layout. It fills the title, reply field and list fields
 * from the source tree. Clicks on the back image and the submit button are passed through
 * debounced listeners to the activity's onViewClicked. unbind nulls those fields, removes both
 * listeners and clears its target, so a second call throws.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class EmailDetailActivity_ViewBinding implements Unbinder {
  private EmailDetailActivity target;

  private View imgBarBackView;

  private View btnSubmitView;

  public EmailDetailActivity_ViewBinding(EmailDetailActivity target) {
    // Uses the window's decor view as the root that all ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public EmailDetailActivity_ViewBinding(final EmailDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.edtHuifu = Utils.findRequiredViewAsType(source, R.id.edt_huifu, "field 'edtHuifu'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These two views get only listeners, not activity fields, so the binding keeps them itself in
    // order to detach the listeners in unbind.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailDetailActivity target = this.target;
    // A null target means unbind already ran once; the check turns a repeat call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.edtHuifu = null;
    target.recyclerView = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
