/*
 * Handles a tap on a New Testament book. It saves the book's name, testament code 2 and row index
 * in "MyPref", then replaces the container with that book's ChapterFragment, which reads the
 * stored name.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ogogo.bibleSpanish.R;

class NewTestamentBookClickListener implements AdapterView.OnItemClickListener {

    final NewTestamentFragment testamentFragment;
    /**
     * This is the same QueryResult the list adapter was built from, so row i matches names[i].
     */
    final QueryResult books;

    NewTestamentBookClickListener(NewTestamentFragment fragment, QueryResult queryResult) {
        testamentFragment = fragment;
        books = queryResult;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Activity activity = testamentFragment.getActivity();
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        editor.putString("booksstring", books.names[i]);
        editor.putInt("testement", 2);
        editor.putInt("books", i);
        // The preferences are written before the transaction. This order does not matter, because
        // ChapterFragment builds its view only after this handler returns.
        editor.commit();
        FragmentManager fragmentmanager = testamentFragment.getFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        // The section number is the one-based row, so row 0 gives 1.
        android.app.Fragment fragment = ChapterFragment.newInstance(i + 1);
        fragmenttransaction.replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
