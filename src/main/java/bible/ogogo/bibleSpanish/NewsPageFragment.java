/*
 * Loads one web page picked elsewhere, and its setup is spread over the fragment lifecycle in a
 * fixed order. newInstance stores the drawer position, and onAttach hands it back to MyActivity to
 * restore that section's title. onCreate sets a first action-bar title. onCreateView turns the
 * options menu on, reads the url from the host activity's private preferences and loads it into a
 * zoomable WebView. onCreateOptionsMenu then inflates the menu, sets the final title and ties the
 * share item to ShareMenuListener.
 */
package bible.ogogo.bibleSpanish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ogogo.bibleSpanish.R;

/**
 * Shows the page stored under the "url" preference in a WebView, with a share item in the action
 * bar.
 */
public class NewsPageFragment extends Fragment {

    /**
     * The number goes in the arguments bundle, not in a field, so the framework restores it when
     * it recreates the fragment.
     */
    public static NewsPageFragment newInstance(int sectionNumber) {
        NewsPageFragment fragment = new NewsPageFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getArguments is null for an instance not built by newInstance, and the cast below
        // requires the host to be MyActivity.
        int position = getArguments().getInt("section_number");
        ((MyActivity)activity).restoreSectionTitle(position);
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This title is replaced by the one set in onCreateOptionsMenu once the menu is built.
        ActionBar ab = getActivity().getActionBar();
        assert ab != null;
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        ab.setDisplayShowTitleEnabled(true);
        ab.setTitle("fine");



    }

    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater menuInflater) {

        // Inflate the menu; this adds items to the action bar if it is present.

        menuInflater.inflate(R.menu.foofragmentmenu,m);

        super.onCreateOptionsMenu(m,menuInflater);
        // Menu items exist only after the inflate above. findItem returns null if foofragmentmenu
        // has no share item.
        MenuItem menuItem = m.findItem(R.id.share);
        ActionBar ab = getActivity().getActionBar();
        assert ab != null;
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);// set style
        ab.setDisplayShowTitleEnabled(true);
        ab.setTitle("Catholic News");

        // Every inflate creates a fresh MenuItem, so the listener is attached again each time the
        // menu is rebuilt.
        menuItem.setOnMenuItemClickListener(new ShareMenuListener(this));



    }

	    @Override
	    public View onCreateView(final LayoutInflater inflater, final ViewGroup rootContainer, final Bundle savedInstanceState) {     
	       	// Without this call onCreateOptionsMenu is never invoked, and neither the share item
	       	// nor the news title appears.
	       	setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.news, rootContainer, false);

        // getPreferences belongs to the host activity, so the value must have been saved by that
        // same activity class. The default is used when no url is stored. ShareMenuListener reads
        // the same key and default.
        String url= getActivity().getPreferences(Activity.MODE_PRIVATE).getString("url","http://sell.reglobe.in/themes/bootstrap/css/images/sorry-note.jpg");
         final WebView webView = (WebView) rootView.findViewById(R.id.webView);
        // A WebViewClient keeps followed links inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // The value 110 means 110 percent.
        webView.setInitialScale(110);
        // Together these two settings let the user pinch-zoom away from the 110 percent starting
        // scale.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        webView.setScrollbarFadingEnabled(true);

        // onCreateView runs again when the fragment comes back from the back stack, so the page
        // reloads from the start with whatever url is stored at that moment.
        webView.loadUrl(url);

        return rootView;
        
	    }
}
