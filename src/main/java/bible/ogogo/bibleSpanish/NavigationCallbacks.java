package bible.ogogo.bibleSpanish;

/**
 * The host activity must implement this, or NavigationDrawerFragment.onAttach throws. position is
 * the zero-based list row.
 */
public interface NavigationCallbacks {
	/**
	 * Called when an item in the navigation drawer is selected.
	 */

	void onNavigationDrawerItemSelected(int position);
}
