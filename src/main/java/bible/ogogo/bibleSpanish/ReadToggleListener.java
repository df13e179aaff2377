/*
 * Click handler for a chapter row's button that flips the adapter's shared readFlags entry between
 * 0 and 1. It starts a FavouriteTask with the new state and the one-based chapter number, then
 * restyles the label and button it was given.
 */
package bible.ogogo.bibleSpanish;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class ReadToggleListener implements View.OnClickListener {
    final ChapterAdapter adapter;
    final int position;

    final Button toggleButton;
    final int expectedPosition;
    final TextView label;

    /**
     * The two position arguments are stored crosswise, into position and expectedPosition;
     * ChapterAdapter passes equal values, so the swap has no effect there.
     */
    ReadToggleListener(ChapterAdapter adapter, int expectedPosition, int position, TextView label, Button toggleButton) {
        this.adapter = adapter;
        this.position=expectedPosition;
        this.expectedPosition=position;
        this.label=label;
        this.toggleButton=toggleButton;
    }

    @Override
    public void onClick(View view) {
        // A flag of 1 is cleared to 0; a flag that is neither 0 nor 1 matches no branch, so the
        // click does nothing.
        if(adapter.readFlags[position]==1 && expectedPosition ==position){
            adapter.readFlags[position]=0;
            // The chapter sent is position plus one, so position 4 reports chapter 5, with 0 as
            // the new state.
            FavouriteTask favouriteTask=new FavouriteTask(adapter.context,0,adapter.title,(position+1),0,0);
            favouriteTask.execute();
            int textColor=Color.parseColor("#757575");
            Typeface myTypeface = Typeface.createFromAsset(adapter.context.getAssets(),"Roboto-Italic.ttf");
            label.setTypeface(myTypeface);
            label.setTextColor(textColor);
            label.setText("\tCapítulo \t" + (position + 1));
            toggleButton.setText("Yes");

        }
        else if(adapter.readFlags[position]==0 && expectedPosition ==position){
            // A flag of 0 is set to 1, and 1 is sent as the new state.
            FavouriteTask favouriteTask=new FavouriteTask(adapter.context,1,adapter.title,(position+1),0,0);
            favouriteTask.execute();
            adapter.readFlags[position]=1;
            // This repaint is immediate; a later fill in ChapterAdapter restyles the row from the
            // updated flag.
            int textColor=Color.parseColor("#000000");
            label.setTextColor(textColor);
            Typeface myTypeface = Typeface.createFromAsset(adapter.context.getAssets(),"Roboto-Regular.ttf");
            label.setTypeface(myTypeface);
            label.setText("\tCapítulo \t"+(position+1));
            toggleButton.setText("No");
        }


    }
}
