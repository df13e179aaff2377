/*
 * Moves one flag update onto a background thread. The constructor stores the key and flag, and
 * doInBackground builds a WordFlagHelper from them and calls applyUpdate once. Nothing is returned
 * to the caller.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.os.AsyncTask;

public class FavouriteTask extends AsyncTask<Void, Void, Void> {
	 Context c;
        int flag, chapter,mode,verse;
	   String bookId;
	   public FavouriteTask(Context c,int flag, String bookId,int chapter,int mode,int verse)
	   {
        super();
		this.c=c;
    	this.flag=flag;
    	this.bookId=bookId;
        this.chapter=chapter;
        this.mode=mode;
        this.verse=verse;
	   }
	   protected Void doInBackground(Void... values) 
        {
       	 new WordFlagHelper(c, flag,  bookId, chapter,mode,verse).applyUpdate();

         return null;
        }	    

}
