package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ogogo.bibleSpanish.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows the notification settings screen: a toggle and a tappable time label, set from
 * ControlDatabase flags 1, 2 and 3 when the view is built. NotificationToggleListener handles the
 * toggle and shares the hour and minute holders made in onCreateView. TimePickerClickListener
 * handles the label and writes this fragment's calendar and timeFormat fields. On attach the
 * fragment passes its section number to the hosting MyActivity. onStart and onStop make paired
 * calls with the activity.
 */
public class NotificationSettingsFragment extends Fragment {

    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat timeFormat;
    /**
     * Only this factory sets the section_number argument that onAttach reads; a fragment built
     * with the plain constructor has null arguments and onAttach throws.
     */
    public static NotificationSettingsFragment newInstance(int position) {
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", position);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        int position = getArguments().getInt("section_number");
        ((MyActivity)activity).restoreSectionTitle(position);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //to track the stats in the analytics
        ((TrackerBible) getActivity().getApplication()).getTracker(
                TrackerType.APP_TRACKER).c(true);

    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup rootContainer, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settings, rootContainer, false);
        TextView timeView=(TextView)rootView.findViewById(R.id.textView5);
        TextView headingView=(TextView)rootView.findViewById(R.id.textView3);
        TextView timeLabelView=(TextView)rootView.findViewById(R.id.textView4);
        Typeface regularFont = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        headingView.setTypeface(regularFont);
        ControlDatabase helper = new ControlDatabase(getActivity());
        // Single-element arrays act as shared holders, so NotificationToggleListener can store
        // freshly read values into them after this method has returned.
        final int[] hour = {helper.getFlag(2)};
        final int[] minute = {helper.getFlag(3)};
        final int flag_on = helper.getFlag(1);

        headingView.setText("Notification");
        timeLabelView.setTypeface(regularFont);
        timeLabelView.setText("Notification Time");
        timeView.setTypeface(regularFont);
        ToggleButton toggle=(ToggleButton)rootView.findViewById(R.id.toggleButton1);

        //To remove old time if present
        if(flag_on==1)
        {
            // Flag 1 equal to 1 starts the toggle checked and shows the stored time unpadded, e.g.
            // hour 7 and minute 5 show 7:5; any other value unchecks it and clears the label.
            toggle.setChecked(true);
            timeView.setText(hour[0]+":"+minute[0]);
        }
        else
        {
            toggle.setChecked(false);
            timeView.setText("");
        }


        // Attached after the initial setChecked, so restoring the saved state does not fire the
        // listener, which would call setAlarm or cancelAlarm and write flag 1 again.
        toggle.setOnCheckedChangeListener(new NotificationToggleListener(this,hour,helper,minute, timeView));

        // The label, not a button, opens the time picker, and this works whether the toggle is on
        // or off.
        timeView.setOnClickListener(new TimePickerClickListener(this,timeView));

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the matching call in onStop; both pass the current activity.
        com.google.android.gms.a.c.a((Context) getActivity()).a(getActivity());

    }

    @Override
    public void onStop() {
        super.onStop();

        com.google.android.gms.a.c.a((Context) getActivity()).c(getActivity());
    }
}
