/*
 * Records an archive headline in a 30-slot ring. The slot goes both into the words array that
 * NewsArchiveTask filters with and into preferences as "array_N", with the next free slot stored
 * under "length".
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.SharedPreferences;

class ArchiveSaveListener implements it.gmariotti.cardslib.library.a.f {
    final NewsArchiveTask owner;
    /**
     * One-element array shared by every card's listener from the same build, so saves on different
     * cards advance one counter.
     */
    final int[] position;
    final String[] words;
    final int i;

    ArchiveSaveListener(NewsArchiveTask owner, int[] position, String[] words, int i) {
        this.owner = owner;
        this.position = position;
        this.words = words;
        this.i = i;
    }

    @Override
    public void a(it.gmariotti.cardslib.library.a.a_2 card) {
        // At 30 the slot wraps to 0 and overwrites the oldest headline. For example, a save at
        // slot 29 writes array_29 and length 30, and the next save goes to slot 0.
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
