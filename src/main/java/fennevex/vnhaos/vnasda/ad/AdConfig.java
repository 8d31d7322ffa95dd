/*
 * Static store of ad slot ids and switches read by AdManager and AdBaseActivity; the ids start
 * empty and are filled through the setters.
 */
package fennevex.vnhaos.vnasda.ad;

import android.text.TextUtils;

import fennevex.vnhaos.vnasda.App;
import fennevex.vnhaos.vnasda.R;

public class AdConfig {
    public static String defaultAdId = "";

    private static String appKey = "1";
    private static String huaweiBannerId = "";
    private static String fullScreenId = "";
    private static String interstitialId = "";
    private static String bannerId = "";
    private static String customBannerId = "";

    public static boolean adEnabled = true;
    public static boolean adBlocked = false;
    public static boolean adPromptEnabled = true;
    /**
     * Compared against 0, 4 and 5 in AdBaseActivity to skip interstitial or banner requests.
     */
    public static int adMode = 1;

    public static String getAppKey() {
        return appKey;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    /**
     * On the channel matched by isHuawei this returns huaweiBannerId; elsewhere a non-empty
     * customBannerId wins, and the fallback is again huaweiBannerId.
     */
    public static String getBannerCodeId() {
        if (isHuawei()) {
            return huaweiBannerId;
        }
        if (!TextUtils.isEmpty(customBannerId)) {
            return customBannerId;
        }
        return huaweiBannerId;
    }

    public static String getFullScreenId() {
        return fullScreenId;
    }

    public static boolean isHuawei() {
        // Reads the channel string resource through App.getInstance() on each call rather than
        // caching it.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setBannerId(String id) {
        bannerId = id;
    }

    public static void setInterstitialId(String id) {
        interstitialId = id;
    }

    public static void setPlaceholderId(String id) {
    }

    public static void setHuaweiBannerId(String id) {
        huaweiBannerId = id;
    }

    public static void setFullScreenId(String id) {
        fullScreenId = id;
    }
}
