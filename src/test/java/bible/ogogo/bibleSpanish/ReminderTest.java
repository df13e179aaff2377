/*
 * Drives the daily reminder from its scheduled alarm through to the screen it opens. fireAlarm
 * sends the alarm's PendingIntent and checks that the broadcast started BibleService. It then
 * creates that service and waits for any threads the service spawned before running the main
 * looper again. The first test compares the posted notification with the book and position stored
 * in MyPref, opens the notification, and sees flagnot go from 1 to 0 and a second firing post
 * nothing. The second test stores hour 6, cancels the current alarm and sends BOOT_COMPLETED to
 * SampleBootReceiver. The receiver sets the alarm again at 6:00, but sets none once the on/off
 * column is 0.
 */
package bible.ogogo.bibleSpanish;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12 and 13: the daily reading reminder and setting its alarm again after a reboot.
 */
public class ReminderTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** The alarm's broadcast reaches MyReceiver, which starts the service; its work runs off the main thread. */
    void fireAlarm() throws Exception {
        // Fires the earliest scheduled alarm at once, whatever its trigger time. With no alarm
        // scheduled, peekNextScheduledAlarm gives null and this line throws, so an alarm must
        // already be set.
        alarms().peekNextScheduledAlarm().operation.send();
        idle();
        // Takes the next start request off the shadow's queue. The service itself is not created
        // until buildService below.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BibleService.class.getName(), service.getComponent().getClassName());
        // Threads alive before the service exists. Any thread found later that is not in this set
        // counts as one the service started.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT); // the tests' in-place tasks lowered it
        Robolectric.buildService(BibleService.class, service).create();
        // Creating the service must leave this thread at the default priority of 0 it was just
        // reset to.
        assertEquals(0, Process.getThreadPriority(Process.myTid()));
        for (Thread worker : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(worker)) {
                // Waits up to 10 seconds for each new thread. A thread still running after that is
                // left behind, and the notification checks that follow may then fail.
                worker.join(10000);
            }
        }
        // Runs what the worker threads posted back to the main looper.
        idle();
    }

    @Test
    public void dailyReadingIsPostedOnceADayAndOpensItsChapter() throws Exception {
        launch();
        fireAlarm();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Notification reading = notifications.getNotification(1);
        SharedPreferences prefs = app.getSharedPreferences("MyPref", 0);
        String book = prefs.getString("booksstring", null);
        // position is stored zero-based, so adding 1 gives the chapter shown: a stored 2 becomes
        // Capítulo 3. A missing value gives chapter 0.
        int chapter = prefs.getInt("position", -1) + 1;
        // flagnot is 1 right after the alarm and goes back to 0 once the reading is opened, below.
        assertEquals(1, prefs.getInt("flagnot", 0));
        assertEquals("Your Bible Reading", reading.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(book + " :\tCapítulo \t" + chapter, reading.extras.getString(Notification.EXTRA_TEXT));
        // Type 1 on SAINTS matches one book name exactly, so this proves the stored book is a
        // single whole name.
        assertEquals(1, new BibleDatabase(app).queryWords("SAINTS", book, 1, 0).total);

        // Opens the activity with the intent the notification would send when tapped.
        launch(shadowOf(reading.contentIntent).getSavedIntent());
        assertTrue(ShadowToast.showedToast(" Daily Readings " + book + " : " + chapter));
        assertTrue(screen() instanceof VerseFragment);
        assertEquals("\t\t" + book + " :\tCapítulo \t" + chapter, text(screen().getView(), com.ogogo.bibleSpanish.R.id.textViewtestement));
        assertEquals(0, prefs.getInt("flagnot", -1));

        // Clears the first notification so that size() below counts only what the second alarm
        // posts.
        app.getSystemService(NotificationManager.class).cancelAll();
        fireAlarm();
        assertEquals(0, notifications.size());
    }

    @Test
    public void rebootSetsTheStoredAlarmOnlyWithTheNotificationOn() {
        launch();
        ComponentName boot = new ComponentName(app, SampleBootReceiver.class);
        // The boot receiver must be enabled for the broadcast below to reach it.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(boot));
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        // Column 2 holds the reminder hour, 8 by default. Setting 6 makes the alarm set at boot
        // distinguishable from the one set at launch.
        new ControlTableHelper(app).setControlValue(2, 6);
        // Removes the alarm launch() set, so any alarm found next was set by the boot receiver.
        alarmManager.cancel(alarms().peekNextScheduledAlarm().operation);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(boot));
        idle();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().peekNextScheduledAlarm().triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        // Column 1 is the notification on/off flag, and 0 turns it off.
        new ControlTableHelper(app).setControlValue(1, 0);
        alarmManager.cancel(alarms().peekNextScheduledAlarm().operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(boot));
        idle();
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
