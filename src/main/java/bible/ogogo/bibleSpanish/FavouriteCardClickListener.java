/*
 * Bound to one favourite row: when a(...) fires, it starts a FavouriteTask with the fragment's
 * activity, that row's verses, counts and numbers entries, and the fixed arguments 1 and 1.
 */
package bible.ogogo.bibleSpanish;

class FavouriteCardClickListener implements it.gmariotti.cardslib.library.a.f {
	final FavouritesFragment favouritesFragment;
	final QueryResult wordResult;
	final int index;
	FavouriteCardClickListener(FavouritesFragment favouritesFragment, final QueryResult wordResult,
							   final int index) {
		this.favouritesFragment = favouritesFragment;
		this.wordResult = wordResult;
		this.index = index;
	}
	@Override
	public void a(it.gmariotti.cardslib.library.a.a_2 card) {
		 new FavouriteTask(favouritesFragment.getActivity(),1,wordResult.verses[index],wordResult.counts[index],1,wordResult.numbers[index]).execute();
	}
}
