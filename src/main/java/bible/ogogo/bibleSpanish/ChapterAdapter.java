/*
 * Supplies one swipeable row per chapter of a book, labelled from its zero-based position, and
 * styles each row from its entry in readFlags. readFlags is shared by reference with every
 * ReadToggleListener made here, which flips entries between 0 and 1 on click and repaints the row.
 * a(int, ViewGroup) creates a row view and a(int, View) fills it and attaches the click listener,
 * so changes in readFlags show up on the next fill.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.ogogo.bibleSpanish.R;

public class ChapterAdapter extends com.daimajia.swipe.c {

    Context context;
    /**
     * Only the length of this array is used, as the row count.
     */
    int[] chapterCounts;
    String title;
    /**
     * One entry per row: 0 and 1 pick the two read states, and any other value gets the trash
     * listener and the third style.
     */
    int[] readFlags;

    public ChapterAdapter(Context context, int[] chapterCounts, String title, int[] readFlags) {
        this.context = context;
        this.chapterCounts = chapterCounts;
        this.title = title;
        this.readFlags = readFlags;
    }

    @Override
    public int getCount() {
        return chapterCounts.length;
    }

    @Override
    public Object getItem(int position) {
        // Always null; rows are built from position alone, not from an item object.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Id of the swipe layout inside each row, used by the row factory below to find it.
     */
    @Override
    public int a(int position) {
        return R.id.swipe;
    }

    @Override
    public View a(int position, ViewGroup parent) {


        // Inflated with a null parent, so the row is created detached from the list.
        View v= LayoutInflater.from(context).inflate(R.layout.test, null);
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(a(position));
        final TextView label=(TextView)v.findViewById(R.id.read);
        final Button readButton=(Button)v.findViewById(R.id.buttonyes);

        label.setText("Already Read ?");

       // The button text names what a click will do: flag 0 shows "Yes" and flag 1 "No", while
       // other values leave the button text unset and pass a new TrashAnimationListener to
       // swipeLayout.a.
       if(readFlags[position]==0)
            readButton.setText("Yes");
        else if(readFlags[position]==1)
            readButton.setText("No");
        else
            swipeLayout.a(new TrashAnimationListener(this));




        return v;
    }

    @Override
    public void a(final int position, View convertView) {
        Button readButton=(Button)convertView.findViewById(R.id.buttonyes);
        final TextView label=(TextView)convertView.findViewById(R.id.position);
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
        label.setTypeface(myTypeface);
        // Typefaces are loaded from assets on every fill; for example, position 4 with flag 0 gets
        // a grey italic label reading tab "Capítulo" tab "5" and a "Yes" button.
        if(readFlags[position]==0){
            label.setTextColor(Color.parseColor("#757575"));
            myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Italic.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t" + (position + 1));
            label.setTextColor(Color.parseColor("#757575"));

            myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Italic.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t" + (position+1));
            readButton.setText("Yes");


        }
        else if(readFlags[position]==1) {
            label.setTextColor(Color.parseColor("#424242"));
            myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t"+(position+1));

            label.setTextColor(Color.parseColor("#424242"));

            myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t" +(position+1));
            readButton.setText("No");
        }

        else{
            myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t" + (position + 1));
            label.setTextColor(Color.parseColor("#000000"));

            myTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t" + (position+1));
            readButton.setText("No");
        }

        // The same position is passed for both index arguments, so the listener's position check
        // always holds and the flag value alone picks its branch.
        readButton.setOnClickListener(new ReadToggleListener(this,position,position,label,readButton));


    }


}
