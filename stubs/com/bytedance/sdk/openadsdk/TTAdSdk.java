// Stand-in for the ad SDK (not served by any registry): SDK start-up and its manager. Loads
// answer at once with placeholder ads; nothing goes to a network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

public class TTAdSdk {
    private static TTAdManager manager;

    private TTAdSdk() {
    }

    /**
     * Starts the SDK; the app id is not checked.
     */
    public static void init(Context context, String appId) {
        manager = AdNative::new;
    }

    /**
     * Null until init ran.
     */
    public static TTAdManager getAdManager() {
        return manager;
    }

    /**
     * Answers every load synchronously with one ad.
     */
    private static class AdNative implements TTAdNative {
        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        }
    }
}
