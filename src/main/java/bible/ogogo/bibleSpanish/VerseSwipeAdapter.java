/*
 * Supplies rows for a swipeable verse list. Each row shows the verse text and its 1-based number
 * in Roboto, with share and favourite buttons wired to VerseShareClickListener and
 * VerseFavouriteClickListener. New rows are inflated from the testnew layout, with a
 * VerseSwipeListener attached to their SwipeLayout. Binding the last verse starts a FavouriteTask
 * for this bookCode and chapter.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.ogogo.bibleSpanish.R;

public class VerseSwipeAdapter extends com.daimajia.swipe.c {
    Context context;
    String[] verses;
    int verseCount;
    String bookCode;
    int verseNumbers[];
    int chapter, startNumber=1;
    String bookTitle;
    @Override
    public int a(int position) {
        // Returns the same swipe id for every position; the row-creating method uses it to find
        // the SwipeLayout.
        return R.id.swipe;
    }

    @Override
    public View a(int position, ViewGroup parent) {
        // Inflated with a null parent, so the layout params on the XML root are not applied.
        final View v = LayoutInflater.from(context).inflate(R.layout.testnew, null);
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(a(position));
        swipeLayout.a(new VerseSwipeListener(this));
        return v;
    }

    @Override
    public void a(final int position, View convertView) {
        // position is 0-based, while the shown and passed verse number is 1-based: row 0 is verse
        // 1.
        int verse = position + 1;
        Button share = (Button) convertView.findViewById(R.id.buttonshare);
        // A new one-element array for each bind, handed to that row's share listener.
        final String[] shareText = new String[1];
        Button favourite = (Button) convertView.findViewById(R.id.buttonstar);
        TextView textView = (TextView) convertView.findViewById(R.id.textchapters);
        TextView textViewPosition = (TextView) convertView.findViewById(R.id.position);
        // Both text views load the font from assets again on every bind.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
        textViewPosition.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
        textView.setText(verses[position]);
        textViewPosition.setText(verse + " ");
        // verseCount is fixed at construction as verses.length, so this runs whenever the final
        // row is bound, which can happen again when that row is rebound.
        if(verseCount-1==position)
        {
            new FavouriteTask(context, 0, bookCode, chapter,0, 0).execute();
        }

        share.setOnClickListener(new VerseShareClickListener(this, shareText, verse));
        favourite.setOnClickListener(new VerseFavouriteClickListener(this, verse, position));

    }

    public int getCount() {
        // Reads the current length of verses rather than verseCount.
        return verses.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public VerseSwipeAdapter(Context context, int mode, String[] verses, String bookCode, int chapter, int[] verseNumbers, String bookTitle) {
        this.context = context;
        this.verses = verses;
        this.verseCount = verses.length;
        this.bookCode=bookCode;
        this.chapter=chapter;
        this.verseNumbers=verseNumbers;
        this.bookTitle=bookTitle;
    }
}
