/*
 * Shares a chapter row's title as plain text through the system chooser, with a fixed "via" line
 * appended.
 */
package bible.ogogo.bibleSpanish;

import android.content.Intent;
import android.view.View;

    class ShareClickListener implements View.OnClickListener {
    final ChapterSwipeAdapter adapter;
    private final String[] shareText;
    private final int position;

    ShareClickListener(ChapterSwipeAdapter adapter, String[] shareText, int position) {
        this.adapter = adapter;

        this.shareText = shareText;
        this.position = position;
    }

    public void onClick(View v) {
        // Rebuilt on every tap from the title at the captured position and stored in the holder
        // that ChapterSwipeAdapter created for this row.
        shareText[0] = adapter.chapterTitles[position] + "\nvia http://share.example/bible";

        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_TEXT,shareText[0]);
        adapter.context.startActivity(Intent.createChooser(i, "Share With it"));

    }

}
