/*
 * Starts a search when the query is submitted. It shows the progress bar, empties the list and
 * cancels any running search. It then stores a new BibleSearchTask in the fragment's fields and
 * runs it. Typing without submitting only calls the empty onQueryChange hook, and both callbacks
 * return true to mark the event as handled.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener
{

    private final SearchFragment fragment;
    private final ProgressBar pb;
    private final ListView lv;

    SearchQueryListener(SearchFragment fragment, ProgressBar pb, ListView lv) {


        this.fragment = fragment;
        this.pb = pb;
        this.lv = lv;
    }

    public void onQueryChange(String queryText) {
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        onQueryChange(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        pb.setVisibility(View.VISIBLE);
        // Clearing the adapter first keeps earlier results out of view while the new task runs.
        lv.setAdapter(null);
        if(fragment.searching)
        {
            fragment.searchTask.cancel(true);
        }

        // Set before the task starts, so a submit that comes straight after this one cancels it.
        fragment.searching=true;

        fragment.searchTask = new BibleSearchTask( fragment.getActivity(),lv,query, pb);
        fragment.searchTask.execute();
        onQueryChange( query);
        return true;
    }
}
