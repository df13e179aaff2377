// Stand-in for the time picker dialog of the date/time picker library that the app names
// com.android.datetimepicker.time.l: shows the framework's TimePickerDialog and passes the set
// time on to the app's listener.
package com.android.datetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;

public class l extends DialogFragment {
    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";
    private static final String IS_24_HOUR = "is24Hour";

    // Not kept across a re-creation of the fragment; then a set time reaches no one.
    private s listener;

    public l() {
    }

    /** A picker starting at hour:minute that tells listener the time the user sets. */
    public static l a(s listener, int hour, int minute, boolean is24Hour) {
        l picker = new l();
        Bundle args = new Bundle();
        args.putInt(HOUR, hour);
        args.putInt(MINUTE, minute);
        args.putBoolean(IS_24_HOUR, is24Hour);
        picker.setArguments(args);
        picker.listener = listener;
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            if (listener != null) {
                // Passes no view, where the library hands over its own RadialPickerLayout.
                listener.a(null, hourOfDay, minute);
            }
        }, args.getInt(HOUR), args.getInt(MINUTE), args.getBoolean(IS_24_HOUR));
    }
}
