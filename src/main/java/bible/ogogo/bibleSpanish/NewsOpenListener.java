/*
 * Handles a tap on one news card: it saves that item's link under the "url" preference and, with a
 * network connection up or forming, shows NewsPageFragment in the container. It reads activity and
 * links from the NewsFeedTask that built the card, so links must already be filled by that task's
 * onPostExecute.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.ogogo.bibleSpanish.R;

class NewsOpenListener implements it.gmariotti.cardslib.library.a.b {
    final NewsFeedTask owner;
    /**
     * Index of this card's item in owner.links, fixed when the card was created.
     */
    final int index;

    NewsOpenListener(NewsFeedTask owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void a(it.gmariotti.cardslib.library.a.a_2 card, View view) {
        SharedPreferences prefs = owner.activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("url", owner.links[index]);
        // Committed synchronously, so the new link is stored before the fragment transaction
        // begins.
        editor.commit();
        ConnectivityManager cm =
                (ConnectivityManager) owner.activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            // Replaces the container with NewsPageFragment and adds it to the back stack, so Back
            // returns to the list.
            owner.activity.getFragmentManager().beginTransaction()
                    .replace(R.id.container, NewsPageFragment.newInstance(1))
                    .addToBackStack(null)
                    .commit();
            // Returns the owner's build-loop cursor to 0, where that loop starts.
            owner.index = 0;
        } else {
            // Offline, the link stays saved but the page is not opened.
            Toast.makeText(owner.activity, "No Network Connection", Toast.LENGTH_SHORT).show();
        }


    }
}
