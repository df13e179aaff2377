/*
 * Downloads the news feed in the background, caches the raw JSON with today's day of month, and
 * parses each item into parallel link, headline, date, image and summary arrays. It then builds a
 * card list for the myList view and leaves out headlines already stored in the 30 "array_N"
 * preference slots. Cards get a NewsThumbnail, a NewsSaveListener sharing one slot counter and
 * words array, and a NewsOpenListener that looks up links by index. When the JSON does not parse,
 * it also starts a NewsArchiveTask with the same activity and views. It uses the same preference
 * keys as that task.
 */
package bible.ogogo.bibleSpanish;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ogogo.bibleSpanish.R;

import it.gmariotti.cardslib.library.view.CardListView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFeedTask extends AsyncTask<Void, Void, String> {


    /**
     * Used only when no "feedUrl" preference is stored; doInBackground prefers the stored value.
     */
    String feedUrl = "https://www.kimonolabs.com/api/YOUR_FEED_API_ID?apikey=YOUR_API_KEY";
    View rootView;
    LayoutInflater inflater;
    ViewGroup container;
    Activity activity;
    /**
     * index drives the card loop and is also set back to 0 by NewsOpenListener; count is the
     * parsed item count that sizes the arrays below.
     */
    int index = 0,count;
    ProgressBar progressBar;
    /**
     * Entry i of each array describes one feed item; listeners keep only i and read these fields
     * through owner.
     */
    String links[];
    String headlines[];
    String dates[];
    String images[];
    String summaries[];


    public NewsFeedTask(Activity activity, ProgressBar progressBar, View rootView, LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        this.container = container;
        this.activity = activity;
        this.progressBar = progressBar;
        this.rootView = rootView;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Made visible before the fetch; onPostExecute hides it again on every path.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(Void... voids) {

        HttpRequester httpRequester = new HttpRequester();
        // The fetch happens on the background thread; a null result reaches onPostExecute as the
        // no-connection case.
        String response = httpRequester.fetch(activity.getPreferences(Context.MODE_PRIVATE).getString("feedUrl", feedUrl), 1);
        return response;

    }

    @Override
    protected void onPostExecute(String s) {
        progressBar.setVisibility(View.GONE);
        if (s != null) {

            Calendar calendar = Calendar.getInstance();
            // The raw response is cached under "JsonString", with the current day of month under
            // "Jsonday".
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("JsonString", s);
            editor.putInt("Jsonday", day);
            editor.commit();
            // Loads the 30 saved headlines; slots never written are null. length is where the next
            // save will write.
            String words[] = new String[30];
            SharedPreferences share = activity.getPreferences(Context.MODE_PRIVATE);
            Integer length= share.getInt("length", 0);
            for (int j = 0; j < 30; j++) {
                words[j] = share.getString("array_"+j,null);


            }
            // One shared counter, boxed in an array so every save listener built below advances
            // the same value.
            final int position[]={length};
            try {
                String apiReturn=s;
                // Items come from results.collection1 with headlines.href, headlines.text, date,
                // image.src and content.text. Nested objects come back from getString as JSON text
                // and are parsed again.
                JSONObject obj = new JSONObject(apiReturn);
                String fullresults = obj.getString("results");
                JSONObject obj2 = new JSONObject(fullresults);
                JSONArray array1 = obj2.getJSONArray("collection1");
                // Set before the arrays are allocated, so a failure later in the loop leaves the
                // remaining slots null.
                count=array1.length();
                links = new String[count];
                headlines = new String[count];
                dates = new String[count];
                images = new String[count];
                summaries = new String[count];
                for (int i = 0; i < array1.length(); i++) {
                    JSONObject temp = array1.getJSONObject(i);
                    String heading = temp.getString("headlines");
                    JSONObject temp2 = new JSONObject(heading);
                    String urltext = temp2.getString("href");
                    links[i] = urltext;
                    headlines[i] = temp2.getString("text");
                    dates[i] = temp.getString("date");
                    String imageheading = temp.getString("image");
                    JSONObject imagejson = new JSONObject(imageheading);
                    images[i] = imagejson.getString("src");
                    String summary = temp.getString("content");
                    JSONObject summaryjson = new JSONObject(summary);
                    summaries[i] = summaryjson.getString("text");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The cached day is stepped back by one after a parse failure.
                editor.putInt("Jsonday", day - 1);
                editor.apply();
                // The archive task's onPostExecute runs later on the UI thread, so if it builds a
                // list, that list replaces the one this method goes on to build from the items
                // parsed so far.
                NewsArchiveTask newsArchiveTask = new NewsArchiveTask(activity, progressBar, rootView, inflater, container);
                newsArchiveTask.execute();
            }
            try {


                ArrayList<it.gmariotti.cardslib.library.a.a_2> cards = new ArrayList<it.gmariotti.cardslib.library.a.a_2>();

                // Covers items from index to count. Previously saved headlines are skipped, and an
                // item with all four fields null stops the loop.
                while (index < count) {
                    final int i = index;
                    final String word = headlines[index];
                    it.gmariotti.cardslib.library.a.a_2 card = new it.gmariotti.cardslib.library.a.a_2(activity);
                    boolean flag = false;
                    // Checks all 30 slots; a headline equal to any saved one is not shown.
                    for (int k = 0; k < words.length; k++) {
                        if (words[k] != null) {
                            if (words[k].equals(word)) {
                                flag = true;
                            }
                        }

                    }
                    if (flag == false) {
                        // An item the parse loop never reached has all four fields null, and
                        // building stops there.
                        if (summaries[index] == null && images[index] == null && headlines[index] == null && dates[index] == null) {
                            break; // done
                        }
                        final it.gmariotti.cardslib.library.a.k header = new it.gmariotti.cardslib.library.a.k(activity);

                        header.b(headlines[index]);


                        // Defaults for missing data: a fixed image URL, and two spaces for the
                        // headline, date and summary.
                        if (images[index] == null) {
                            images[index] = "http://www.catholicnewsagency.com/images/size500/CNA_logo_CNA_US_Catholic_News_3_1_13.jpg";
                        }
                        if (headlines[index] == null) {
                            headlines[index] = "  ";
                        }
                        if (dates[index] == null) {
                            dates[index] = "  ";
                        }
                        if (summaries[index] == null) {
                            summaries[index] = "  ";
                        }
                        // Card text is set after the fallbacks, so a missing date or summary shows
                        // blank.
                        card.b(dates[index] + "\n" + summaries[index]);
                        // Holds this task so it can use its activity when loading the image.
                        NewsThumbnail thumbnail = new NewsThumbnail(this, activity);
                        thumbnail.a(images[index]);
                        thumbnail.a(true);
                        card.a(header);
                        card.a(thumbnail);
                        card.b(true);
                        // i copies index for this card, because index keeps advancing in the loop.
                        card.a(new NewsSaveListener(this, position, words, i));
                        card.a(true);
                        card.a(new NewsOpenListener(this, i));
                        cards.add(card);
                    }
                    index++;
                }


                it.gmariotti.cardslib.library.a.g mCardArrayAdapter = new it.gmariotti.cardslib.library.a.g(activity, cards);

                // The adapter is attached only when the current layout contains myList.
                CardListView listView = (CardListView) activity.findViewById(R.id.myList);
                if (listView != null) {
                    listView.setAdapter(mCardArrayAdapter);
                }
            } catch (Exception e) {
                // Any exception during card building shows a toast and steps the cached day back
                // by one.
                Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
                day=day-1;
                editor.putInt("Jsonday", day);
                editor.apply();
            }
        } else {
            // Without a response nothing is cached, parsed or shown.
            Toast.makeText(activity, "Unable to connect to the Internet", Toast.LENGTH_SHORT).show();

        }


    }
}
