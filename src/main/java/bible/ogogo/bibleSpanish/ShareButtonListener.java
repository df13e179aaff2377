/*
 * Builds a plain-text ACTION_SEND intent carrying a fixed invitation line and link, and starts it
 * as a chooser from the ShareFragment's activity.
 */
package bible.ogogo.bibleSpanish;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app itself as plain text, the way the verse share buttons share a verse.
 */
class ShareButtonListener implements View.OnClickListener {
    final ShareFragment fragment;

    ShareButtonListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, "Read the Holy Bible in Spanish every day\nvia http://share.example/bible");
        // The chooser shows the app picker on every tap instead of a remembered default.
        // getActivity must be non-null, so the fragment must be attached.
        fragment.getActivity().startActivity(Intent.createChooser(i, "Share With it"));
    }
}
