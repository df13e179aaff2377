/*
 * Shows the verses of one chapter. It reads the stored chapter row and book name from "MyPref",
 * turns the name into a book id through BookTextLoader, queries BIBLE_WORDS with that id and
 * chapter, and hands the rows to VerseSwipeAdapter. The chapter comes from preferences, not from
 * the section number passed to newInstance. ChapterClickListener sets both from the same tapped
 * row. onCreate shows a swipe hint while control flag 6 reads 0.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.notice.toast.core.Zuko;
import com.notice.toast.core.config.Configuration;
import com.ogogo.bibleSpanish.R;

public class VerseFragment extends Fragment {
    String[] verses = new String[200];
    int[] verseNumbers = new int[200];
    int verseCount = 0;
    /**
     * Holds the book id returned by querySaint in onCreateView; the displayed name stays in the
     * local book.
     */
    String bookName;

    public static VerseFragment newInstance(int sectionNumber) {
        VerseFragment newNote = new VerseFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        newNote.setArguments(args);
        return newNote;
    }

    public VerseFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MyActivity) activity).restoreSectionTitle(getArguments().getInt("section_number"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ControlDatabase controlDatabase = new ControlDatabase(getActivity());
        // The hint and the ControlUpdateTask, built with flag 6 and value 1, both run only while
        // flag 6 reads 0.
        if (controlDatabase.getFlag(6) == 0) {
            ControlUpdateTask controlUpdateTask = new ControlUpdateTask(getActivity(), 6, 1);
            controlUpdateTask.execute();
            Configuration configuration = new Configuration(500, 1000);
            Zuko zuko = new Zuko(getActivity());
            // one-time hint about swiping verses
            zuko.setConfiguration(configuration)
                    .setMessage("Swipe Verses To Share and Add as Favourite")
                    .build()
                    .show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.finished, container, false);
        ListView listView = (ListView) view.findViewById(R.id.listViewfinish);
        SharedPreferences sp = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The stored row is zero-based, so row 2 gives chapter 3. With nothing stored, -1 + 1
        // gives 0.
        int position = sp.getInt("position", -1) + 1;
        String book = sp.getString("booksstring", "sorry");

        BookTextLoader bookTextLoader = new BookTextLoader(getActivity(), book, 0);
        bookName = bookTextLoader.querySaint();
        BibleDatabase database = new BibleDatabase(getActivity());
        QueryResult results = database.queryWords("BIBLE_WORDS", bookName, position, 0);
        // The header uses the displayed name, not the id. For example, position 3 gives the name
        // followed by " :\tCapítulo \t3".
        String str = book + " :\tCapítulo \t" + position;
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Medium.ttf");
        TextView textView = (TextView) view.findViewById(R.id.textViewtestement);
        textView.setTypeface(typeface);
        textView.setText("\t\t" + str);
        // The adapter gets both the id and the displayed name, along with the chapter number and
        // both arrays from the one query.
        VerseSwipeAdapter adapter = new VerseSwipeAdapter(getActivity(), 0, results.books, bookName, position, results.matches, book);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VerseClickListener(this));
        // The long-click listener is set on the list view as a whole, not on each row, and it
        // returns false.
        listView.setOnLongClickListener(new VerseLongClickListener(this));


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests a garbage collection once the fragment is destroyed; the runtime may ignore the
        // request.
        System.gc();

    }


}
