/*
 * Callback for a click or long click on a view at a position, where the long click returns a
 * boolean.
 */
package com.zo.partyschool.common;

import android.view.View;

public interface OnViewClickListener {
    void onItemClick(View view, int position);

    boolean onItemLongClick(View view, int position);
}
