/*
 * Connects a PersonalAgendaAddActivity to its views. The constructor fills the title, option, two
 * edit and two time text fields. It sends clicks on the option text, the back image and both time
 * rows to onViewClicked. The four views with listeners are kept in fields so unbind can remove
 * their listeners after nulling the activity's fields, and a second unbind throws.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class PersonalAgendaAddActivity_ViewBinding implements Unbinder {
  private PersonalAgendaAddActivity target;

  private View view7f090356;

  private View view7f090170;

  private View view7f090203;

  private View view7f090204;

  public PersonalAgendaAddActivity_ViewBinding(PersonalAgendaAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAgendaAddActivity_ViewBinding(final PersonalAgendaAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // The option text is both a field and a click target. It is found once as a plain View and
    // then cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    view7f090356 = view;
    // Passes the clicked view on, so onViewClicked can switch on its id to choose finishing, a
    // time picker or the add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.txtTimeBegin = Utils.findRequiredViewAsType(source, R.id.txt_time_begin, "field 'txtTimeBegin'", TextView.class);
    target.txtTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_time_end, "field 'txtTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the row takes clicks; the time text inside it is bound as a field with no listener.
    view = Utils.findRequiredView(source, R.id.ll_time_begin, "method 'onViewClicked'");
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_end, "method 'onViewClicked'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAgendaAddActivity target = this.target;
    // Nulling target right after this check makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.txtTimeBegin = null;
    target.txtTimeEnd = null;

    // Each listener is cleared before its reference is dropped, so the views stop calling back
    // into the released activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
