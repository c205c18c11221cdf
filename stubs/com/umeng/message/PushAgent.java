// Stand-in for the Umeng push SDK.
package com.umeng.message;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.UUID;

public class PushAgent {
    private final Context context;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /**
     * The callback runs on the calling thread before register returns, unlike the Umeng SDK, which
     * registers asynchronously.
     */
    public void register(IUmengRegisterCallback callback) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() == null) {
            callback.onFailure("-1", "no active network");
        } else {
            callback.onSuccess(UUID.randomUUID().toString());
        }
    }
}
