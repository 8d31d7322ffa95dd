package fennevex.vnhaos.vnasda.init;

import android.app.Application;

import fennevex.vnhaos.vnasda.ad.AdConfig;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK, so AdPreferences.getAdManager() has a manager.
 */
public class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application app) {
        TTAdSdk.init(app, AdConfig.getAppKey());
    }
}
