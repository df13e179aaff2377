package bible.ogogo.bibleSpanish;

/**
 * Runs FavouriteTask for the captured row, passing its _ID, chapter number and verse number.
 */
class FavouriteCardClickListener implements it.gmariotti.cardslib.library.a.f {
	final FavouritesFragment favouritesFragment;
	final QueryResult wordResult;
	final int j;
	final int k;
	final int m;
	FavouriteCardClickListener(FavouritesFragment favouritesFragment, final QueryResult wordResult,
							   final int j, final int k, final int m) {
		this.favouritesFragment = favouritesFragment;
		this.wordResult = wordResult;
		this.j = j;
		this.k = k;
		this.m = m;
	}
	@Override
	public void a(it.gmariotti.cardslib.library.a.a_2 card) {
		 new FavouriteTask(favouritesFragment.getActivity(),1,wordResult.verses[j],wordResult.counts[k],1,wordResult.numbers[m]).execute();
	}
}
