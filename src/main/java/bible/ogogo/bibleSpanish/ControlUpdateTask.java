/*
 * Runs one ControlTableHelper.setControlValue call in AsyncTask's doInBackground, so the database
 * write stays off the calling thread; mode is the column flag and value the number stored.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.os.AsyncTask;

public class ControlUpdateTask extends AsyncTask<Void, Void, Void> {

	 Context c;
		   int value,mode;
		   public ControlUpdateTask(Context c,int mode, int value)
		   {

			this.c=c;
			this.mode=mode;
			this.value=value;

		   }
		   protected Void doInBackground(Void... values) 
	        {
	        	new ControlTableHelper(c).setControlValue(mode,value);
	            return null;
	        }

	    	
}
