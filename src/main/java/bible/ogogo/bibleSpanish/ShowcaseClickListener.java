package bible.ogogo.bibleSpanish;

import android.view.View;

import app.dialog.material.MaterialDialog;

/**
 * Forwards every click to dismiss() on the dialog it was built with.
 */
class ShowcaseClickListener implements View.OnClickListener {
    final MyActivity activity;
    final MaterialDialog showcase;

    ShowcaseClickListener(MyActivity activity, MaterialDialog showcase) {
        this.activity = activity;
        this.showcase = showcase;

    }

    @Override
    public void onClick(View v) {
        showcase.dismiss();
    }
}
