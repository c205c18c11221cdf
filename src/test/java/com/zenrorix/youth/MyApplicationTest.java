/*
 * Robolectric tests check that launching the application leaves a push token in the SQLite `user`
 * row with id 1, and that a failed push registration with no active network keeps an already
 * stored token.
 */
package com.zenrorix.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private String token() {
        // stringForQuery returns the first column of the first row, so a NULL push_token gives
        // null and fails launchStoresToken.
        return DatabaseUtils.stringForQuery(new SqliteHelper(app).getReadableDatabase(),
                "SELECT push_token FROM `user` WHERE id=1", null);
    }

    @Test
    public void launchStoresToken() {
        assertNotNull(token());
    }

    @Test
    public void failedRegistrationKeepsToken() {
        new SqliteHelper(app).getWritableDatabase()
                .execSQL("UPDATE `user` SET push_token=? WHERE id=1", new Object[]{"known"});
        // Clearing the active network makes PushAgent.register report failure instead of handing
        // out a new token, so onCreate must leave "known" as it is.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((MyApplication) app).onCreate();
        assertEquals("known", token());
    }
}
