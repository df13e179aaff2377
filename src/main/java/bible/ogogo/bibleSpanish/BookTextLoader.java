/*
 * Opens the bundled SQLite asset database and maps a SAINTS row's name to its id or back, in the
 * direction chosen by mode. Each querySaint call opens a readable database, runs one parameterized
 * query on key, reads only the first row, and closes the database and cursor before returning.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class BookTextLoader extends SQLiteAssetHelper {

    int mode;
    String key;
    Context context;
    public BookTextLoader(Context context, String key, int mode) {
        super(context, "bibledatabase.db", null, 2);
        this.context=context;
        this.key=key;
        this.mode=mode;
    }

    // Mode 0 looks up the id for a name, any other mode the name for an id.
    public String querySaint (){
        SQLiteDatabase database=getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // The where clauses below index into this array, columns[1] being the id column and
        // columns[2] the name column, so reordering it changes which column is matched.
        String[] columns = {
                "0 _id","_ID","SAINT_NM","CHPTR_CNT","TEST_FLG",
        };
        queryBuilder.setTables("SAINTS");

        // key is bound as a query argument rather than joined into the SQL text.
        String[] whereArgs ={key};

        Cursor cursor;

        if (mode == 0) {
            cursor = queryBuilder.query(database,columns,columns[2]+ " = ?", whereArgs, null,null,null);

        } else {
            cursor= queryBuilder.query(database,columns, columns[1] + " = ?",whereArgs,null,null,null);
        }
        // Returned unchanged when no row matches, so an unknown key yields "asd" rather than null.
        String a="asd";
        // Only the first matching row is read; any further rows with the same key are ignored.
        if(cursor.moveToFirst()){
            if(mode==0)
                a=cursor.getString(cursor.getColumnIndex("_ID"));
            else
                a=cursor.getString(cursor.getColumnIndex("SAINT_NM"));
        }
        database.close();
        cursor.close();
        return a;
    }

}
