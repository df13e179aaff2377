/*
 * A shared base for Robolectric tests that drive the app end to end. launch writes feed URLs from
 * the local feed server into preferences, builds MyActivity and idles the main looper. The other
 * helpers find the fragment in R.id.container, click drawer and list rows, swipe, touch, pop the
 * back stack and read toasts and shared text. Every helper that changes the screen ends with idle,
 * so assertions see the settled UI. launch must run before any helper that uses activity.
 */
package bible.ogogo.bibleSpanish;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ogogo.bibleSpanish.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import feed.FeedServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from MyActivity and walks it as a user would. Background tasks run in place, so
 * each step has its result once the main looper has run the next frames.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test in the JVM. server() starts it lazily.
     */
    static FeedServer server;
    MyActivity activity;

    @Before
    public void runTasksInPlace() {
        // Runnable::run makes AsyncTask work run on the calling thread instead of a background
        // executor, so its results are posted to the main looper that idle drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The news feed comes from the stand-in server, started once with the test items. */
    static FeedServer server() {
        if (server == null) {
            // A relative path, so the tests must run with the module directory as the working
            // directory.
            File news = new File("src/test/resources/news");
            // Port 0 conventionally lets the system pick a free port, which is why every address
            // comes from url().
            server = FeedServer.start(0, new File(news, "items.txt"), news);
        }
        return server;
    }

    MyActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class));
    }

    MyActivity launch(Intent intent) {
        // Written before the activity is built, so its first fetch already sees both URLs, both
        // pointing at the server's feed. commit writes synchronously, so the values are in place
        // before setup runs.
        RuntimeEnvironment.getApplication().getSharedPreferences(MyActivity.class.getName(), 0).edit()
                .putString("feedUrl", server().url("/feed"))
                .putString("archiveUrl", server().url("/feed")).commit();
        // setup takes the activity through create, start, post-create, resume and visible.
        activity = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Advances 300 ms of simulated time, running posted work and short animations without any
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    Fragment screen() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    <T extends View> T find(int id) {
        return screen().getView().findViewById(id);
    }

    void openDrawerRow(int row) {
        // The view argument is null, so the drawer's click handling must rely only on the
        // position.
        drawer().performItemClick(null, row, row);
        idle();
    }

    /** The back key: Robolectric's activity does not pop the back stack on it, so pop here. */
    void back() {
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    ListView drawer() {
        // Relies on the drawer fragment's root view being the ListView itself.
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
    }

    static View row(AbsListView list, int position) {
        // Asks the adapter for a fresh row instead of reading a list child, so a row exists even
        // when the list was never laid out. It may be a different object from any row on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static void click(AbsListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** A finger drag from right to left across the view. */
    static void swipe(View view) {
        long now = SystemClock.uptimeMillis();
        // x falls from 300 to 0 in steps 10 ms apart at a fixed y of 10, so a listener sees a 300
        // px leftward drag over 50 ms.
        float[] xs = {300, 260, 200, 120, 40, 0};
        for (int i = 0; i < xs.length; i++) {
            // The first point is DOWN, the last is UP and the rest are MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + i * 10, action, xs[i], 10, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts a view shows, one a line. */
    static String texts(View view) {
        if (view instanceof TextView) {
            // Any TextView subclass, a Button for example, counts as a leaf.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // Children are visited in index order, depth first, so texts come out in layout order and
        // non-text leaves add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The one-time hint over the activity, or null when none shows. */
    com.a.a.a.v showcase() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            // b adds the overlay straight to the decor view, so the search looks there and not in
            // the fragment. Only the first overlay found is returned.
            if (decor.getChildAt(i) instanceof com.a.a.a.v) {
                return (com.a.a.a.v) decor.getChildAt(i);
            }
        }
        return null;
    }

    static void touch(View view, float x, float y) {
        // Only a DOWN is sent, which is enough because v decides on DOWN alone.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static String toast() {
        // Returns null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text handed to the share chooser that the app started last. */
    String shared() {
        // getNextStartedActivity also takes the intent off Robolectric's queue, so each call reads
        // the next one. The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
