package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

    /**
     * Shares the news page link as plain text.
     */
    class ShareMenuListener implements MenuItem.OnMenuItemClickListener {
    private final NewsPageFragment fragment;

    ShareMenuListener(NewsPageFragment fragment) {
        this.fragment= fragment;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        // Read at click time with the same key and default as NewsPageFragment, so the shared link
        // matches the page that was loaded.
        i.putExtra(android.content.Intent.EXTRA_TEXT,fragment.getActivity().getPreferences(Context.MODE_PRIVATE).getString("url","http://sell.reglobe.in/themes/bootstrap/css/images/sorry-note.jpg")+"\nvia http://share.example/bible");
        fragment.getActivity().startActivity(Intent.createChooser(i, "Share With it"));
        // Returning true marks the click as handled.
        return true;
    }
}
