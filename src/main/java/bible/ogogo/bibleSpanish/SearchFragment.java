package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import com.ogogo.bibleSpanish.R;

/**
 * Shows a search box over a result list with a progress bar. SearchQueryListener starts a
 * BibleSearchTask on submit and records it in this fragment's searchTask and searching fields.
 * Those fields let a new submit cancel the previous task, and they let onStop cancel a task while
 * searching is true. Like the other section fragments, it hands its section number to MyActivity
 * in onAttach.
 */
public class SearchFragment extends Fragment{


    /**
     * Guards searchTask: while false no task may exist yet, so onStop and SearchQueryListener call
     * cancel only when it is true.
     */
    boolean searching=false;
    BibleSearchTask searchTask;
    public static SearchFragment newInstance(int sectionNumber) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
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
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Set on each view creation, so this fragment receives options-menu callbacks.
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.searchnew,container,false);
        final ListView lv = (ListView)rootView.findViewById(R.id.listView);
        final ProgressBar pb = (ProgressBar)rootView.findViewById(R.id.progressBar2);

        SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView) ;
        searchView.setQueryHint("Example : type Love");
        searchView.setOnQueryTextListener(new SearchQueryListener(this, pb, lv));


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onStop() {
        if(searching)
        {
            // cancel(true) may interrupt the running background work. It is called before
            // super.onStop, so a search is not left running after the screen stops.
            searchTask.cancel(true);
        }
        super.onStop();
    }
}
