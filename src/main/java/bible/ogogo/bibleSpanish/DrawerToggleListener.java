/*
 * Drawer toggle that keeps NavigationDrawerFragment and its activity in step. Both a(View) and
 * b(View) invalidate the activity's options menu so the activity and the fragment rebuild their
 * menu items. a(View) also sets the fragment's userLearnedDrawer and persists it the first time it
 * runs.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggleListener extends ActionBarDrawerToggle {
    final NavigationDrawerFragment fragment;

    DrawerToggleListener(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openRes, int closeRes) {
        super(activity, drawerLayout, drawerImageRes, openRes, closeRes);
        this.fragment = fragment;
    }

    @Override
    public void a(View drawerView) {
        super.a(drawerView);
        // The getActivity() calls below need the fragment to be attached, so each callback stops
        // early when it is not.
        if (!fragment.isAdded()) {
            return;
        }

        // If the user hasn't 'learned' about the drawer, mark it as 'learned' and persist that
        // information.

        if (!fragment.userLearnedDrawer) {
            fragment.userLearnedDrawer = true;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
            // The key must match PREF_USER_LEARNED_DRAWER, which NavigationDrawerFragment.onCreate
            // reads on the next launch.
            sp.edit().putBoolean("navigation_drawer_learned", true).apply();
        }

        fragment.getActivity().invalidateOptionsMenu();

    }

    @Override
    public void b(View drawerView) {
        super.b(drawerView);
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getActivity().invalidateOptionsMenu();
    }


}
