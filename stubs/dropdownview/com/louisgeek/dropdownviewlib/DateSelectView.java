// Stand-in for the DropDownViewLib library (com.louisgeek.dropdownviewlib), written from this app's callers.
package com.louisgeek.dropdownviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.addapp.pickers.picker.DateTimePicker;

/** A tap opens a date-time picker; the picked value shows as "yyyy-MM-dd HH:mm". */
public class DateSelectView extends TextView {
    public DateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getHint() == null) setHint("请选择");
        setOnClickListener(v -> {
            Context c = getContext();
            while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            DateTimePicker picker = new DateTimePicker((Activity) c, 3);
            picker.setOnDateTimePickListener((year, month, day, hour, minute) ->
                    setText(year + "-" + month + "-" + day + " " + hour + ":" + minute));
            picker.show();
        });
    }

    public String getNowSelectData() {
        return getText().toString();
    }
}
