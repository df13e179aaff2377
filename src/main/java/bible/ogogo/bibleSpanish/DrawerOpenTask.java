/*
 * Posted by NavigationDrawerFragment.setUp so that drawerToggle.a() runs later, after setUp has
 * returned.
 */
package bible.ogogo.bibleSpanish;

class DrawerOpenTask implements Runnable {
    final NavigationDrawerFragment fragment;

    DrawerOpenTask(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.a();

    }
}
