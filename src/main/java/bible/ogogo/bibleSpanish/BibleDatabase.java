/*
 * Runs read-only SQLite queries on the Bible database that SQLiteAssetHelper supplies from the
 * app's assets, and copies each row into a QueryResult. queryWords picks a column list by table
 * and builds a WHERE clause from type. It then fills the result's parallel arrays one row at a
 * time, using total as the write position. Each call opens the database and closes it before
 * returning.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class BibleDatabase extends SQLiteAssetHelper {
    /**
     * ControlDatabase names this same file and version, so both helpers open one database file.
     */
    private static final String DATABASE_NAME = "bibledatabase.db";
    private static final int DATABASE_VERSION = 2;
    String label="Select DataBase";
    public BibleDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * table must be "SAINTS" or "BIBLE_WORDS"; any other table leaves columns empty, and indexing
     * it throws. type picks the WHERE clause. id is concatenated into the SQL as an int, while
     * key is bound as an argument. total ends equal to the row count.
     */
    public QueryResult queryWords(String table,String key,int id,int type){
        QueryResult result=new QueryResult();
        SQLiteDatabase database=this.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder=new SQLiteQueryBuilder();
        Cursor cursor=null;
        String[] columns = new String[]{};

            if(table.equals("SAINTS")){
                columns = new String[] { "_ID", "SAINT_NM" , "TEST_FLG", "CHPTR_CNT"};
                table="SAINTS";
            }else if(table.equals("BIBLE_WORDS")){
                // The constant 0 comes first under the alias _id, so each index is one higher than
                // in the SAINTS list: columns[2] is CHPTER_NUM here but TEST_FLG for SAINTS.
                columns = new String[] { "0 _id", "_ID", "CHPTER_NUM" , "VERSUS", "VERSUS_TXT","FAV_FLG","READ_FLG"};
                table="BIBLE_WORDS";
            }

        queryBuilder.setTables(table);
        // A case reads different columns per table. On BIBLE_WORDS, case 0 selects CHPTER_NUM = id
        // and _ID = key; on SAINTS it selects TEST_FLG = id and SAINT_NM = key. Cases 2, 3 and
        // default index columns[4] or [5], which exist only in the BIBLE_WORDS list.
        switch(type){
            case 0:
                cursor=queryBuilder.query(database,columns,columns[2]+" ="+id+" AND "+columns[1]+" = ?",new String[]{key}, null, null, null);
                break;
            case 1:
                cursor=queryBuilder.query(database,columns,columns[2]+" ="+id+" AND "+columns[1]+" = ? AND "+columns[3]+"= 1",new String[]{key}, null, null, null);
                break;
            case 2://Favourite Mode
                cursor=queryBuilder.query(database,columns,columns[5]+" ="+id,null, null, null, null);
                break;
            case 3://All books search
                // Wraps key in % so LIKE matches it anywhere in VERSUS_TXT: key "luz" becomes
                // "%luz%". Because key is bound, it is not parsed as SQL, but a % or _ inside it
                // still acts as a LIKE wildcard.
                cursor=queryBuilder.query(database,columns,columns[4]+" LIKE ?",new String[]{"%"+key+"%"},null,null,null);
                break;
            case 4:
                cursor=queryBuilder.query(database,columns,columns[2] +"="+id,null, null, null, null);
                break;
            case 5:
                cursor=queryBuilder.query(database,columns,columns[1] +" LIKE ?", new String[]{"%"+key+"%"}, null, null, null);
                break;
            case 6:
                cursor=queryBuilder.query(database,columns,columns[3]+" = 1 AND "+columns[1]+" = ?",new String[]{key}, null, null, null);
                break;
            default:
                cursor=queryBuilder.query(database,columns,columns[4]+" LIKE ?",new String[]{"%"+key+"%"},null,null,null);
        }
       // The arrays are sized from the cursor count before the loop, so total never passes their
       // length. An empty cursor gives zero-length arrays and total 0, because moveToFirst then
       // leaves the cursor after the last row.
       if(table.equals("SAINTS")){
            result.counts=new Integer[cursor.getCount()];
            result.names=new String[cursor.getCount()];
        }else if(table.equals("BIBLE_WORDS")){
           result.verses=new String[cursor.getCount()];
           result.books=new String[cursor.getCount()];
           result .matches=new int[cursor.getCount()];
           result.ids=new int[cursor.getCount()];
           result.numbers=new int[cursor.getCount()];
           result.counts=new Integer[cursor.getCount()];
       }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if(table.equals("SAINTS")){
                result.names[result.total]= cursor.getString(cursor.getColumnIndex
                        ("SAINT_NM"));
                result.counts[result.total]=cursor.getInt(cursor.getColumnIndex
                        ("CHPTR_CNT"));
            }else if(table.equals("BIBLE_WORDS")){
                // Fields pair up by position: books takes VERSUS_TXT, matches READ_FLG, ids
                // FAV_FLG, counts CHPTER_NUM, numbers VERSUS and verses the _ID text.
                // BibleSearchTask and FavouritesFragment read them in this pairing.
                result.books[result.total]=cursor.getString(cursor.getColumnIndex("VERSUS_TXT"));
                result.matches[result.total]=cursor.getInt(cursor.getColumnIndex("READ_FLG"));
                result.ids[result.total]=cursor.getInt(cursor.getColumnIndex("FAV_FLG"));
                result.counts[result.total]=cursor.getInt(cursor.getColumnIndex
                        ("CHPTER_NUM"));
                result.numbers[result.total]=cursor.getInt(cursor.getColumnIndex
                        ("VERSUS"));
                result.verses[result.total]=cursor.getString(cursor.getColumnIndex
                        ("_ID"));
            }

            result.total++;
            cursor.moveToNext();
        }
        cursor.close();
        database.close();
        return result;
    }
}
