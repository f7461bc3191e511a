/*
 * Wires an EmailSendActivity to its layout. The constructor finds the title, option, names,
 * content and title-edit views by id and stores them in the activity's fields. It gives the option
 * text, back icon and choice text debounced listeners that forward the clicked view to
 * target.onViewClicked. The views kept here exist only so unbind can detach those listeners, and
 * unbind may run only once.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

@SuppressWarnings("ALL")
public class EmailSendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private EmailSendActivity target;

  private View txtBarOptionView;

  private View imgBarBackView;

  private View txtChoiceView;

  @UiThread
  public EmailSendActivity_ViewBinding(EmailSendActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set; every
    // lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailSendActivity_ViewBinding(final EmailSendActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // One lookup serves both the txtBarOption field and the click listener; castView checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    txtBarOptionView = view;
    // The debounced listener drops a repeat click that arrives before the previous one is
    // released, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNames = Utils.findRequiredViewAsType(source, R.id.txt_names, "field 'txtNames'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    // The back icon and choice text are bound only for clicks, so the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_choice, "method 'onViewClicked'");
    txtChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtNames = null;
    target.edtContent = null;
    target.edtTitle = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    txtBarOptionView.setOnClickListener(null);
    txtBarOptionView = null;
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    txtChoiceView.setOnClickListener(null);
    txtChoiceView = null;
  }
}
