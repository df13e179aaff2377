/*
 * Handles a tap on one archive card: it stores that item's link under the "url" preference and,
 * when a network connection is up or forming, swaps NewsPageFragment into the container. It reads
 * activity and links from the NewsArchiveTask that built the card, so it relies on that task's
 * onPostExecute having already filled links.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.ogogo.bibleSpanish.R;

class ArchiveOpenListener implements it.gmariotti.cardslib.library.a.b {
    final NewsArchiveTask owner;
    /**
     * Position of this card's item in owner.links, captured when the card was built.
     */
    final int index;

    ArchiveOpenListener(NewsArchiveTask owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void a(it.gmariotti.cardslib.library.a.a_2 card, View view) {
        SharedPreferences prefs = owner.activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("url", owner.links[index]);
        // commit() writes synchronously, so "url" already holds this link before the fragment
        // transaction below is started.
        editor.commit();
        ConnectivityManager cm =
                (ConnectivityManager) owner.activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            // Shows NewsPageFragment in the container, with a back-stack entry so Back returns to
            // the archive list.
            owner.activity.getFragmentManager().beginTransaction()
                    .replace(R.id.container, NewsPageFragment.newInstance(1))
                    .addToBackStack(null)
                    .commit();
            // Puts the owner's card-building cursor back to 0, the value its while loop starts
            // from.
            owner.index = 0;
        } else {
            // The link has already been saved even when there is no connection; only the page
            // switch is skipped.
            Toast.makeText(owner.activity, "No Network Connection", Toast.LENGTH_SHORT).show();
        }


    }
}
