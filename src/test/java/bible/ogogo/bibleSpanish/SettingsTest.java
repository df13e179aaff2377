/*
 * Opens Settings from drawer row 6 and walks the reminder toggle off, on again, and through a time
 * pick. The toggle writes control column 1, cancels the alarm when turned off, and clears or
 * restores the time text. The picker writes the hour and minute to columns 2 and 3 and schedules a
 * daily repeating alarm at that local time. The time text is hour and minute with no padding, so
 * 21:05 shows as 21:5.
 */
package bible.ogogo.bibleSpanish;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ogogo.bibleSpanish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: turning the daily notification off and on and picking its time.
 */
public class SettingsTest extends AppTest {

    @Test
    public void toggleAndTimePickerScheduleTheDailyReminder() {
        launch();
        openDrawerRow(6);
        ToggleButton toggle = find(R.id.toggleButton1);
        TextView time = find(R.id.textView5);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ControlDatabase control = new ControlDatabase(activity);
        assertTrue(toggle.isChecked());
        // 8:0 comes from the default hour 8 in column 2 and minute 0, with no zero padding.
        assertEquals("8:0", time.getText().toString());

        MyReceiver.getInstance().alarmManager = null; // as in a new process: the alarm was set by an earlier one
        toggle.performClick();
        idle();
        // Turning off cancels the alarm even though the receiver's cached AlarmManager was cleared
        // above.
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals("", time.getText().toString());
        assertEquals(0, control.getFlag(1));

        toggle.performClick();
        idle();
        assertEquals(1, control.getFlag(1));
        assertEquals("8:0", time.getText().toString());

        time.performClick();
        idle();
        // Clicking the time text shows the picker. The picker shows a framework TimePickerDialog,
        // so the latest dialog can be cast to it.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 5);
        // The positive button passes 21 and 5 to the app's time-set listener, which stores them
        // and reschedules.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("21:5", time.getText().toString());
        assertEquals(21, control.getFlag(2));
        assertEquals(5, control.getFlag(3));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The new alarm repeats every day rather than firing once.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
    }
}
