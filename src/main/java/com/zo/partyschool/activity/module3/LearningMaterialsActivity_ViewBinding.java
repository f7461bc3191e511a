/*
 * Binds LearningMaterialsActivity to its layout. The title text, RecyclerView and option icon are
 * found by id and stored in the activity's fields. The option and back icons each get a debounced
 * listener that forwards the clicked view to onViewClicked(View), which tells them apart by id.
 * unbind nulls the three fields, removes both listeners and throws if the bindings were already
 * cleared.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

@SuppressWarnings("ALL")
public class LearningMaterialsActivity_ViewBinding implements Unbinder {
  private LearningMaterialsActivity target;

  private View imgBarOptionView;

  private View imgBarBackView;

  @UiThread
  public LearningMaterialsActivity_ViewBinding(LearningMaterialsActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialsActivity_ViewBinding(final LearningMaterialsActivity target, View source
  ) {
    this.target = target;

    View view;
    // Required lookups throw if the id is not in the layout, naming the field in the message.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The option icon is looked up once, stored in the imgBarOption field and also used as a click
    // source.
    view = Utils.findRequiredView(source, R.id.img_bar_option, "field 'imgBarOption' and method 'onViewClicked'");
    target.imgBarOption = Utils.castView(view, R.id.img_bar_option, "field 'imgBarOption'", ImageView.class);
    imgBarOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound for clicks only; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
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
    LearningMaterialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;
    target.imgBarOption = null;

    // Clearing the listeners stops these views from holding the activity after unbind.
    imgBarOptionView.setOnClickListener(null);
    imgBarOptionView = null;
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
