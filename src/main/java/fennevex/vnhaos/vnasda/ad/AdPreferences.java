package fennevex.vnhaos.vnasda.ad;

import android.content.Context;
import android.content.SharedPreferences;

import fennevex.vnhaos.vnasda.App;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The ad SDK's manager and the stored personalised-ads flag.
 */
public class AdPreferences {
    private static final String PREFS = "ad_prefs";
    private static final String KEY_NOTICE_OPEN = "notice_open";

    private AdPreferences() {
    }

    /**
     * Null until AppInitializer started the SDK.
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Personalised ads are open until turned off.
     */
    public static boolean isNoticeOpen() {
        return prefs().getBoolean(KEY_NOTICE_OPEN, true);
    }

    public static void setNoticeOpen(boolean open) {
        prefs().edit().putBoolean(KEY_NOTICE_OPEN, open).apply();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
