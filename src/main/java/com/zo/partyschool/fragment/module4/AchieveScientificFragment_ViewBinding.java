/*
 * The constructor resolves R.id.recyclerView under the source view into the fragment's field, and
 * unbind later releases that field along with the target reference.
 */
package com.zo.partyschool.fragment.module4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Binds and clears recyclerView for AchieveScientificFragment.
 */
public class AchieveScientificFragment_ViewBinding implements Unbinder {
  private AchieveScientificFragment target;

  public AchieveScientificFragment_ViewBinding(AchieveScientificFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AchieveScientificFragment target = this.target;
    // The null check makes repeat unbinds throw, since target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
