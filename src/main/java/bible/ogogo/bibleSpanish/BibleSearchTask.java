/*
 * Searches verse text on a background thread and shows the hits in a list. doInBackground calls
 * searchVerses, which runs queryWords type 3 (VERSUS_TXT LIKE %query%), looks up each hit's book
 * name and builds a ChapterSwipeAdapter. onPostExecute passes that adapter to showResults on the
 * UI thread, which hides the progress bar and then either sets the adapter or shows a toast.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

public class BibleSearchTask extends AsyncTask<Void, Void, ChapterSwipeAdapter> {
    String query;
    Context context;
    ListView listView;
    ProgressBar progressBar;

    public BibleSearchTask(Context context, ListView listView, String query, ProgressBar progressBar) {
        this.context = context;
        this.listView = listView;
        this.query = query;
        this.progressBar = progressBar;
    }

    protected ChapterSwipeAdapter searchVerses(Void... voids) {

        BibleDatabase bibleDatabase = new BibleDatabase(context);
        QueryResult bibleResult = bibleDatabase.queryWords("BIBLE_WORDS", query, 0, 3);
        // The cap lowers only total. With 400 matches, texts and bookNames get 250 entries
        // while verses, counts, matches and numbers keep 400.
        if(bibleResult.total>250){
            bibleResult.total=250;
        }
        String[] texts = new String[bibleResult.total];
        String[] bookNames = new String[bibleResult.total];
        for (int i = 0; i < bibleResult.total; i++) {
            // A new BookTextLoader is made for each hit, keyed by the row's _ID text from verses,
            // so one search makes at most 250 loaders.
            BookTextLoader textLoader = new BookTextLoader(context, bibleResult.verses[i], 1);
            bookNames[i] = textLoader.querySaint();
            // Example: name N, CHPTER_NUM 3, VERSUS 16 and text T give "N 3 : 16 - T".
            texts[i] = bookNames[i] + " " + bibleResult.counts[i] + " : " +
                    bibleResult.numbers[i] + " - " + bibleResult.books[i];
        }
        ChapterSwipeAdapter bibleSearchAdapter = new ChapterSwipeAdapter(context, 0, texts,
                bibleResult.verses, bibleResult.counts, bibleResult.matches,
                bibleResult.numbers, bookNames);
        return bibleSearchAdapter;
    }

    @Override
    protected ChapterSwipeAdapter doInBackground(Void... strings) {
        return searchVerses(strings);
    }

    protected void showResults(ChapterSwipeAdapter adapter){
        // This runs on the UI thread, so changing the progress bar, the toast and the list view
        // here is allowed.
        progressBar.setVisibility(View.INVISIBLE);
        if(adapter.getCount()==0){
            Toast.makeText(context,
                    "No Results Found ", Toast.LENGTH_LONG).show();

        }else{
            listView.setAdapter(adapter);
        }
    }
    @Override
    protected void onPostExecute(ChapterSwipeAdapter s) {
        showResults(s);
    }
}
