/*
 * Binds the address book screen's title text, list and back button to views found under a source
 * view, and releases them again in unbind(). Back-button clicks go through a debouncing listener
 * that calls target.onViewClicked(). unbind() can run only once, because it nulls target before
 * clearing the fields.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class ClassAddressBookActivity_ViewBinding implements Unbinder {
  private ClassAddressBookActivity target;

  private View imgBarBackView;

  public ClassAddressBookActivity_ViewBinding(ClassAddressBookActivity target) {
    // With no source view given, views are looked up from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassAddressBookActivity_ViewBinding(final ClassAddressBookActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Only the view is kept, so unbind() can detach its listener later.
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
    ClassAddressBookActivity target = this.target;
    // A second unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
