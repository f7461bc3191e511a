/*
 * Callback that receives the clicked view and its int position.
 */
package com.zo.partyschool.common;

import android.view.View;

public interface OnCommonClickListener {
    void onItemClick(View view, int position);
}
