/*
 * Binds an AnnounceManageActivity to its title text, option image and recycler view, and routes
 * clicks on the option image and the back image to the activity's onViewClicked through debouncing
 * listeners. unbind clears the fields and listeners and throws if called twice.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class AnnounceManageActivity_ViewBinding implements Unbinder {
  private AnnounceManageActivity target;

  /**
   * Kept so unbind can detach the option image's listener.
   */
  private View view2131296625;

  /**
   * Kept so unbind can detach the back image's listener.
   */
  private View view2131296624;

  public AnnounceManageActivity_ViewBinding(AnnounceManageActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AnnounceManageActivity_ViewBinding(final AnnounceManageActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // The option image is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_bar_option, "field 'imgBarOption' and method 'onViewClicked'");
    target.imgBarOption = Utils.castView(view, R.id.img_bar_option, "field 'imgBarOption'", ImageView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnounceManageActivity target = this.target;
    // A null target marks the bindings as cleared, so a repeat call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.imgBarOption = null;
    target.recyclerView = null;

    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
  }
}
