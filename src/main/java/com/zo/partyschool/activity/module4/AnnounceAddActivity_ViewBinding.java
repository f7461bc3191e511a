/*
 * Binds an AnnounceAddActivity to its views. The constructor finds the title text and the two edit
 * fields and stores them on the activity. It also routes clicks on the back image and the submit
 * button to the activity's onViewClicked through debouncing listeners. unbind reverses all of this
 * and may run only once.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class AnnounceAddActivity_ViewBinding implements Unbinder {
  private AnnounceAddActivity target;

  /**
   * Kept so unbind can detach the back image's listener.
   */
  private View view2131296624;

  private View view2131296386;

  public AnnounceAddActivity_ViewBinding(AnnounceAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AnnounceAddActivity_ViewBinding(final AnnounceAddActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnounceAddActivity target = this.target;
    // The target field doubles as the bound flag: null means already cleared, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.edtTitle = null;
    target.edtContent = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
