/*
 * Connects a PersonalAgendaActivity to its layout. The constructor looks up the title text, the
 * month and week calendar views, their container layouts, the schedule layout and the list, and
 * stores each one in the activity's fields. It also sends clicks on the back and option images to
 * the activity's onViewClicked. unbind undoes all of this by clearing each field and removing both
 * click listeners, and it can succeed only once per binding.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jeek.calendar.widget.calendar.month.MonthCalendarView;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.week.WeekCalendarView;
import com.zo.partyschool.R;

public class PersonalAgendaActivity_ViewBinding implements Unbinder {
  private PersonalAgendaActivity target;

  /**
   * Kept so unbind can remove the listener set on the back image; view7f090171 does the same for
   * the option image.
   */
  private View view7f090170;

  private View view7f090171;

  public PersonalAgendaActivity_ViewBinding(PersonalAgendaActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content; the
    // layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAgendaActivity_ViewBinding(final PersonalAgendaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error message.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
    target.rlMonthCalendar = Utils.findRequiredViewAsType(source, R.id.rlMonthCalendar, "field 'rlMonthCalendar'", RelativeLayout.class);
    target.wcvCalendar = Utils.findRequiredViewAsType(source, R.id.wcvCalendar, "field 'wcvCalendar'", WeekCalendarView.class);
    target.rlScheduleList = Utils.findRequiredViewAsType(source, R.id.rlScheduleList, "field 'rlScheduleList'", RelativeLayout.class);
    target.slSchedule = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'slSchedule'", ScheduleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    // The debouncing listener filters rapid repeat clicks before they reach doClick, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bar_option, "method 'onViewClicked'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAgendaActivity target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.mcvCalendar = null;
    target.rlMonthCalendar = null;
    target.wcvCalendar = null;
    target.rlScheduleList = null;
    target.slSchedule = null;
    target.recyclerView = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
