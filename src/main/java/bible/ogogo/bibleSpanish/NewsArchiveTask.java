/*
 * Downloads the archive feed in the background and caches the raw JSON with today's day of month.
 * It parses the items into parallel arrays of link, headline, date, image and summary, and builds
 * a card list for the myList view. Headlines already stored in the 30 "array_N" preference slots
 * are left out. Each card gets an ArchiveThumbnail, an ArchiveSaveListener sharing one slot
 * counter and the words array, and an ArchiveOpenListener that looks up links by index. After a
 * parse or card-building failure, the cached day is stepped back by one.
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

public class NewsArchiveTask extends AsyncTask<Void, Void, String> {


    /**
     * Default endpoint; doInBackground uses the "archiveUrl" preference instead when one is
     * stored.
     */
    String feedUrl = "https://www.kimonolabs.com/api/YOUR_ARCHIVE_API_ID?apikey=YOUR_API_KEY";
    View rootView;
    LayoutInflater inflater;
    ViewGroup container;
    Activity activity;
    /**
     * index is the build loop's cursor and is also reset by ArchiveOpenListener; count is the
     * number of parsed items and sizes the five arrays.
     */
    int index = 0,count;
    ProgressBar progressBar;
    /**
     * Parallel arrays: entry i of each belongs to the same feed item, and the card listeners look
     * items up by that shared index.
     */
    String links[];
    String headlines[];
    String dates[];
    String images[];
    String summaries[];


    public NewsArchiveTask(Activity activity, ProgressBar progressBar, View rootView, LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        this.container = container;
        this.activity = activity;
        this.progressBar = progressBar;
        this.rootView = rootView;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before the download; onPostExecute hides the bar again whether or
        // not a response came back.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(Void... voids) {

        HttpRequester httpRequester = new HttpRequester();
        // Runs off the UI thread; a null return is treated in onPostExecute as having no
        // connection.
        String response = httpRequester.fetch(activity.getPreferences(Context.MODE_PRIVATE).getString("archiveUrl", feedUrl), 1);
        return response;

    }

    @Override
    protected void onPostExecute(String s) {
        progressBar.setVisibility(View.GONE);
        if (s != null) {

            // The response and the current day of month are stored together under "JsonString" and
            // "Jsonday".
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("JsonString", s);
            editor.putInt("Jsonday", day);
            editor.commit();
            // Reads all 30 saved-headline slots; slots never written stay null and are skipped by
            // the filter. length is the next slot a save will use.
            String words[] = new String[30];
            SharedPreferences share = activity.getPreferences(Context.MODE_PRIVATE);
            Integer length = share.getInt("length", 0);
            for (int j = 0; j < 30; j++) {
                words[j] = share.getString("array_" + j, null);


            }
            // Wrapped in an array so that every save listener created below shares and advances
            // the same counter, starting from the stored length.
            final int position[] = {length};
            try {
                String apiReturn = s;
                // Each item in results.collection1 supplies headlines.href, headlines.text, date,
                // image.src and content.text. getString on a nested object returns its JSON text,
                // which is why each nested value is parsed again.
                JSONObject obj = new JSONObject(apiReturn);
                String fullresults = obj.getString("results");
                JSONObject obj2 = new JSONObject(fullresults);
                JSONArray array1 = obj2.getJSONArray("collection1");
                // count is set before the arrays are allocated, so a failure partway through the
                // loop leaves the later slots null.
                count = array1.length();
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
                // On malformed JSON the cached day is set one day earlier. Items parsed before the
                // failure are kept, and the card-building block below still runs.
                editor.putInt("Jsonday", day - 1);
                editor.apply();
            }
            try {


                ArrayList<it.gmariotti.cardslib.library.a.a_2> cards = new ArrayList<it.gmariotti.cardslib.library.a.a_2>();

                // Walks items from index up to count. Items whose headline is in words are
                // skipped, and an item with all four fields null ends the loop.
                while (index < count) {
                    final int i = index;
                    final String word = headlines[index];
                    it.gmariotti.cardslib.library.a.a_2 card = new it.gmariotti.cardslib.library.a.a_2(activity);
                    boolean flag = false;
                    // Linear scan of all 30 slots; any equal headline hides this item.
                    for (int k = 0; k < words.length; k++) {
                        if (words[k] != null) {
                            if (words[k].equals(word)) {
                                flag = true;
                            }
                        }

                    }
                    if (flag == false) {
                        // Slots the parse loop never reached have all four fields null, so the
                        // loop ends at the first such item.
                        if (summaries[index] == null && images[index] == null && headlines[index] == null && dates[index] == null) {
                            break; // done
                        }
                        final it.gmariotti.cardslib.library.a.k header = new it.gmariotti.cardslib.library.a.k(activity);

                        header.b(headlines[index]);


                        // Missing fields get defaults: a fixed image URL, and two spaces for the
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
                        // Text is set after the fallbacks above fill in nulls.
                        card.b(dates[index] + "\n" + summaries[index]);
                        // Gets this task as owner so it can reach activity when loading the image.
                        ArchiveThumbnail thumbnail = new ArchiveThumbnail(this, activity);
                        thumbnail.a(images[index]);
                        thumbnail.a(true);
                        card.a(header);
                        card.a(thumbnail);
                        card.b(true);
                        // i copies index, because the loop keeps changing it.
                        card.a(new ArchiveSaveListener(this, position, words, i));
                        card.a(true);
                        card.a(new ArchiveOpenListener(this, i));
                        cards.add(card);
                    }
                    index++;
                }


                it.gmariotti.cardslib.library.a.g mCardArrayAdapter = new it.gmariotti.cardslib.library.a.g(activity, cards);

                // If the current layout has no myList view, the adapter is built but never
                // attached.
                CardListView listView = (CardListView) activity.findViewById(R.id.myList);
                if (listView != null) {
                    listView.setAdapter(mCardArrayAdapter);
                }
            } catch (Exception e) {
                // Any exception while building cards shows a toast and steps the cached day back
                // by one, the same as the parse failure does.
                Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
                day = day - 1;
                editor.putInt("Jsonday", day);
                editor.apply();
            }
        } else {
            // A null response skips caching, parsing and card building altogether.
            Toast.makeText(activity, "Unable to connect to the Internet", Toast.LENGTH_SHORT).show();

        }


    }
}
