/*
 * Handles a tap on the time label. It shows a dialog from the datetimepicker library under the tag
 * timePicker, seeded with the current hour and minute. The chosen time goes to a TimeSetListener,
 * which reaches the fragment and label through this object's fields.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

    class TimePickerClickListener implements View.OnClickListener {
    final NotificationSettingsFragment fragment;
    final TextView timeView;

    TimePickerClickListener(NotificationSettingsFragment fragment,TextView timeView) {

        this.fragment = fragment;
        this.timeView = timeView;
    }

    public void onClick(View v)
    {
        // Resets the fragment's shared calendar to now on every tap, so the picker always starts
        // at the current time rather than the stored one.
        fragment.calendar = Calendar.getInstance();
        fragment.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());


        com.android.datetimepicker.time.l.a(new TimeSetListener(this), fragment
                        .calendar.get(Calendar.HOUR_OF_DAY),
                fragment.calendar.get(Calendar.MINUTE), true
        ).show(fragment.getFragmentManager(),
                "timePicker");
    }

}
