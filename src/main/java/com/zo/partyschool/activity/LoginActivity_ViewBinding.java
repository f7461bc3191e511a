/*
 * Binds LoginActivity's views for ButterKnife.bind. The constructor fills the user number,
 * password and remember fields from the layout and sends login-button taps to the no-argument
 * onViewClicked. unbind nulls those fields and detaches the button listener.
 */
package com.zo.partyschool.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtUserNo = Utils.findRequiredViewAsType(source, R.id.edt_user_no, "field 'edtUserNo'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout.
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    // Debounced, so a rapid second tap on login does not send a second request while the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a double unbind; the target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserNo = null;
    target.edtPassword = null;
    target.cbRemember = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
