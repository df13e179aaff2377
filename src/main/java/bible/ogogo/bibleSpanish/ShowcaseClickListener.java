package bible.ogogo.bibleSpanish;

import android.view.View;

import app.dialog.material.a_2;

/**
 * Forwards every click to b() on the showcase it was built with.
 */
class ShowcaseClickListener implements View.OnClickListener {
    final MyActivity activity;
    final a_2 showcase;

    ShowcaseClickListener(MyActivity activity, a_2 showcase) {
        this.activity = activity;
        this.showcase = showcase;

    }

    @Override
    public void onClick(View v) {
        showcase.b();
    }
}
