package bible.ogogo.bibleSpanish;

import android.widget.CompoundButton;
import android.widget.TextView;

    /**
     * Reacts to the notification toggle. Turning it on rereads the stored hour and minute, calls
     * MyReceiver.setAlarm with them, writes 1 to control flag 1 and shows the time. Turning it off
     * calls cancelAlarm, writes 0 and clears the label.
     */
    class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingsFragment fragment;
    private final int[] hour;
    private final ControlDatabase helper;
    private final int[] minute;
    private final TextView timeView;

    NotificationToggleListener(NotificationSettingsFragment fragment, int[] hour, ControlDatabase helper, int[] minute, TextView timeView) {

        this.hour = hour;
        this.fragment = fragment;
        this.helper = helper;
        this.minute = minute;
        this.timeView = timeView;
    }

    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
    {
        MyReceiver myReceiver = MyReceiver.getInstance();
        if(isChecked)
        {
            //refresh time
            hour[0] = helper.getFlag(2);
            // Writes into the holders shared with the fragment, so they hold the latest stored
            // values rather than those read when the view was built.
            minute[0] = helper.getFlag(3);
            myReceiver.setAlarm(fragment.getActivity(),hour[0],minute[0]);
            // ControlUpdateTask runs on a background thread, so the alarm and label change before
            // flag 1 is stored.
            new ControlUpdateTask(fragment.getActivity(), 1, 1).execute();
            timeView.setText(hour[0]+":"+ minute[0]);
        }
        else
        {
            myReceiver.cancelAlarm(fragment.getActivity());
            new ControlUpdateTask(fragment.getActivity(), 1, 0).execute();
            timeView.setText("");
        }
    }


}
