/*
 * Base activity that throttles and triggers ads through the AdManager singleton and listens on the
 * default EventBus for ad-closed broadcasts. Static fields hold state shared by every subclass
 * instance: the time of the last ad request, the interval between requests, and the class name
 * waiting for a full-screen ad to close.
 */
package fennevex.vnhaos.vnasda.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import fennevex.vnhaos.vnasda.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdBaseActivity extends BaseActivity {
    public static boolean fullScreenAllowed = true;
    public static long adIntervalMs = 3600000;
    /**
     * Set by showFullScreenAd and cleared by the first subscriber whose class name matches it, so
     * only that class reacts to the broadcast close event.
     */
    public static String pendingAdClass;
    public static long lastInterstitialTime;
    public static long lastAdTime;
    protected boolean adShowing = false;

    private void requestFullScreenAd() {
        if (AdConfig.adMode != 0 && (!AdConfig.isHuawei() || AdConfig.adMode != 4)) {
            adShowing = true;
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadInterstitialAd();
        }
    }

    private void requestBannerAd(ViewGroup container) {
        if (AdConfig.isHuawei() && AdConfig.adMode == 5) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.loadBannerAd(container);
    }

    protected void onAdClosed() {
    }

    protected void showBannerIfDue(ViewGroup container) {
        if (AdConfig.adBlocked) {
            return;
        }
        // lastAdTime starts at 0, so the first call passes; with the default interval, a second
        // call 30 minutes later returns and one 60 minutes later passes.
        if (System.currentTimeMillis() - lastAdTime < adIntervalMs) {
            return;
        }
        lastAdTime = System.currentTimeMillis();
        requestFullScreenAd();
        requestBannerAd(container);
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    protected void showFullScreenAd() {
        if (AdConfig.adBlocked) {
            // Blocked ads still call onAdClosed, so the subclass's follow-up step runs.
            onAdClosed();
            return;
        }
        pendingAdClass = getClass().getName();
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showFullScreenAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adClose) {
        // AdCloseEvent reaches every registered subscriber, so the class name check keeps other
        // screens from acting.
        if (getClass().getName().equals(pendingAdClass)) {
            pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogClose) {
        if (adShowing) {
            adShowing = false;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the @Subscribe methods to receive events; unregistering in
        // onDestroy stops the bus from holding a destroyed activity.
        EventBus.getDefault().register(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
