/*
 * Lists the rows returned by queryWords type 2 with id 0, that is, rows whose FAV_FLG equals 0.
 * onCreateView builds one entry per row. Each entry gets a heading of book name, CHPTER_NUM and
 * VERSUS, the verse text as its body, and a FavouriteCardClickListener bound to its index. When
 * rows exist and showcase flag 7 is 0, the fragment starts ControlUpdateTask with 7 and 1 and
 * shows a hint.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ogogo.bibleSpanish.R;

import it.gmariotti.cardslib.library.view.CardListView;

import java.util.ArrayList;

public class FavouritesFragment extends Fragment {
	public static FavouritesFragment newInstance(int sectionNumber) {
		FavouritesFragment fragment = new FavouritesFragment();
		Bundle args = new Bundle();
		args.putInt("section_number", sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		// The host must be a MyActivity, and the section number is read from the arguments that
		// newInstance stores.
		super.onAttach(activity);
		((MyActivity) activity).restoreSectionTitle(getArguments().getInt(
				"section_number"));
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final BibleDatabase bibleDatabase = new BibleDatabase(getActivity());
		View view = inflater.inflate(R.layout.cardsnews, container, false);
		// key is null because type 2 binds no argument and filters only on FAV_FLG = id.
		final QueryResult wordResult = bibleDatabase.queryWords("BIBLE_WORDS", null, 0, 2);

		ArrayList<it.gmariotti.cardslib.library.a.a_2> cards = new ArrayList<>();
		it.gmariotti.cardslib.library.a.a_2 favouriteCard;
		it.gmariotti.cardslib.library.a.k favouriteHeader;

		it.gmariotti.cardslib.library.a.g mListAdapter;
		CardListView mList;
		int length=wordResult.total;

		if(wordResult.total==0){
			Toast.makeText(getActivity(),"No favourite has been added",Toast.LENGTH_SHORT).show();
		}
		for (int i = 0; i < length; i++) {
			// ids holds FAV_FLG, which the query already limits to 0, so every returned row passes
			// this test.
			if (wordResult.ids[i] == 0) {
				favouriteCard= new it.gmariotti.cardslib.library.a.a_2(getActivity());
				favouriteHeader = new it.gmariotti.cardslib.library.a.k(getActivity());
				BookTextLoader textLoader=new BookTextLoader(getActivity(),wordResult.verses[i],1);
				// Heading example: name N, CHPTER_NUM 3 and VERSUS 16 give "N 3 : 16".
				favouriteHeader.b(textLoader.querySaint() + " " + wordResult.counts[i] + " : " +
						wordResult.numbers[i]);
				favouriteCard.a(favouriteHeader);
				favouriteCard.b(wordResult.books[i]);
				cards.add(favouriteCard);
				// The listener reads verses, counts and numbers at this row's index.
				favouriteCard.a(new FavouriteCardClickListener(this,wordResult,i));
				}
			}

		SharedPreferences newsPref = getActivity().getPreferences(Context.MODE_PRIVATE);
		if(wordResult.total!=0){
			ControlDatabase controlDatabase=new ControlDatabase(getActivity());
			int showCase=controlDatabase.getFlag(7);
			// swipe hint for the favourites while the favourites showcase flag is unset
			if(showCase==0){
				ControlUpdateTask update=new ControlUpdateTask(getActivity(),7,1);
				update.execute();
				com.a.a.a.a.a_2 builder = new com.a.a.a.a.a_2(200, 500);
				new com.a.a.a.z(getActivity()).a(builder).a(" Swipe Verses To Remove from favourite ").b().a();
			}
		}
		// The adapter is set even when there are no rows, which gives an empty list under the
		// toast.
		mListAdapter = new it.gmariotti.cardslib.library.a.g(getActivity(), cards);
		mList = (CardListView) view.findViewById(R.id.myList);
		if (mList != null) {
			mList.setAdapter(mListAdapter);
		}
		return view;
	}


	@Override
    public void onDestroy() {
        super.onDestroy();
		System.gc();
    }
}
