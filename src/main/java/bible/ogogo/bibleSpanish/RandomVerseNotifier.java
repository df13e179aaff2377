/*
 * Picks a random book and chapter in the background, saves the pick to "MyPref", posts a
 * notification that opens MyActivity, and then starts ControlUpdateTask. A chapter is accepted
 * when its BIBLE_WORDS query reports a nonzero first match. There are up to 700 random tries, then
 * an ordered scan of every book and chapter, and if that also fails, an untested random pick.
 * onPostExecute stores the chapter 0-based and shows it 1-based.
 */
package bible.ogogo.bibleSpanish;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.ogogo.bibleSpanish.R;

import java.util.Random;

public class RandomVerseNotifier extends AsyncTask<Void, Void, ReminderSetting> {
    Context context;
    /**
     * Passed unchanged to ControlUpdateTask once the notification is posted.
     */
    int dayOfWeek;

    public RandomVerseNotifier(Context context, int dayOfWeek) {
        this.context = context;
        this.dayOfWeek=dayOfWeek;
    }


    @Override
    protected ReminderSetting doInBackground(Void... voids) {
        boolean flag=true;
        ReminderSetting reminderSetting = new ReminderSetting();
            try {
                BibleDatabase bibleDatabase=new BibleDatabase(context);
                // The names array of this SAINTS query is the pool of books every later pick draws
                // from.
                QueryResult books=bibleDatabase.queryWords("SAINTS","hi",1,4);
                // These are the values returned if a later step throws, since the catch falls
                // through to the same return.
                reminderSetting.name="John";
                reminderSetting.count=1;
                Random random = new Random();
                int count=0;
                // pick random chapters until one has word matches, at most 700 tries
                while (count < 700) {
                    int i = random.nextInt(books.names.length);
                    reminderSetting.name=books.names[i];
                    bibleDatabase=new BibleDatabase(context);

                    QueryResult book=bibleDatabase.queryWords("SAINTS",reminderSetting.name,0,5);
                    // nextInt(n) + 1 gives 1 to counts[0]; for example, counts[0] = 5 gives 1 to
                    // 5. If counts[0] is not positive, nextInt throws and the catch path returns
                    // the current setting.
                    reminderSetting.count = (random.nextInt(book.counts[0]) + 1);
                    bibleDatabase=new BibleDatabase(context);
                    final BookTextLoader bookTextLoader = new BookTextLoader(context, reminderSetting.name, 0);
                    if(reminderSetting.count >book.counts[0]||reminderSetting.count ==0)
                        reminderSetting.count =1;
                    // The querySaint text of a BookTextLoader for the chosen book, together with
                    // the chapter number, selects what BIBLE_WORDS is queried for.
                    QueryResult chapter=bibleDatabase.queryWords("BIBLE_WORDS",bookTextLoader.querySaint(), reminderSetting.count,1);


                    // A nonzero first match ends the search; otherwise count grows and another
                    // random book is drawn.
                    if (chapter.matches[0]!=0) {
                        flag = false;
                        break;
                    }
                    count++;
                }

                // count reaches 700 only when no random try matched, because a match breaks out
                // with count still below 700.
                if (count >= 700) {

                    int i=0;
                    flag=true;
                    // Ordered fallback: books in names order and chapters 1 to counts[0], stopping
                    // at the first match; the check after the inner loop carries that stop out of
                    // the outer loop.
                    for (i = 0; i < books.names.length; i++) {
                        bibleDatabase=new BibleDatabase(context);
                        QueryResult book=bibleDatabase.queryWords("SAINTS",books.names[i],0,5);
                        for (int j = 0; j < book.counts[0]; j++) {
                            reminderSetting.count = j + 1;
                            reminderSetting.name = books.names[i];
                            bibleDatabase=new BibleDatabase(context);
                            QueryResult chapter=bibleDatabase.queryWords("BIBLE_WORDS",new BookTextLoader(context, reminderSetting.name, 0).querySaint(), reminderSetting.count,1);
                            // Accepted on the same test as the random loop: the chapter is not read.
                            if (chapter.matches[0]!=0) {
                                flag = false;
                                break;
                            }
                        }
                        if (flag == false) {
                            break;
                        }
                    }
                    // If the full scan found nothing, a random chapter is used without any match
                    // test.
                    if(flag==true)
                    {
                        i = random.nextInt(books.names.length);
                        reminderSetting.name=books.names[i];
                        bibleDatabase=new BibleDatabase(context);
                        QueryResult book=bibleDatabase.queryWords("SAINTS",reminderSetting.name,0,5);
                        reminderSetting.count = (random.nextInt(book.counts[0]) + 1);
                        if(reminderSetting.count >book.counts[0]||reminderSetting.count ==0)
                            reminderSetting.count =1;
                    }
                }
                return reminderSetting;
            } catch (Exception e) {
                Log.e("error  notification in background", "" + e.getMessage());
            }
            return reminderSetting;
        }

    @Override
    protected void onPostExecute(ReminderSetting reminderSetting){
        try {
            // Turns the chapter into a 0-based value for "position"; the notification text adds 1
            // back, so chapter 3 is stored as 2 and shown as 3.
            reminderSetting.count--;
            SharedPreferences shareReminder = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shareReminder.edit();
            editor.putString("booksstring", reminderSetting.name);
            editor.putInt("position", reminderSetting.count);
            editor.putInt("flagnot", 1);
            editor.apply();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context.getApplicationContext(), MyActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            Notification notification = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("Your Bible Reading")
                    .setContentText(reminderSetting.name + " :\tCap\u00edtulo \t"  + (1+reminderSetting.count))
                    .setContentIntent(pendingIntent).getNotification();
            // FLAG_AUTO_CANCEL dismisses the notification when tapped; FLAG_INSISTENT repeats its
            // sound until it is cancelled or the notification window is opened.
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
            // Id 1 is fixed, so each new notification replaces the previous one.
            notificationManager.notify(1, notification);
            // Starts only after the notification has been posted; an exception earlier in this
            // method skips it.
            ControlUpdateTask controlUpdateTask=new ControlUpdateTask(context,10,dayOfWeek);
            controlUpdateTask.execute();

        } catch (Exception e) {
            Log.e("error  notification ", "" + e.getMessage());
        }

    }
}
