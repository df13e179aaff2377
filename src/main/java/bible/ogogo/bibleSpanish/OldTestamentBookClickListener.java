/*
 * Handles a tap on an Old Testament book. It opens the book's ChapterFragment, then saves the
 * book's name, testament code 1 and row index in "MyPref" for that screen to read.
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

class OldTestamentBookClickListener implements AdapterView.OnItemClickListener {

    final OldTestamentFragment testamentFragment;
    /**
     * This is the same QueryResult the list adapter was built from, so row i matches names[i].
     */
    final QueryResult books;

    OldTestamentBookClickListener(OldTestamentFragment fragment, QueryResult queryResult) {
        testamentFragment = fragment;
        books = queryResult;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        FragmentManager fragmentmanager = testamentFragment.getFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        // The section number is the one-based row; for example, tapping row 4 passes 5.
        Fragment fragment = ChapterFragment.newInstance(i + 1);
        fragmenttransaction.replace(R.id.container, fragment).addToBackStack(null).commit();
        // The preferences are written after the commit. This still works because the commit only
        // schedules the replacement, and ChapterFragment builds its view after this handler
        // returns.
        Activity activity = testamentFragment.getActivity();
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        editor.putString("booksstring", books.names[i]);
        // Code 1 marks the Old Testament; the New Testament listener writes 2 under the same key.
        editor.putInt("testement", 1);
        editor.putInt("books", i);
        editor.commit();
    }
}
