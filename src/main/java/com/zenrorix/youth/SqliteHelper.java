/*
 * Opens the app's SQLite database file at schema version 1 and, when the file is first created,
 * builds the user table and seeds it with a single row whose id is 1, which the push-token update
 * relies on.
 */
package com.zenrorix.youth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {
    public SqliteHelper(Context context) {
        super(context, "0stk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user` (" +
                               "id         integer primary key, " +
                               "city       varchar, " +
                               "address    varchar, " +
                               "push_token varchar, " +
                               "lat        varchar," +
                               "lnt        varchar);"
                              );

        // INSERT OR IGNORE skips the insert if row 1 already exists, so running it again adds no
        // duplicate.
        sqLiteDatabase.execSQL(
            "INSERT OR IGNORE INTO `user` (`id`) VALUES(1);\n"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
