/*
 * Launches MyActivity and checks the first screen, the navigation drawer and the screens its rows
 * open. navigation() finds NavigationDrawerFragment, and home() sends the action bar's home item
 * through the activity's menu handling. The first test sees the drawer open with 7 rows, an alarm
 * scheduled, an ad view, and a thank-you dialog shown only on the first launch. The second opens
 * each row from a drawer opened by home() and checks the fragment class and title. It then sees
 * that a relaunch leaves the drawer closed once a row was chosen. The third checks the share and
 * feedback buttons.
 */
package bible.ogogo.bibleSpanish;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ogogo.bibleSpanish.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1, 2, 9, 10 and 14: the start, the drawer and the screens it opens.
 */
public class StartTest extends AppTest {

    NavigationDrawerFragment navigation() {
        return (NavigationDrawerFragment) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer);
    }

    void home() {
        // Stands in for a tap on the action bar's home button.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        // Runs what the tap posted before the drawer state is read.
        idle();
    }

    @Test
    public void firstLaunchOpensDrawerSetsAlarmAndThanksOnce() {
        launch();
        assertEquals(7, drawer().getAdapter().getCount());
        assertTrue(navigation().isDrawerOpen());
        assertTrue(screen() instanceof TestamentMenuFragment);
        assertNotNull(find(R.id.imageButton2));
        assertNotNull(find(R.id.imageButton3));
        assertEquals("Holy Bible", activity.getActionBar().getTitle());
        assertNotNull(shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Thank You", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        TextView ok = (TextView) ((LinearLayout) dialog.findViewById(R.id.buttonLayout)).getChildAt(0);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());

        launch();
        // No new dialog appears on a second launch, so the thanks is shown only once.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The drawer still opens on launch while no row has been chosen.
        assertTrue(navigation().isDrawerOpen());
    }

    @Test
    public void drawerRowsOpenTheirScreensWithTheirTitles() {
        launch();
        Class<?>[] screens = {TestamentMenuFragment.class, NewsFragment.class, FavouritesFragment.class,
                SearchFragment.class, ShareFragment.class, SectionFragment.class, NotificationSettingsFragment.class};
        String[] titles = {"Holy Bible", "Catholic News", "Favourite Verses", "Explore",
                "Spread the God's Words", "Feedback", "Settings"};
        // Closes the drawer opened at launch, so each turn of the loop starts with it closed.
        home();
        assertFalse(navigation().isDrawerOpen());
        // Going down to row 0 makes the home row the last one opened, so TestamentMenuFragment
        // must be opened again rather than kept from the launch.
        for (int row = 6; row >= 0; row--) {
            home();
            assertTrue(navigation().isDrawerOpen());
            openDrawerRow(row);
            assertFalse(navigation().isDrawerOpen());
            assertEquals(screens[row], screen().getClass());
            assertEquals(titles[row], activity.getActionBar().getTitle().toString());
        }

        launch();
        // Once a row has been chosen, a relaunch no longer opens the drawer.
        assertFalse(navigation().isDrawerOpen());
    }

    @Test
    public void shareAndFeedbackButtons() {
        launch();
        openDrawerRow(4);
        find(R.id.imageButton).performClick();
        assertTrue(shared().endsWith("via http://share.example/bible"));

        openDrawerRow(5);
        find(R.id.imageButton).performClick();
        // The started activity carries the mail intent in EXTRA_INTENT, as a chooser intent does.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // mailto: names no address.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
