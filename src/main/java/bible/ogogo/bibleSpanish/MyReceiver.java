/*
 * Schedules, cancels and handles a daily repeating broadcast to this receiver. setAlarm and
 * cancelAlarm build the same PendingIntent (request code 0, explicit intent to MyReceiver), so
 * cancel matches the alarm that set created, and each also enables or disables SampleBootReceiver.
 * When the broadcast arrives, onReceive checks database flag 1, resets "flagnot" and starts
 * BibleService, which does its work on a thread of its own.
 */
package bible.ogogo.bibleSpanish;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Calendar;

public class MyReceiver extends BroadcastReceiver {
	/**
	 * The system creates its own receiver instances to deliver broadcasts, so this shared instance
	 * serves only the scheduling methods.
	 */
	private static MyReceiver instance = null;

	AlarmManager alarmManager;

	PendingIntent pendingIntent;

	public static MyReceiver getInstance() {
		if (instance == null) {
			instance = new MyReceiver();
		}
		return instance;
	}

	/**
	 * Cancels the alarm that setAlarm set, in this process or an earlier one, and disables the boot
	 * receiver.
	 */
	public void cancelAlarm(Context context) {
		alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(
				context, MyReceiver.class), 0);
		if (alarmManager != null) {
			alarmManager.cancel(pendingIntent);
		}
		ComponentName receiver = new ComponentName(context,
				SampleBootReceiver.class);
		context.getPackageManager().setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	public void setAlarm(Context context, int hour, int minute) {
		alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(
				context, MyReceiver.class), 0);
		// Only hour and minute are replaced; seconds and milliseconds stay from now. Example: at
		// 10:30:15, setAlarm(ctx, 8, 0) gives 08:00:15 today, a time already past, which still
		// becomes the first trigger.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
				pendingIntent);
		ComponentName receiver = new ComponentName(context,
				SampleBootReceiver.class);
		context.getPackageManager().setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int flag = new ControlDatabase(context).getFlag(1);

		// Work happens only while database flag 1 is 1, the same condition MyActivity requires
		// before scheduling.
		if (flag == 1)
		{
			SharedPreferences preferences = context.getSharedPreferences(
					"MyPref", Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("flagnot", 0);
			// commit writes synchronously, so flagnot is stored before the service starts.
			edit.commit();
			Intent service = new Intent(context, BibleService.class);
			context.startService(service);

		}
	}
}
