package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ogogo.bibleSpanish.R;

/**
 * Shows the share screen: one image button whose taps go to a ShareButtonListener built with this
 * fragment. newInstance stores the section number in the arguments. onAttach reads it back and
 * passes it to the hosting activity, so the fragment must be created through newInstance.
 */
public class ShareFragment extends Fragment {

   public static ShareFragment newInstance(int sectionNumber) {
	    	ShareFragment fragment = new ShareFragment();
	        Bundle args = new Bundle();
	        args.putInt("section_number", sectionNumber);
	        fragment.setArguments(args);
	        return fragment;
	    }
	    @Override
	    public void onAttach(Activity activity) {
	        super.onAttach(activity);
	        // Throws if the arguments were never set; the cast below also requires the host
	        // activity to be a MyActivity.
	        int position = getArguments().getInt("section_number");
	        ((MyActivity)activity).restoreSectionTitle(position);
	    }
	    @Override public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	    }
	    @Override
	    public View onCreateView(final LayoutInflater inflater, final ViewGroup rootContainer, final Bundle savedInstanceState) {     
	       	final View rootView = inflater.inflate(R.layout.share, rootContainer, false);
        ImageButton imgButton = (ImageButton) rootView.findViewById(R.id.imageButton);
        imgButton.setOnClickListener(new ShareButtonListener(this));

        return rootView;
        
	    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
