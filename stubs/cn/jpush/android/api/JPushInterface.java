// Stand-in for the JPush push service SDK (cn.jpush.android): no push connection; the
// registration id is generated once and kept in the app's SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    public static void setDebugMode(boolean debugMode) {
        Log.d("king", "JPushInterface.setDebugMode: " + debugMode);
    }

    public static void init(Context context) {
        Log.d("king", "JPushInterface.init: " + getRegistrationID(context));
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            // Set at once; JPush has none until its server registers.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
