/*
 * Handles a tap on a chapter row by opening a VerseFragment for that chapter and storing the
 * tapped row in the "MyPref" shared preferences for the verse screen to read.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ogogo.bibleSpanish.R;

class ChapterClickListener implements AdapterView.OnItemClickListener {

    final ChapterFragment chapterFragment;

    ChapterClickListener(ChapterFragment fragment) {
        chapterFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        FragmentManager fragmentmanager = chapterFragment.getFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        // Rows are zero-based and chapters one-based, so row 0 opens section 1.
        Fragment fragment = VerseFragment.newInstance(i + 1);
        fragmenttransaction.replace(R.id.container, fragment).addToBackStack(null).commit();
        Activity activity = chapterFragment.getActivity();
        // The fragment commit above is only scheduled, so this synchronous write finishes before
        // VerseFragment reads "position" while building its view.
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        editor.putInt("position", i);
        editor.commit();
    }
}
