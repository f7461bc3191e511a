/*
 * ButterKnife Unbinder for X5WebviewActivity. It fills the title text and X5WebView fields from
 * the given root view and routes debounced clicks on the back image to the argument-free
 * onViewClicked(). unbind clears both fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.zo.partyschool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;
import com.zo.partyschool.utils.X5WebView;

public class X5WebviewActivity_ViewBinding implements Unbinder {
  private X5WebviewActivity target;

  private View imgBarBackView;

  @UiThread
  public X5WebviewActivity_ViewBinding(X5WebviewActivity target) {
    // Binding against the decor view needs the content view set first, as X5WebviewActivity does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebviewActivity_ViewBinding(final X5WebviewActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    // The back image has no field on the activity; it is kept here only so unbind can remove its
    // listener.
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
  @CallSuper
  public void unbind() {
    X5WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.webView = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
