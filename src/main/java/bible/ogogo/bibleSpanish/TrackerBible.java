/*
 * Application that caches one tracker object per TrackerType, each built from the app_tracker XML
 * on first request.
 */
package bible.ogogo.bibleSpanish;

import android.app.Application;

import com.google.android.gms.a.c;
import com.google.android.gms.a.k;
import com.ogogo.bibleSpanish.R;

import java.util.HashMap;

public class  TrackerBible extends Application {

    public static int sessionCount;

    HashMap<TrackerType, k> trackers = new HashMap<TrackerType, k>();

    /**
     * synchronized, so concurrent first calls for the same type build and store only one tracker.
     */
    synchronized k getTracker(TrackerType trackerId) {

        if (!trackers.containsKey(trackerId)) {

            k t = c.a(this).a(R.xml.app_tracker);

            trackers.put(trackerId, t);

        }

        return trackers.get(trackerId);

    }

    }
