/*
 * Shows the chapter list for the book whose name was last stored under "booksstring". onCreate
 * shows a swipe hint while control flag 5 reads 0. onCreateView turns the stored name into a book
 * id through BookTextLoader, queries BIBLE_WORDS with that id and hands the result to a
 * ChapterAdapter. It then attaches five listeners that each hold this fragment. Only
 * ChapterClickListener acts: it leads on to the verse screen. A book name must be stored before
 * this view is built; otherwise the fallback string "sorry" is used as the name.
 */
package bible.ogogo.bibleSpanish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.daimajia.swipe.util.Attributes;
import com.notice.toast.core.Zuko;
import com.notice.toast.core.config.Configuration;
import com.ogogo.bibleSpanish.R;

public class ChapterFragment extends Fragment {
    private AbsListView listView;
    private ChapterAdapter adapter;

    /**
     * The section number goes into the arguments bundle, which the framework keeps when it
     * recreates the fragment; onAttach reads it back from there.
     */
    public static ChapterFragment newInstance(int sectionNumber) {
        ChapterFragment fragment = new ChapterFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public ChapterFragment() {
    }

    /**
     * The host is cast to MyActivity, so this fragment can only be attached to that activity,
     * which receives the section number given to newInstance.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MyActivity) activity).restoreSectionTitle(getArguments().getInt("section_number"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ControlDatabase controlDatabase = new ControlDatabase(getActivity());
        // The hint and the ControlUpdateTask, built with flag 5 and value 1, both run only while
        // flag 5 reads 0.
        if (controlDatabase.getFlag(5) == 0) {
            ControlUpdateTask controlUpdateTask = new ControlUpdateTask(getActivity(), 5, 1);
            controlUpdateTask.execute();
            Configuration configuration = new Configuration(200, 500);
            Zuko zuko = new Zuko(getActivity());
            // one-time hint about swiping chapters
            zuko.setConfiguration(configuration)
                    .setMessage("Swipe the chapter To mark it as Read or Unread ")
                    .build()
                    .show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ActionBar actionBar = getActivity().getActionBar();
        assert actionBar != null;
        // The action bar is shared with other screens, so its navigation mode and title are reset
        // here each time the view is built.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Holy Bible");
        View view = inflater.inflate(R.layout.listview, container, false);
        listView = (AbsListView) view.findViewById(R.id.listview);
        SharedPreferences sp = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String book = sp.getString("booksstring", "sorry");
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Medium.ttf");
        final TextView textView = (TextView) view.findViewById(R.id.textViewtestement);
        textView.setTypeface(typeface);
        // Two leading tabs indent the header, the same prefix the testament and verse headers use.
        String chapters = "\t\t" + book;
        textView.setText(chapters);
        BibleDatabase bibleDatabase = new BibleDatabase(getActivity());
        BookTextLoader bookTextLoader = new BookTextLoader(getActivity(), book, 0);
        // The query and the adapter use bookId, not the displayed book name.
        String bookId = bookTextLoader.querySaint();
        final QueryResult numbers = bibleDatabase.queryWords("BIBLE_WORDS", bookId, 0, 6);
        adapter = new ChapterAdapter(getActivity(), numbers.numbers, bookId, numbers.matches);
        listView.setAdapter(adapter);
        // Single mode in the swipe library keeps at most one row swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        listView.setOnItemClickListener(new ChapterClickListener(this));
        // The touch and long-click listeners return false, so the list and its swipe rows still
        // get these events.
        listView.setOnTouchListener(new ChapterTouchListener(this));
        listView.setOnItemLongClickListener(new ChapterLongClickListener(this));
        listView.setOnScrollListener(new ChapterScrollListener(this));
        listView.setOnItemSelectedListener(new ChapterSelectedListener(this));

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
