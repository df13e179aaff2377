/*
 * Reads flags from ControlDatabase on every broadcast. A flag 1 equal to 1 re-arms the alarm on
 * MyReceiver's shared instance, and flags 2 and 3 are passed to it unchanged.
 */
package bible.ogogo.bibleSpanish;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the daily alarm again after a reboot. Enabled only while MyReceiver has an alarm set.
 */
public class SampleBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver keeps no state between broadcasts, so everything it needs is read back here
        // each time.
        ControlDatabase controlDatabase = new ControlDatabase(context);
        if (controlDatabase.getFlag(1) == 1) {
            MyReceiver.getInstance().setAlarm(context, controlDatabase.getFlag(2), controlDatabase.getFlag(3));
        }
    }
}
