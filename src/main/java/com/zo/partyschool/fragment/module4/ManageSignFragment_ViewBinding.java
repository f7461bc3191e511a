/*
 * Looks up the fragment's list view when constructed and drops it on unbind, so the fragment's
 * recyclerView is only set while this binding is live.
 */
package com.zo.partyschool.fragment.module4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Binds and clears recyclerView for ManageSignFragment.
 */
public class ManageSignFragment_ViewBinding implements Unbinder {
  private ManageSignFragment target;

  public ManageSignFragment_ViewBinding(ManageSignFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageSignFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
