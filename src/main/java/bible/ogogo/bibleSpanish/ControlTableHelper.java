/*
 * Writes one column of CNTRL_TBLE in the bundled asset database, chosen by a numeric flag.
 * ControlUpdateTask calls setControlValue off the main thread. Each call opens the database, runs
 * at most one update and closes it again. Flags 1 to 10 each map to one column; any other flag
 * opens and closes the database without writing.
 */
package bible.ogogo.bibleSpanish;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class ControlTableHelper extends SQLiteAssetHelper {

    String tag = "Updatedatabase";
    Context context;
    public ControlTableHelper(Context context) {
        // Uses the database file bibledatabase.db at version 2, the same name and version
        // WordFlagHelper passes, so both helpers work on one file.
        super(context,"bibledatabase.db",null,2);
        this.context=context;

    }



    /**
     * flag picks the column: 1 NTFCTN_FLG, 2 HOUR, 3 MINT, 4 UPD_FLG, 5 SHWCSE_CHPT, 6
     * SHWCSE_VERSES, 7 SHWCSE_FAV, 8 SHWCSE_NEWS, 9 SHWCSE_EXPLR, 10 SWCSE_FLD1. For example
     * setControlValue(2, 7) stores 7 in HOUR.
     */
    public void setControlValue(int flag,int value)
    {
        SQLiteDatabase database = getReadableDatabase();
        switch (flag)
        {
            case 1:
                ContentValues values1=new ContentValues();
                values1.put("NTFCTN_FLG", value);
                // A null where clause updates every row of the table, not one chosen row; the same
                // holds for each case below.
                database.update("CNTRL_TBLE", values1, null, null);
                break;
            case 2:
                ContentValues values2=new ContentValues();
                values2.put("HOUR", value);
                database.update("CNTRL_TBLE", values2, null, null);
                break;
            case 3:
                ContentValues values3=new ContentValues();
                values3.put("MINT", value);
                database.update("CNTRL_TBLE", values3, null, null);
                break;
            case 4:
                ContentValues values4=new ContentValues();
                values4.put("UPD_FLG", value);
                database.update("CNTRL_TBLE", values4, null, null);
                break;
            case 5:
                ContentValues values5=new ContentValues();
                values5.put("SHWCSE_CHPT", value);
                database.update("CNTRL_TBLE", values5, null, null);
                break;
            case 6:
                ContentValues values6=new ContentValues();
                values6.put("SHWCSE_VERSES", value);
                database.update("CNTRL_TBLE", values6, null, null);
                break;
            case 7:
                ContentValues values7=new ContentValues();
                values7.put("SHWCSE_FAV", value);
                database.update("CNTRL_TBLE", values7, null, null);
                break;
            case 8:
                ContentValues values8=new ContentValues();
                values8.put("SHWCSE_NEWS", value);
                database.update("CNTRL_TBLE", values8, null, null);
                break;
            case 9:
                ContentValues values9=new ContentValues();
                values9.put("SHWCSE_EXPLR", value);
                database.update("CNTRL_TBLE", values9, null, null);
                break;
            case 10:
                ContentValues values10=new ContentValues();
                values10.put("SWCSE_FLD1", value);
                database.update("CNTRL_TBLE", values10, null, null);
                break;

        }

        // Runs after any case, including an unmatched flag.
        database.close();
    }


}
