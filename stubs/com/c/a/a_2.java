// Stand-in for the asset-database helper base class that the app names com.c.a.a_2: hands on
// to SQLiteAssetHelper, which copies assets/databases/<name> into the app's database folder on
// first open and opens that copy read-write (getReadableDatabase() too).
package com.c.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class a_2 extends SQLiteAssetHelper {

    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
