package bible.ogogo.bibleSpanish;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;

public class BibleService extends Service implements Runnable {


 
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
       // run() lowers its own thread's priority and reads the database, so it runs on a thread of
       // its own, off the main thread.
       new Thread(this).start();
    }

	@Override
	public void run() {
		 android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		 Calendar c = Calendar.getInstance();

			int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
			int notifiedDay = new ControlDatabase(this).getFlag(10);

			// The notifier runs only when today's day of week differs from the value held in flag
			// 10.
			if(dayOfWeek != notifiedDay){
		new RandomVerseNotifier(this,dayOfWeek).execute();
			}
	}
    
  
}
