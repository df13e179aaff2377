/*
 * Marks headline index as read by writing its text into a 30-slot ring held both in array and in
 * preferences. counter is a one-element array shared by every card, so each click advances the
 * same slot. At 30 it wraps to 0, so a 31st click overwrites "array_0" and stores length 1.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.SharedPreferences;

class NewsCardClickListener implements it.gmariotti.cardslib.library.a.f {
	final NewsFragment newsFragment;
	final int[] counter;
	final String[] array;
	final int index;
	NewsCardClickListener(NewsFragment newsFragment, final int[] counter,
						  final String[] array, final int index) {
		this.newsFragment = newsFragment;
		this.counter = counter;
		this.array = array;
		this.index = index;
	}

	@Override
	public void a(it.gmariotti.cardslib.library.a.a_2 card) {
		if (counter[0] == 30) {
			counter[0] = 0;
		}
		array[counter[0]] = newsFragment.headlineTexts[index];
		SharedPreferences prefs = newsFragment.getActivity().getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("array_" + counter[0], newsFragment.headlineTexts[index]);
		counter[0]++;
		editor.putInt("length", counter[0]);
		editor.commit();
	}
}
