/*
 * Builds an ACTION_SENDTO intent with a bare mailto URI and only a Feedback subject, with no
 * recipient, and starts it as a chooser from the fragment's host activity.
 */
package bible.ogogo.bibleSpanish;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a mail app to write feedback about the app.
 */
class AboutButtonClickListener implements View.OnClickListener {
    final SectionFragment fragment;

    AboutButtonClickListener(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        // getActivity is non-null only while the fragment is attached, so the click must arrive
        // while it is on screen.
        fragment.getActivity().startActivity(Intent.createChooser(i, "Send Feedback"));
    }
}
