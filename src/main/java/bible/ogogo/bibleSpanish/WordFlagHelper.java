package bible.ogogo.bibleSpanish;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Sets a flag column in BIBLE_WORDS of the bundled asset database for one key that is fixed at
 * construction. applyUpdate opens the database, picks the where clause and column by mode, runs
 * one parameterised update and closes it. Mode 0 writes READ_FLG on rows matching the book id and
 * chapter. Mode 1 writes FAV_FLG on rows matching book id, chapter and verse. Other modes write
 * nothing.
 */
public class WordFlagHelper extends SQLiteAssetHelper {
	
	String tag = "Updatedatabase";
	Context context;
	 int flag,chapter,mode,verse;
	
	 String bookId;
	public WordFlagHelper(Context context,int flag,String bookId, int chapter,int mode,int verse) {
        super(context,"bibledatabase.db",null,2);
        this.context=context;
        this.flag=flag;
        this.bookId=bookId;
        this.chapter=chapter;
        this.mode=mode;
        this.verse=verse;

    }
	
	//Mode 1 = Favourite
	
	public void applyUpdate()
	{
       SQLiteDatabase database = getReadableDatabase();

		String sql = "";
		
		
			
			switch(mode)
			{
			case 0:
					sql = "_ID = ?"+ " AND " + "CHPTER_NUM = ?";
					// Placeholders are filled in order, so the array lists book id and then
					// chapter to match the clause; chapter 3 becomes the argument "3".
					String[] mArgs = {bookId,String.valueOf(chapter)};
					ContentValues values=new ContentValues();
					values.put("READ_FLG", flag);
					database.update("BIBLE_WORDS", values, sql, mArgs);
					break;
				case 1:
					sql = "_ID = ?"+ " AND " + "CHPTER_NUM = ?"+ " AND " + "VERSUS = ?";
					// Verse is ignored by mode 0 but is part of the key here.
					String[] mArgs1 = {bookId,String.valueOf(chapter),String.valueOf(verse)};
					ContentValues values1=new ContentValues();
					values1.put("FAV_FLG", flag);
					database.update("BIBLE_WORDS", values1, sql, mArgs1);
					break;
				case 3:
					System.out.println("Wednesday");
					break;
				default:
					break;
			}		
			// Closed after every mode, including those that write nothing.
			database.close();
	}

}
