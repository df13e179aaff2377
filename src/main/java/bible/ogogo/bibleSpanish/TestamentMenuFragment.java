/*
 * Shows the entry menu with two image buttons, one for each testament. Each button's listener
 * replaces the container with that testament's book list and adds the step to the back stack.
 * Building the view also locks the activity to portrait and colours the shared action bar.
 */
package bible.ogogo.bibleSpanish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ogogo.bibleSpanish.R;

public class TestamentMenuFragment extends Fragment {


    public static TestamentMenuFragment newInstance(int sectionNumber) {
        TestamentMenuFragment fragment = new TestamentMenuFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public TestamentMenuFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MyActivity) activity).restoreSectionTitle(getArguments().getInt("section_number"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The orientation is set on the activity, so the portrait lock stays in force on the
        // screens opened from here.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar actionBar = getActivity().getActionBar();
        // The colour is parsed from a hex string and applied as the action bar background every
        // time this view is built.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#303F9F"));
        actionBar.setBackgroundDrawable(colorDrawable);
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        final ImageButton oldTestamentButton = (ImageButton) view.findViewById(R.id.imageButton2);
        final ImageButton newTestamentButton = (ImageButton) view.findViewById(R.id.imageButton3);
        // imageButton2 opens the Old Testament list and imageButton3 the New Testament list.
        oldTestamentButton.setOnClickListener(new OldTestamentClickListener(this));
        newTestamentButton.setOnClickListener(new NewTestamentClickListener(this));
        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests a garbage collection once the fragment is destroyed; the runtime may ignore the
        // request.
        System.gc();

    }

}
