/*
 * Drawer list fragment: it shows seven fixed section names, remembers the chosen row and reports
 * each choice to the hosting activity through NavigationCallbacks. Both row taps and onCreate go
 * through selectItem, and onCreate replays the saved row, or row 0, so the activity fills its
 * content container on start. The activity must call setUp after creation to supply the drawer
 * layout and container view and to build the toggle; until then selectItem skips the drawer and
 * list steps. userLearnedDrawer comes from default preferences and is shared with
 * DrawerToggleListener as a package field.
 */
package bible.ogogo.bibleSpanish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ogogo.bibleSpanish.R;

/**
 * Fragment used for managing interactions for and presentation of a navigation
 * drawer.
 */
@SuppressWarnings({ "deprecation" })
public class NavigationDrawerFragment extends Fragment {

	/*
	 * Remember the position of the selected item.
	 */
	private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

	/*
	 * Tracks whether the user has opened the drawer once; until then the
	 * drawer is opened on launch.
	 */
	private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

	/*
	 * A pointer to the current callbacks instance (the Activity).
	 */
	private NavigationCallbacks callbacks;

	/*
	 * Helper component that ties the action bar to the navigation drawer.
	 */

	ActionBarDrawerToggle drawerToggle;

	private DrawerLayout drawerLayout;

	private ListView drawerListView;

	private View fragmentContainerView;

	// Index into the seven-name list; it is saved in onSaveInstanceState and restored in onCreate.
	private int currentPosition = 0;

	// True only when onCreate restored saved state, in which case setUp skips the h() call it
	// makes for users who have not learned the drawer.
	private boolean fromSavedInstanceState;

	boolean userLearnedDrawer;
	
	// The null checks allow calls before onCreateView and setUp. When onCreate calls this, only
	// callbacks is set, so only the activity is notified.
	final void selectItem(int position) {
		currentPosition = position;
		if (drawerListView != null) {
			drawerListView.setItemChecked(position, true);
		}
		if (drawerLayout != null) {
			drawerLayout.i(fragmentContainerView);
		}
		if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(position);
		}
	}

	// Uses a fixed title rather than the activity's section title; onCreateOptionsMenu applies it
	// only while isDrawerOpen() is true.
	private void showGlobalActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setTitle("Holy Bible");
	}

	private ActionBar getActionBar() {
		return getActivity().getActionBar();
	}

	// Needs an attached fragment and an action bar. onConfigurationChanged and
	// onOptionsItemSelected use drawerToggle without a null check, so this method must run before
	// them.
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		fragmentContainerView = getActivity().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		this.drawerLayout
				.a(R.drawable.drawer_shadow, Gravity.START);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		drawerToggle = new DrawerToggleListener(this, getActivity(),
				this.drawerLayout, R.drawable.ic_drawer,
				R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);

		// Runs only on a fresh start, for a user whose stored preference says the drawer has not
		// been learned.
		if (!userLearnedDrawer && !fromSavedInstanceState) {
			this.drawerLayout.h(fragmentContainerView);
		}

		// Posting defers drawerToggle.a() to a later message on the drawer layout's thread, after
		// setUp returns.
		this.drawerLayout.post(new DrawerOpenTask(this));
		this.drawerLayout.setDrawerListener(drawerToggle);

	}

	// Returns false before setUp because drawerLayout is still null;
	// MyActivity.onCreateOptionsMenu relies on this.
	public boolean isDrawerOpen() {
		return drawerLayout != null
				&& drawerLayout.j(fragmentContainerView);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		if (!(activity instanceof NavigationCallbacks))
			throw new ClassCastException(
					"Activity must implement NavigationDrawerCallbacks.");
		callbacks = (NavigationCallbacks) activity;

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		// Read before selectItem and setUp so setUp sees the stored value; DrawerToggleListener
		// later sets both the field and the preference to true.
		userLearnedDrawer = sp.getBoolean(PREF_USER_LEARNED_DRAWER, false);

		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
			fromSavedInstanceState = true;
			}
		
		// With no saved state this selects row 0, so the activity shows TestamentMenuFragment at
		// startup.
		selectItem(currentPosition);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// Adds the global menu and fixed title only while the drawer reports open; otherwise
		// MyActivity.onCreateOptionsMenu supplies its own menu.
		if (drawerLayout != null && isDrawerOpen()) {
			inflater.inflate(R.menu.global, menu);
			showGlobalActionBar();
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The layout's root is the ListView itself, so the inflated view is cast directly and
		// returned as the fragment's view.
		drawerListView = (ListView) inflater.inflate(
				R.layout.fragment_navigation_drawer, container, false);

		drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));

		// Row order must match the positions in MyActivity: "Explore" is row 3, opens
		// SearchFragment with section 4, and restoreSectionTitle(4) gives "Explore".
		drawerListView.setAdapter(new ArrayAdapter<String>(getActionBar()
				.getThemedContext(), android.R.layout.simple_list_item_activated_1,
				android.R.id.text1, new String[] { "Holy Bible",

				getString(R.string.title_section2), "Favourite Verses",

				"Explore",
				"Spread the God's Words",
				"Feedback", "Settings" }));
		
		drawerListView.setItemChecked(currentPosition, true);
	
		return drawerListView;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that selectItem calls after detach do not reach the old activity.
		callbacks = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_SELECTED_POSITION, currentPosition);
	}

}
