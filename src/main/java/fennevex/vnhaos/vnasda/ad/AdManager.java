/*
 * Single shared wrapper around the ad SDK's native loader that loads and shows interstitial,
 * full-screen video and banner ads for whichever activity was last passed to setActivity. Callers
 * set the activity, then call a load or show method. Results come back through SDK listeners,
 * where this class posts AdCloseEvent or AdDialogCloseEvent to the default EventBus for
 * AdBaseActivity and AdFragment. Full-screen video is kept one ahead: after each close a new ad is
 * preloaded into fullScreenAd, and showFullScreenAd uses that copy or loads and shows at once.
 */
package fennevex.vnhaos.vnasda.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import fennevex.vnhaos.vnasda.App;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {
    private static AdManager instance;
    private TTAdNative adNative;
    /**
     * Shared by every caller; each load or show uses the activity set most recently, so
     * setActivity has to come first.
     */
    private Activity activity;
    /**
     * Preloaded full-screen ad awaiting display; null until a show=false load succeeds, and null
     * again after it closes.
     */
    private TTFullScreenVideoAd fullScreenAd;

    private AdManager() {
        // Every load and show checks adNative for null, and getInstance retries creation while it
        // is null.
        adNative = AdPreferences.getAdManager().createAdNative(App.getInstance());
    }

    private void postAdClosed() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogClosed() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * hasCustomDislike true attaches a DislikeDialog only when the ad offers filter words, and
     * otherwise attaches nothing; false uses the SDK's own dislike flow. Either way, a chosen
     * reason empties container and removes the banner.
     */
    private void setupDislike(TTNativeExpressAd ad, boolean hasCustomDislike, ViewGroup container) {
        if (hasCustomDislike) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
                dialog.setCallback(new DislikeDialog.DislikeCallback() {
                    @Override
                    public void onFilterWordSelected(FilterWord filterWord) {
                        container.removeAllViews();
                    }
                });
                ad.setDislikeDialog(dialog);
                return;
            }
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Created on the first call; each later call also retries the loader while it is still null,
     * so a failed creation is not permanent.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        if (instance.adNative == null) {
            instance.adNative = AdPreferences.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    public void loadInterstitialAd() {
        // A refused request still posts AdDialogCloseEvent, so AdBaseActivity.adShowing is reset.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adBlocked) {
            postAdDialogClosed();
            return;
        }
        adNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialId())
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            // The interstitial is shown as soon as it loads and is not cached, unlike the
            // full-screen path.
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("广告TAG", "插屏广告展示成功--");
                ad.showFullScreenVideoAd(activity);
            }

            public void onError(int code, String message) {
                Log.d("广告TAG", "插屏广告展示失败--，" + code + " : " + message);
            }

            public void onFullScreenVideoCached() {
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * show false preloads into fullScreenAd for a later showFullScreenAd; show true displays at
     * once and posts AdCloseEvent on close or load error. Without an ad client nothing loads; a
     * show then was already refused, and its close posted, by showFullScreenAd.
     */
    public void loadFullScreenAd(boolean show) {
        if (adNative == null) {
            return;
        }
        adNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenId())
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!show) {
                    fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdClosed();
                            // Preloads the next ad into fullScreenAd so the following show can
                            // skip the load wait.
                            loadFullScreenAd(false);
                        }

                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }

            public void onError(int code, String message) {
                Log.d("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (show) {
                    // Posting close on a failed immediate show lets the waiting screen carry on as
                    // if the ad had closed.
                    postAdClosed();
                }
            }

            public void onFullScreenVideoCached() {
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Returns this for chaining.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void loadBannerAd(ViewGroup container) {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adBlocked) {
            return;
        }
        // Banner height is 15% of the screen width: a width of 1080 asks for 1080 x 162.
        float screenWidth = ScreenUtils.getScreenWidth(activity);
        // Three ads are requested, but only the first in the result is rendered.
        adNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(screenWidth, (float) (screenWidth * 0.15d))
                .build(), new TTAdNative.NativeExpressAdListener() {
            public void onError(int code, String message) {
                Log.i("广告TAG", "Banner广告展示失败--" + code + ", message = " + message);
            }

            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setSlideIntervalTime(3000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    public void onAdClicked(View view, int type) {
                    }

                    public void onAdShow(View view, int type) {
                    }

                    public void onRenderFail(View view, String msg, int code) {
                    }

                    // The rendered view replaces whatever the container held, so repeated loads do
                    // not stack banners.
                    public void onRenderSuccess(View view, float w, float h) {
                        Log.d("广告TAG", "Banner广告展示成功--");
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                setupDislike(ad, false, container);
                // Nothing appears until rendering completes and onRenderSuccess adds the view.
                ad.render();
            }
        });
    }

    private void showCachedFullScreenAd() {
        TTFullScreenVideoAd ad = fullScreenAd;
        // With no preloaded ad, one is loaded and shown straight away instead.
        if (ad == null) {
            loadFullScreenAd(true);
        } else {
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared before preloading, so a finished ad is not shown twice.
                    fullScreenAd = null;
                    postAdClosed();
                    loadFullScreenAd(false);
                }

                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            ad.showFullScreenVideoAd(activity);
        }
    }

    public void showFullScreenAd() {
        // Every refusal posts AdCloseEvent so the screen waiting on pendingAdClass carries on;
        // this includes AdBaseActivity.fullScreenAllowed being false.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adBlocked || !AdBaseActivity.fullScreenAllowed) {
            postAdClosed();
            return;
        }
        // Cleared before showing, so after the first full-screen show every later call is refused
        // at the check above until the flag is set true again.
        AdBaseActivity.fullScreenAllowed = false;
        showCachedFullScreenAd();
    }
}
