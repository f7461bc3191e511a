/*
 * The constructor stores the target and fills its recyclerView from the source view; unbind
 * reverses both, after which the fragment must not use that field.
 */
package com.zo.partyschool.fragment.module3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Binds and clears recyclerView for EmailSendListFragment.
 */
public class EmailSendListFragment_ViewBinding implements Unbinder {
  private EmailSendListFragment target;

  public EmailSendListFragment_ViewBinding(EmailSendListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.recyclerView or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmailSendListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
