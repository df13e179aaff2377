/*
 * Reads integer settings from the control table CNTRL_TBLE, in the same asset database that
 * BibleDatabase opens. getFlag maps a type number from 1 to 10 to one column and returns that
 * column's value. FavouritesFragment asks for 7 (SHWCSE_FAV) and NewsFragment asks for 8
 * (SHWCSE_NEWS).
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class ControlDatabase extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "bibledatabase.db";
    private static final int DATABASE_VERSION = 2;
    String label="Select DataBase";
    public ControlDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Every row is read and flag is overwritten each time, so with several rows the last one wins.
     * An empty table, or a type outside 1 to 10, returns 0, the same value as an unset flag.
     */
    public int getFlag(int type){
        int flag=0;
        String[] columns;
        SQLiteDatabase database=this.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder=new SQLiteQueryBuilder();
        Cursor cursor;
        columns = new String[] { "NTFCTN_FLG", "HOUR", "MINT", "UPD_FLG",
                "SHWCSE_CHPT", "SHWCSE_VERSES", "SHWCSE_FAV", "SHWCSE_NEWS",
                        "SHWCSE_EXPLR", "SWCSE_FLD1" };
        String table="CNTRL_TBLE";
        queryBuilder.setTables(table);
        // There is no selection, so the cursor holds every row, and all ten columns are fetched
        // even though one call uses only one.
        cursor=queryBuilder.query(database,columns,null,null,null,null,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            switch (type){
                case 1://Notification flag
                   flag=cursor.getInt(cursor.getColumnIndex("NTFCTN_FLG"));
                    break;
                case 2:
                   flag=cursor.getInt(cursor.getColumnIndex("HOUR"));
                    break;
                case 3:
                   flag=cursor.getInt(cursor.getColumnIndex("MINT"));
                    break;
                case 4:
                   flag=cursor.getInt(cursor.getColumnIndex("UPD_FLG"));
                    break;
                case 5:
                    flag=cursor.getInt(cursor.getColumnIndex("SHWCSE_CHPT"));
                    break;
                case 6:
                    flag=cursor.getInt(cursor.getColumnIndex("SHWCSE_VERSES"));
                    break;
                case 7:
                    flag=cursor.getInt(cursor.getColumnIndex("SHWCSE_FAV"));
                    break;
                case 8:
                    flag=cursor.getInt(cursor.getColumnIndex("SHWCSE_NEWS"));
                    break;
                case 9:
                    flag=cursor.getInt(cursor.getColumnIndex("SHWCSE_EXPLR"));
                    break;
                case 10:
                    flag=cursor.getInt(cursor.getColumnIndex("SWCSE_FLD1"));
                    break;

            }
            cursor.moveToNext();
        }
        cursor.close();
        // The database is closed before returning, so each getFlag call opens it again.
        database.close();
        return flag;
    }
}
