/*
 * Binds one swipeable row per chapter title: a(position, parent) inflates the testnew layout and
 * attaches a SwipeAnimationListener to the row's SwipeLayout, and a(position, convertView) fills
 * the title, a one-based number and the share and favourite listeners. The constructor's arrays
 * are read by row position. ShareClickListener reads chapterTitles, and FavouriteClickListener
 * reads bookNames, chapters, verses and bookIds. Since getCount returns chapterTitles.length, each
 * of those arrays must be at least that long.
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

public class ChapterSwipeAdapter extends com.daimajia.swipe.c
{
        Context context;
        int offset = 1;
    String[] chapterTitles;
    String[] bookIds;
    Integer[] chapters;
    int[] unusedIds;
    String[] bookNames;
        int[] verses;
        int count;
        public ChapterSwipeAdapter(Context context, int offset, String[] chapterTitles, String[] bookIds, Integer[] chapters, int[] unusedIds, int[] verses, String[] bookNames)
       {
        this.context=context;       
        this.chapterTitles=chapterTitles;
        // Reads chapterTitles.length here, so a null chapterTitles throws in the constructor
        // rather than later.
        this.count = chapterTitles.length;
       this.bookIds=bookIds;
       this.chapters=chapters;
       this.unusedIds=unusedIds;
       this.verses=verses;
       this.bookNames=bookNames;


       }
        
	@Override
	 public int a(int position) {
	        return R.id.swipe;
	    }

	@Override
	public View a(int position, ViewGroup parent) {
		// Inflated with a null parent, so layout_ attributes on the XML root are not applied
		// against the list.
		View v = LayoutInflater.from(this.context).inflate(R.layout.testnew, null);
	        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(a(position));

	        swipeLayout.a(new SwipeAnimationListener(this));
	        return v;
	    }

	    @Override
	    public void a(int position, View convertView) { 
		    // One-element holder that ShareClickListener writes its built text into; it holds null
		    // until the first share tap.
		    final String[] shareText = new String[1];

                Button shareButton = (Button) convertView.findViewById(R.id.buttonshare);
            Button favButton = (Button) convertView.findViewById(R.id.buttonstar);
                TextView chapterTitlesView = (TextView) convertView.findViewById(R.id.textchapters);
            TextView positionView = (TextView) convertView.findViewById(R.id.position);
                //Apply font for the UI
                Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
            Typeface thinFont = Typeface.createFromAsset(this.context.getAssets(), "Roboto-Thin.ttf");
                chapterTitlesView.setTypeface(regularFont);
                positionView.setTypeface(thinFont);

            chapterTitlesView.setText(chapterTitles[position]);
            // Shows the zero-based position as a one-based number with a trailing space, e.g.
            // position 0 shows "1 ".
            positionView.setText((position + 1) + " ");
            shareButton.setOnClickListener(new ShareClickListener(this,shareText,position));

            favButton.setOnClickListener(new FavouriteClickListener(this,position));
	    }



	@Override
	public int getCount() {
		return chapterTitles.length;
	}
	 @Override
     public long getItemId(int position) {
         return position;
     }

	@Override
	public Object getItem(int position) {
		return null;
	}

}
