/*
 * Main activity: it hosts the navigation drawer fragment and a container whose fragment is
 * replaced for each drawer row, and it keeps the action bar title for each section. On create it
 * keeps the screen on, schedules the daily alarm once and, when "flagnot" in the "MyPref"
 * preferences is 1, pushes a VerseFragment onto the back stack before setting up the drawer.
 * Section fragments call restoreSectionTitle when attached, and while the drawer is not open
 * onCreateOptionsMenu applies that title through restoreActionBar.
 */
package bible.ogogo.bibleSpanish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.a.c;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.ogogo.bibleSpanish.R;

import app.dialog.material.MaterialDialog;

public class MyActivity extends Activity implements NavigationCallbacks {

	/**
	 * Fragment managing the behaviors, interactions and presentation of the
	 * navigation drawer.
	 */
	private NavigationDrawerFragment navigationDrawerFragment;

	/**
	 * Used to store the last screen title. For use in
	 * {@link #restoreActionBar()}.
	 */
	private CharSequence sectionTitle;

	/**
	 * Schedules the daily reminder once and thanks the user on the first run.
	 */
	private void scheduleAlarm() {

		// An "alarm" value of 400 means the alarm has already been scheduled; any other value, 300
		// when unset, means it has not.
		SharedPreferences preferences = getSharedPreferences("MyAlarm",
				Context.MODE_PRIVATE);
		int alarm = preferences.getInt("alarm", 300);
		ControlDatabase controlDatabase = new ControlDatabase(this);
		// Scheduling requires database flag 1 to equal 1. Flags 2 and 3 then give the hour and
		// minute passed to setAlarm.
		int flag = controlDatabase.getFlag(1);

		if (alarm != 400) {

			if (flag == 1) {

				MyReceiver.getInstance().setAlarm(this, controlDatabase.getFlag(2),
						controlDatabase.getFlag(3));

				SharedPreferences.Editor edit = preferences.edit();
				edit.putInt("alarm", 400);
				edit.apply();

				// The thank-you dialog appears only while flag 4 reads 0. Because "alarm" was just
				// set to 400, this block is not reached on later launches while that preference
				// stays.
				if (controlDatabase.getFlag(4) == 0) {

					ControlUpdateTask task = new ControlUpdateTask(this, 4, 1);
					task.execute();
					final MaterialDialog mMaterialDialog = new MaterialDialog(
							this);
					mMaterialDialog.setTitle("Thank You");
					mMaterialDialog
							.setMessage("Thank you for installing the app. God bless you and your family.");
					mMaterialDialog.setPositiveButton("OK", new ShowcaseClickListener(this,
							mMaterialDialog));
					mMaterialDialog.show();

				}
			}

		}
	}

	public void restoreActionBar() {
		ActionBar actionBar = getActionBar();
		
		assert actionBar != null;
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(sectionTitle);
		
	}

	@Override
	public void onNavigationDrawerItemSelected(int position) {
		// update the main content by replacing fragments

		FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager.getBackStackEntryCount() > 0) {

			FragmentManager.BackStackEntry first = fragmentManager
					.getBackStackEntryAt(0);
			// Removes the first entry and everything above it, such as the VerseFragment pushed in
			// onCreate.
			fragmentManager.popBackStack(first.getId(),
					FragmentManager.POP_BACK_STACK_INCLUSIVE);

		}
		// Each position maps to one fragment, created with position + 1 as its section number.
		// SectionFragment hands that number to restoreSectionTitle, so position 5 creates it with
		// 6, titled "Feedback". Positions outside 0 to 6 leave the container unchanged, though the
		// back stack has still been cleared.
		if (position == 0) {

			// These replacements are kept off the back stack, so Back from a section leaves the
			// activity instead of returning to an earlier section.
			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							TestamentMenuFragment.newInstance(position + 1))
					.disallowAddToBackStack().commit();
		}

		if (position == 1) {

			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							NewsFragment.newInstance(position + 1))
					.disallowAddToBackStack().commit();
		}

		if (position == 2) {

			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							FavouritesFragment.newInstance(position + 1))
					.disallowAddToBackStack().commit();

		}
		if (position == 3) {

			fragmentManager.beginTransaction()
					.replace(R.id.container, SearchFragment.newInstance(position  + 1))
					.disallowAddToBackStack().commit();

		}

		if (position == 4) {

			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							ShareFragment.newInstance(position + 1))
					.disallowAddToBackStack().commit();
		}

		if (position == 5) {

			fragmentManager.beginTransaction()
					.replace(R.id.container, SectionFragment.newInstance(position + 1))
					.disallowAddToBackStack().commit();
		}

		if (position == 6) {

			fragmentManager
					.beginTransaction()
					.replace(R.id.container,NotificationSettingsFragment.newInstance(position + 1))
					.disallowAddToBackStack().commit();

		}
	}

	/**
	 * Maps a 1-based section number (drawer position + 1) to the action bar title. Numbers outside
	 * 1 to 7 keep the previous title.
	 */
	public void restoreSectionTitle(int number) {
		switch (number) {
		case 1:
			sectionTitle = "Holy Bible";

			break;
		case 2:
			sectionTitle = getString(R.string.title_section2);

			break;

		case 3:
			sectionTitle = "Favourite Verses";
			break;

		case 4:
			sectionTitle = "Explore";
			break;

		case 5:
			sectionTitle = "Spread the God's Words";

			break;

		case 6:
			sectionTitle = "Feedback";
			break;
		case 7:
			sectionTitle = "Settings";
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my);
		this.setTitle("My new title");
		getActionBar().setIcon(R.drawable.ic_launcher_1);

		TrackerBible application = (TrackerBible) getApplication();
		application.getTracker(TrackerType.APP_TRACKER).c(true);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		scheduleAlarm();

		SharedPreferences preferences = getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);

		// When flagnot is 1, the stored book name and position are shown in a toast and
		// VerseFragment(position + 1) is pushed. flagnot is written back to 0 so the next launch
		// skips this. Example: position 4 shows ": 5" and opens VerseFragment(5); with no stored
		// position (-1) it shows ": 0".
		int flag = preferences.getInt("flagnot", -1);

		if (flag == 1) {

			int position = preferences.getInt("position", -1);
			String booksstring = preferences.getString("booksstring", "sorry");
			Toast.makeText(this, " Daily Readings " + booksstring + " : " + (position + 1),
					Toast.LENGTH_LONG).show();

			SharedPreferences.Editor edit = preferences.edit();

			edit.putString("booksstring", booksstring);
			edit.putInt("position", position);
			edit.putInt("flagnot", 0);
			edit.putInt("passing", 1);
			edit.apply();


			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							VerseFragment.newInstance(position + 1))
					.addToBackStack(null).commit();
		}

		// The fragment comes from the layout set by setContentView. setUp then gives it the
		// container view and drawer layout that selectItem and isDrawerOpen use.
		navigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);

		// sectionTitle starts as the activity title set above, and section fragments replace it
		// through restoreSectionTitle.
		sectionTitle = getTitle();
		// Set up the drawer.
		navigationDrawerFragment.setUp(R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!navigationDrawerFragment.isDrawerOpen()) {
			// Only show items in the action bar relevant to this screen
			// if the drawer is not showing. Otherwise, let the drawer
			// decide what to show in the action bar.
			getMenuInflater().inflate(R.menu.my, menu);

			restoreActionBar();
			return true;

		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onStart() {
		super.onStart();
		c.a((Context) this).a(this);

	}

	@Override
	public void onStop() {
		super.onStop();

		c.a((Context) this).c(this);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			@SuppressWarnings("UnusedAssignment") View rootView = inflater.inflate(
					R.layout.fragment_my, container, false);

			return rootView;
		}
	}

	/**
	 * Fragment wrapping the ad view in fragment_ad. onActivityCreated looks the view up and sends
	 * it a request, and the pause, resume and destroy callbacks forward to it. Each callback is
	 * guarded because adView stays null until onActivityCreated runs.
	 */
	public static class AdFragment extends Fragment {
		private AdView adView;

		public AdFragment() {
		}

		@SuppressWarnings("RedundantCast")
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);

			// onCreateView runs before onActivityCreated, so getView() returns the inflated
			// fragment_ad layout here.
			adView = (AdView) getView().findViewById(R.id.adView);
			b_2 adRequest = new d_2().a();

			// Start loading the ad in the background.
			adView.a(adRequest);

		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_ad, container, false);
		}

		/** Called when leaving the activity */
		@Override
		public void onDestroy() {
			if (adView != null) {
				adView.a();
			}
			super.onDestroy();
		}

		@Override
		public void onPause() {
			if (adView != null) {
				adView.b();
			}

			super.onPause();
		}

		/** Called when returning to the activity */
		@Override
		public void onResume() {
			super.onResume();
			if (adView != null) {
				adView.c();
			}
		}

	}

}
