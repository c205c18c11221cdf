/*
 * Registers with the Umeng push service as the process starts and saves the returned device token
 * into the row with id 1 of the local user table.
 */
package com.zenrorix.youth;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class MyApplication extends Application {
    public void onCreate() {
        super.onCreate();

        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String device_token) {
                Log.i("UmengDeviceToken", device_token);

                SQLiteOpenHelper helper = new SqliteHelper(getApplicationContext());
                SQLiteDatabase dbconn = helper.getReadableDatabase();
                // SqliteHelper.onCreate inserts row 1 when it first creates the database, so this
                // update finds a row even on first launch.
                dbconn.execSQL("UPDATE `user` SET push_token=? WHERE id=1", new Object[]{device_token});
                helper.close();
            }

            @Override
            public void onFailure(String code, String description) {
                // On failure no token is saved.
                Log.i("UmengDeviceFail", code + ", " + description);
            }
        });
    }
}
