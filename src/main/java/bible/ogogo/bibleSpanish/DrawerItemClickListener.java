/*
 * Forwards a tap on a drawer row to the fragment's selectItem with the row position, which records
 * it, checks the row and notifies the hosting activity.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment fragment;

    DrawerItemClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.selectItem(position);
    }
}
