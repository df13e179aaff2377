// Stand-in for the picker view type of the date/time picker library that the app names
// com.android.datetimepicker.time.RadialPickerLayout; only named in the callback, the picker
// shown is the framework's TimePickerDialog.
package com.android.datetimepicker.time;

public class RadialPickerLayout {
}
