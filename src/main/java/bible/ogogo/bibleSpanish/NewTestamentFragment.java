/*
 * Lists the New Testament books from the SAINTS table as plain text rows. It hands the same query
 * result to NewTestamentBookClickListener, which stores the tapped book and opens its chapters.
 * The header text and the testament flag are the only parts that differ from OldTestamentFragment.
 * onAttach passes the section number to the host, which must be a MyActivity.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ogogo.bibleSpanish.R;

public class NewTestamentFragment extends Fragment {

    public static NewTestamentFragment newInstance(int sectionNumber) {
        NewTestamentFragment fragment = new NewTestamentFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public NewTestamentFragment() {
    }

    /**
     * The host is cast to MyActivity, so attaching to any other activity fails; the section number
     * comes from the arguments set in newInstance.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MyActivity) activity).restoreSectionTitle(getArguments().getInt("section_number"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This inflates the same fragment_list_saints layout as OldTestamentFragment, so both use
        // the listView_saints and textViewtestement ids.
        View view = inflater.inflate(R.layout.fragment_list_saints, container, false);
        final AbsListView listView = (AbsListView) view.findViewById(R.id.listView_saints);
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Medium.ttf");
        // testamentFlag 1 is the only query argument that differs from OldTestamentFragment, which
        // passes 0.
        final int testamentFlag = 1; final String book = "hi";final String table = "SAINTS";
        final TextView textView = (TextView) view.findViewById(R.id.textViewtestement);
        textView.setTypeface(typeface);
        final String testement = "\t\tNuevo Testamento";
        textView.setText(testement);
        final BibleDatabase bibleDatabase = new BibleDatabase(getActivity());
        // The adapter and the click listener must share this one result, because the listener
        // looks up names[i] by the row index the adapter produced.
        final QueryResult saints = bibleDatabase.queryWords(table, book, testamentFlag, 4);
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, saints.names);
        listView.setAdapter(adapter);
        // Passing this fragment lets the listener reach its manager and activity when a row is
        // tapped.
        listView.setOnItemClickListener(new NewTestamentBookClickListener(this, saints));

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
