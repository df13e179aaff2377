/*
 * Opens one headline. After saving its href, it checks for an active or connecting network. When
 * online it swaps fragments; otherwise it shows a toast and leaves the screen as it is.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.ogogo.bibleSpanish.R;

/**
 * Stores the headline's link under "url". When online, it replaces this fragment with
 * NewsPageFragment and adds the change to the back stack.
 */
class NewsCardLinkListener implements it.gmariotti.cardslib.library.a.b {
	final NewsFragment newsFragment;
	final int index;
	NewsCardLinkListener(NewsFragment newsFragment, final int index) {
		this.newsFragment = newsFragment;
		this.index = index;
	}

	@Override
	public void a(it.gmariotti.cardslib.library.a.a_2 card, View view) {
		SharedPreferences prefs = newsFragment.getActivity().getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString("url", newsFragment.headlineHrefs[index]);
		// commit writes synchronously, so the link is stored before the fragment transaction is
		// created.
		edit.commit();
		ConnectivityManager connectivityManager = (ConnectivityManager) newsFragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		if (isConnected) {
			newsFragment.getFragmentManager().beginTransaction()
					.replace(R.id.container, NewsPageFragment.newInstance(1)).addToBackStack(null).commit();
			// NewsFragment.onCreateView advances currentIndex up to the headline count, and it
			// runs again on this same instance when the user navigates back. Without this reset it
			// would build no cards.
			newsFragment.currentIndex=0;

		} else {
			Toast.makeText(newsFragment.getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
		}
	}
}
