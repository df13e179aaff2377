/*
 * Handles a tap on a verse's share button. It builds a citation from the adapter's book title,
 * chapter and verse text plus a fixed link, stores it in shareHolder[0] and offers it through a
 * plain-text share chooser.
 */
package bible.ogogo.bibleSpanish;

import android.content.Intent;
import android.view.View;

/**
 * verse is 1-based, so the verse text is read at index verse - 1.
 */
class VerseShareClickListener implements View.OnClickListener {
    final VerseSwipeAdapter owner;
    /**
     * A one-element array that other code may also hold. Every click overwrites slot 0, so it
     * needs at least one slot.
     */
    final String[] shareHolder;
    final int verse;

    VerseShareClickListener(VerseSwipeAdapter owner, String[] shareHolder, int verse) {
        this.owner = owner;
        this.shareHolder = shareHolder;
        this.verse = verse;
    }

        @Override
        public void onClick(View v) {
            // For example, chapter 3 and verse 16 give "<title> 3:16 - <verse text>", followed by
            // a second line with the link.
            shareHolder[0] = owner.bookTitle + " " + owner.chapter + ":" + verse + " - " + owner.verses[verse - 1] + "\nvia http://link.example/bible";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareHolder[0]);
            owner.context.startActivity(Intent.createChooser(sendIntent, "Share With it"));
        }

}
