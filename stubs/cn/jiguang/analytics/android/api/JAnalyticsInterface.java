// Stand-in for the JAnalytics statistics service SDK (cn.jiguang.analytics): page events are only
// logged.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {

    public static void setDebugMode(boolean debugMode) {
        Log.d("king", "JAnalyticsInterface.setDebugMode: " + debugMode);
    }

    public static void init(Context context) {
        Log.d("king", "JAnalyticsInterface.init");
    }

    /**
     * Only logs; the real SDK records the page visit for statistics.
     */
    public static void onPageStart(Context context, String pageName) {
        Log.d("king", "JAnalyticsInterface.onPageStart: " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d("king", "JAnalyticsInterface.onPageEnd: " + pageName);
    }
}
