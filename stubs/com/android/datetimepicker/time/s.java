// Stand-in for the time-set callback of the date/time picker library that the app names
// com.android.datetimepicker.time.s.
package com.android.datetimepicker.time;

public interface s {
    /** Told the time the user set; view may be null. */
    void a(RadialPickerLayout view, int hourOfDay, int minute);
}
