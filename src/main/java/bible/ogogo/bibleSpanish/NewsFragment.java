/*
 * Shows news headlines as a list, either fetching fresh data or rebuilding the list from JSON
 * cached in the activity's preferences. onCreateView starts NewsFeedTask when online and the day
 * of month differs from "Jsonday". Otherwise it parses "JsonString" into five parallel headline
 * arrays and builds one entry per unread headline, checked against the 30 read texts that
 * NewsCardClickListener stores. currentIndex is shared with NewsCardLinkListener, which resets it,
 * and isNewsLoading tells onStop whether a task exists to cancel.
 */
package bible.ogogo.bibleSpanish;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ogogo.bibleSpanish.R;

import it.gmariotti.cardslib.library.view.CardListView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment {
    NewsFeedTask newsTask;
    boolean isNewsLoading=false;
    String title="News Catholic kimono";

    /**
     * This is the position of the card-building loop. It stays at the headline count after
     * onCreateView, so it must be reset before the view is built again.
     */
    int currentIndex=0;
    String[] headlineContents;

	String[] headlineDates;
    String[] headlineHrefs;
    String[] headlineTexts;
	String[] headlineImages;
    public static NewsFragment newInstance(int sectionNumber) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MyActivity) activity).restoreSectionTitle(getArguments().getInt("section_number"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TrackerBible application = (TrackerBible) getActivity().getApplication();
        application.getTracker(TrackerType.APP_TRACKER).c(true);
		ControlDatabase controlDatabase=new ControlDatabase(getActivity());
		int showCase=controlDatabase.getFlag(8);
		// swipe hint for the news cards while the news showcase flag is unset
		if(showCase==0){
			ControlUpdateTask update=new ControlUpdateTask(getActivity(),8,1);
			update.execute();
			com.a.a.a.a.a_2 builder = new com.a.a.a.a.a_2(200, 500);
			new com.a.a.a.z(getActivity()).a(builder).a("Swipe the card  To Remove the card").b().a();
		}
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater){
        menuInflater.inflate(R.menu.foofragmentmenu, menu);

        ActionBar actionBar = getActivity().getActionBar();
        assert actionBar != null;
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Catholic News");
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
       View rootView = inflater.inflate(R.layout.cardsnews, container, false);
        ProgressBar bar =(ProgressBar)rootView.findViewById(R.id.progressBar);
        bar.setVisibility(View.GONE);

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Active-or-connecting counts as online, and a null active network counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        Calendar c = Calendar.getInstance();
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        SharedPreferences jsonPref=getActivity().getPreferences(Context.MODE_PRIVATE);
        // -1 never equals a day of month (1 to 31), so with no stored day an online start always
        // downloads.
        int jsonDay=jsonPref.getInt("Jsonday",-1);
        // Only the day of month is compared: stored 5 and today 5 use the cache, while today 6
        // downloads when online.
        if(isConnected&&(dayOfMonth!=jsonDay)){
            newsTask=new NewsFeedTask(getActivity(),bar,rootView,inflater,container);
            isNewsLoading=true;
            newsTask.execute();
        }

        // This test is the exact negation of the one above, so each call takes exactly one of the
        // two paths.
        if(!isConnected||(dayOfMonth==jsonDay)){
            String[] array=new String[30];
            SharedPreferences newsPref = getActivity().getPreferences(Context.MODE_PRIVATE);
            // Restores the next ring slot NewsCardClickListener will write, so read marks carry on
            // across visits.
            Integer length =newsPref.getInt("length", 0);
            for (int i = 0; i < 30; i++) {
                array[i] = newsPref.getString("array_" + i, null);
            }
            // A one-element array lets all click listeners share and advance the same counter.
            final int[] counter = {length};
            String jsonFile=jsonPref.getString("JsonString",null);
            if(jsonFile!=null){
                int count = 0;
                try {
                    JSONObject jObject=new JSONObject(jsonFile);
                    // getString returns a nested object as its JSON text, which is then parsed
                    // again. The expected shape is results.collection1[], each item holding
                    // headlines{href,text}, date, image{src} and content{text}.
                    String results=jObject.getString("results");
                    JSONObject jObject1=new JSONObject(results);
                    JSONArray  jArray=jObject1.getJSONArray("collection1");
                    count = jArray.length();
                    headlineHrefs =new String[count];
                    headlineTexts =new String[count];
					headlineDates =new String[count];
					headlineImages =new String[count];
					headlineContents=new String[count];
                    JSONObject jObject2;
                    for(int i=0;i<count;i++){
                        jObject2=jArray.getJSONObject(i);
                        String data= jObject2.getString("headlines");
                       JSONObject jObject3=new JSONObject(data);
                        headlineHrefs [i]=jObject3.getString("href");
                        headlineTexts [i]=jObject3.getString("text");
						headlineDates [i]=jObject2.getString("date");
						String imageData=jObject2.getString("image");
						JSONObject jObject5=new JSONObject(imageData);
						headlineImages[i]=jObject5.getString("src");
						String contentData=jObject2.getString("content");
						JSONObject jObject6=new JSONObject(contentData);
						headlineContents[i]=jObject6.getString("text");

                    }
                } catch (JSONException e) {
                    // A parse error keeps whatever was already filled. With count 10 and item 4
                    // missing image, items 0 to 3 are complete, item 4 has href, text and date,
                    // and items 5 to 9 stay null, so the card loop below stops at item 5.
                    e.printStackTrace();

                }

                try {
					ArrayList<it.gmariotti.cardslib.library.a.a_2> cards = new ArrayList<>();
					CardListView listView;
					it.gmariotti.cardslib.library.a.g cardListAdapter;
					// The loop starts from currentIndex rather than 0, which is why
					// NewsCardLinkListener resets it.
					while (currentIndex < count) {
						// j is a final copy for the listeners, because currentIndex keeps
						// changing.
						final int j = currentIndex;
						it.gmariotti.cardslib.library.a.a_2 card = new it.gmariotti.cardslib.library.a.a_2(getActivity());
						boolean isRead = false;
						// A headline counts as read when its text equals any of the 30 stored
						// entries. Read headlines get no card but still advance currentIndex.
						for (int i = 0; i < array.length; i++) {
							String compare = array[i];
							if (compare != null) {
								if (compare.equals(headlineTexts[j])) {
									isRead = true;
								}
							}
						}
						if (!isRead) {
							// stop at the first entry that has no data at all
							if(headlineContents[currentIndex]==null&&headlineImages[currentIndex]==null&&headlineTexts[currentIndex]==null&&headlineDates[currentIndex]==null) {
								break;
							}
							it.gmariotti.cardslib.library.a.k header=new it.gmariotti.cardslib.library.a.k(getActivity());
							header.b(headlineTexts[currentIndex]);
							card.b(headlineDates[currentIndex] + "\n" + headlineContents[currentIndex]);
							if(headlineImages[currentIndex]==null){
								// A missing image falls back to a fixed logo URL, so the thumbnail
								// still has something to load.
								headlineImages[currentIndex] = "http://www.catholicnewsagency.com/images/size500/CNA_logo_CNA_US_Catholic_News_3_1_13.jpg";
							}
							NewsCardThumbnail thumbnail = new NewsCardThumbnail(this,getActivity());
							thumbnail.a(headlineImages[currentIndex]);
							thumbnail.a(true);
							card.a(header);
							card.a(thumbnail);
							card.b(true);
							card.a(new NewsCardClickListener(this,counter, array, j));
							card.a(true);
							card.a(new NewsCardLinkListener(this, j));
                            cards.add(card);
                        }
                        currentIndex++;
                    }
                    cardListAdapter = new it.gmariotti.cardslib.library.a.g(getActivity(), cards);
                    listView = (CardListView) rootView.findViewById(R.id.myList);
                    if (listView != null) {
                        listView.setAdapter(cardListAdapter);
                    }

                }catch(Exception e){
					// Any exception while building cards replaces the whole view with a WebView
					// layout that loads the headlines web page instead.
					rootView = inflater.inflate(R.layout.news, container, false);
					WebView web = (WebView) rootView.findViewById(R.id.webView);
					web.setWebViewClient(new WebViewClient());
					web.setInitialScale(200);
					web.getSettings().setBuiltInZoomControls(true);
					web.getSettings().setSupportZoom(true);
					web.setScrollbarFadingEnabled(true);
					web.loadUrl("http://www.catholicnewsagency.com/headlines/");
				}
            }else{
                // Reached when no JSON has been cached; the view is then returned with no cards.
                Toast.makeText(getActivity(),"No Network Connection",Toast.LENGTH_SHORT).show();
            }
            }
        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onStop(){
        // newsTask is only assigned on the download path, where this flag is set, so the check
        // keeps cancel off a null task. cancel(true) also interrupts the running background
        // thread.
        if(isNewsLoading){
            newsTask.cancel(true);
        }
        super.onStop();
    }
}
