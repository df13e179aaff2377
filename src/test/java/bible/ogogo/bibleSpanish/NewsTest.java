/*
 * Tests the news screen on drawer row 1 against the local feed server. The first test reads three
 * cards and the stored day, waits for a 250-pixel thumbnail, swipes a headline away, then opens
 * and shares an article. It also checks that hidden headlines persist in preferences and the hint
 * does not return. The second test turns the network off and on and points feedUrl at a dead port
 * and at a non-feed page, reaching the no-network toast, the connection-error toast, the archive
 * fallback and the day's cache.
 */
package bible.ogogo.bibleSpanish;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.ogogo.bibleSpanish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8: the news cards from the feed server, the article screen, hidden headlines, the day's
 * cache and the fallbacks.
 */
public class NewsTest extends AppTest {
    static final String POPE = "Pope visits flood-hit parishes in the north";
    static final String BISHOPS = "Bishops open a year of prayer for families";

    SharedPreferences prefs() {
        return activity.getPreferences(0);
    }

    ListView cards() {
        return find(R.id.myList);
    }

    @Test
    public void feedCardsOpenArticlesAndSwipedHeadlinesStayHidden() throws Exception {
        launch();
        // The stored count starts at 29, and the first hidden headline is then expected under
        // array_29.
        prefs().edit().putInt("length", 29).commit();
        openDrawerRow(1);
        // The hint must be dismissed before the cards are read; a touch at the corner lies outside
        // its circle.
        touch(showcase(), 10, 10);
        assertNull(showcase());
        assertEquals(3, cards().getCount());
        assertEquals(POPE + "\nMarch 2, 2015\nThe Pope prayed with families and volunteers at a rebuilt chapel.\n",
                texts(row(cards(), 0)));
        // The day of the month of the last fetch is stored under Jsonday.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), prefs().getInt("Jsonday", -1));
        ImageView thumbnail = (ImageView) ((ViewGroup) row(cards(), 0)).getChildAt(0);
        // Picasso loads on its own threads, so the loop waits in real time, up to 50 times 100 ms,
        // and runs the looper after each sleep to deliver the image.
        for (int wait = 0; wait < 50 && thumbnail.getDrawable() == null; wait++) {
            Thread.sleep(100);
            idle();
        }
        // 250 is the size ThumbnailTransformation scales every thumbnail to.
        assertEquals(250, thumbnail.getDrawable().getIntrinsicWidth());

        swipe(row(cards(), 0));
        assertEquals(2, cards().getCount());
        assertEquals(POPE, prefs().getString("array_29", null));

        // After the swipe, row 0 holds the second feed item, so its article2 page opens.
        row(cards(), 0).performClick();
        idle();
        assertTrue(screen() instanceof NewsPageFragment);
        String article = server().url("/files/article2.html");
        assertEquals(article, prefs().getString("url", null));
        // Fires the share item through the activity's options menu, as a tap on it would.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.share, 0);
        assertEquals(article + "\nvia http://share.example/bible", shared());

        back();
        assertEquals(2, cards().getCount());
        swipe(row(cards(), 0));
        assertEquals(BISHOPS, prefs().getString("array_0", null));
        assertEquals(1, prefs().getInt("length", 0));
        openDrawerRow(1);
        assertEquals(1, cards().getCount());
        assertNull(showcase());
    }

    @Test
    public void offlineUsesTheDaysCacheAndABadFeedFallsBackToTheArchive() {
        launch();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        openDrawerRow(1);
        assertEquals("No Network Connection", toast());

        network.setActiveNetworkInfo(online);
        // The feed is fetched directly once, while the real URL still works.
        new HttpRequester().fetch(server().url("/feed"), 1);
        // Port 1 on the loopback address is expected to refuse the connection, which gives the
        // connection-error toast.
        prefs().edit().putString("feedUrl", "http://127.0.0.1:1/feed").commit();
        openDrawerRow(1);
        assertEquals("Unable to connect to the Internet", toast());

        // An HTML page stands where the feed should be, and three cards are still expected because
        // archiveUrl still points at the working feed.
        prefs().edit().putString("feedUrl", server().url("/files/article1.html")).commit();
        openDrawerRow(1);
        assertEquals(3, cards().getCount());

        // Offline again, the same three cards must show, taken from that day's cache.
        network.setActiveNetworkInfo(null);
        openDrawerRow(1);
        assertEquals(3, cards().getCount());
        assertTrue(texts(row(cards(), 2)).startsWith("Peregrinos llegan a Santiago de Compostela\n"));
    }
}
