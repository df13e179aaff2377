// Stand-in for the support library's action-bar drawer toggle that the app names
// android.support.v4.app.ActionBarDrawerToggle: ties the action bar's home button to the
// drawer of a DrawerLayout (indicator, content description, open / close on tap).
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerImageRes;
    private final int openDescRes;
    private final int closeDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
                                 int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
    }

    /** Syncs the home indicator and its description with the drawer's current state. */
    public void a() {
        View drawer = drawerLayout.getDrawer();
        updateActionBar(drawer != null && drawerLayout.j(drawer));
    }

    /** Told that the drawer opened. */
    @Override
    public void a(View drawerView) {
        updateActionBar(true);
    }

    /** Told that the drawer closed. */
    @Override
    public void b(View drawerView) {
        updateActionBar(false);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        a();
    }

    /** Opens or closes the drawer when the item is the home button; false for any other item. */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The library's toggle also returns false here when its drawer indicator is turned off.
        // This one has no such setting.
        if (item == null || item.getItemId() != android.R.id.home) {
            return false;
        }
        View drawer = drawerLayout.getDrawer();
        if (drawerLayout.j(drawer)) {
            drawerLayout.i(drawer);
        } else {
            drawerLayout.h(drawer);
        }
        return true;
    }

    // The description names what a tap on the home button will do next.
    private void updateActionBar(boolean open) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar == null) {
            return;
        }
        // Set as a still image, where the library's toggle wraps it in a drawable that slides with
        // the drawer.
        actionBar.setHomeAsUpIndicator(drawerImageRes);
        actionBar.setHomeActionContentDescription(open ? closeDescRes : openDescRes);
    }
}
