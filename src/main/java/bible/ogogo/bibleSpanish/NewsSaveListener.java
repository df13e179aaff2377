/*
 * Saves a news headline into a 30-slot ring. The slot is kept both in the words array that
 * NewsFeedTask filters with and in preferences as "array_N", and "length" holds the next slot to
 * write.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.SharedPreferences;

class NewsSaveListener implements it.gmariotti.cardslib.library.a.f {
    final NewsFeedTask owner;
    /**
     * Single-element array shared by all listeners from one card build, so their saves move one
     * common counter.
     */
    final int[] position;
    final String[] words;
    final int i;

    NewsSaveListener(NewsFeedTask owner, int[] position, String[] words, int i) {
        this.owner = owner;
        this.position = position;
        this.words = words;
        this.i = i;
    }

    @Override
    public void a(it.gmariotti.cardslib.library.a.a_2 card) {
        // At 30 the counter wraps to 0, so the oldest slot is overwritten. For example, saving at
        // slot 29 stores array_29 and sets length to 30, and the next save writes slot 0.
        if (position[0] == 30)
            position[0] = 0;
        words[position[0]] = owner.headlines[i];
        SharedPreferences recent = owner.activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = recent.edit();
        editor.putString("array_" + position[0], owner.headlines[i]);
        position[0] = position[0] + 1;
        editor.putInt("length", position[0]);
        editor.commit();
    }
}
