package bible.ogogo.bibleSpanish;

import com.android.datetimepicker.time.RadialPickerLayout;

/**
 * Handles a picked time. It calls MyReceiver.setAlarm with the hour and minute, queues two
 * background writes that store them as control flags 2 and 3, and shows them unpadded, e.g. 9 and
 * 5 show 9:5.
 */
class TimeSetListener implements com.android.datetimepicker.time.s {
    private final TimePickerClickListener timePickerClickListener;

    TimeSetListener(TimePickerClickListener timePickerClickListener) {

        this.timePickerClickListener = timePickerClickListener;
    }

    public void a(RadialPickerLayout view, int hourOfDay, int minute)
    {
        MyReceiver m = MyReceiver.getInstance();
        m.setAlarm(timePickerClickListener.fragment.getActivity(),hourOfDay,minute);
        // Two separate tasks, each opening its own ControlTableHelper; the label updates before
        // either write has run.
        new ControlUpdateTask(timePickerClickListener.fragment.getActivity(), 2, hourOfDay).execute();
        new ControlUpdateTask(timePickerClickListener.fragment.getActivity(), 3, minute).execute();
        timePickerClickListener.timeView.setText(hourOfDay+":"+minute);
    }

}
