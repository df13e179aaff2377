/*
 * Opens the New Testament book list when its menu button is tapped. It replaces the container's
 * content and adds the step to the back stack, so Back returns to the menu.
 */
package bible.ogogo.bibleSpanish;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;

import com.ogogo.bibleSpanish.R;

class NewTestamentClickListener implements View.OnClickListener {

    final TestamentMenuFragment menuFragment;

    NewTestamentClickListener(TestamentMenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentmanager = menuFragment.getFragmentManager();
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
        android.app.Fragment fragment = NewTestamentFragment.newInstance(1);
        fragmenttransaction.replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
