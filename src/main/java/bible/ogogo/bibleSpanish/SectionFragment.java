/*
 * Fragment for the sixth drawer row, which MyActivity creates with section number 6. It inflates
 * the about layout and wires the layout's image button to AboutButtonClickListener. On attach it
 * has MyActivity set the action bar title from the section number in its arguments.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ogogo.bibleSpanish.R;

public class SectionFragment extends Fragment {

	/**
	 * The fragment argument representing the section number for a fragment.
	 */
	private static final String ARG_SECTION_NUMBER = "section_number";

	public SectionFragment() {
	}

	/**
	 * Returns a new instance of this fragment for the given section number.
	 */
	public static SectionFragment newInstance(int sectionNumber) {
		SectionFragment fragment = new SectionFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		// Requires a MyActivity host and the arguments set by newInstance. Created with 6, it sets
		// the title to "Feedback".
		super.onAttach(activity);
		((MyActivity) activity).restoreSectionTitle(getArguments().getInt(
				ARG_SECTION_NUMBER));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.about, container, false);
		ImageButton imageButton = (ImageButton) rootView
				.findViewById(R.id.imageButton);

		imageButton.setOnClickListener(new AboutButtonClickListener(this));

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.gc();
	}
}
