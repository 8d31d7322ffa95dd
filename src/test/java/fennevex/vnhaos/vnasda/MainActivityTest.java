/*
 * Robolectric tests of the home screen and its ad gating. They check that a banner is added on
 * open and that each entry opens its page only after the posted ad close. A blocked ad or a
 * missing ad client still opens the page, with no banner. They also check that a second banner
 * waits for the interval, that the dislike control removes the banner, and that a refused
 * full-screen ad still posts an AdCloseEvent. The tests set static fields of AdConfig and
 * AdBaseActivity directly.
 */
package fennevex.vnhaos.vnasda;

import android.view.ViewGroup;

import fennevex.vnhaos.vnasda.activity.JiaoChengActivity;
import fennevex.vnhaos.vnasda.activity.QuestionBankActivity;
import fennevex.vnhaos.vnasda.activity.SimpleGoActivity;
import fennevex.vnhaos.vnasda.activity.SkillActivity;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdCloseEvent;
import fennevex.vnhaos.vnasda.ad.AdConfig;
import fennevex.vnhaos.vnasda.ad.AdManager;
import fennevex.vnhaos.vnasda.fragment.MineFragment;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Screens {

    @Test
    public void bannerShowsAndEachEntryOpensAfterTheAdCloses() {
        MainActivity main = open(MainActivity.class);
        ViewGroup banner = main.findViewById(R.id.bannerView);
        assertEquals(1, banner.getChildCount());

        // ids and pages pair by index; the last entry, mine_btn, starts MineFragment as its own
        // screen.
        int[] ids = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.mine_btn};
        Class<?>[] pages = {QuestionBankActivity.class, JiaoChengActivity.class,
                SimpleGoActivity.class, SkillActivity.class, MineFragment.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // The page opens from the close callback's post, not inside the click.
            assertNull(shadowOf(main).getNextStartedActivity());
            idle();
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The first ad was shown; the later taps were refused, and each refusal still opened its page.
        assertFalse(AdBaseActivity.fullScreenAllowed);
    }

    @Test
    public void blockedAdsOpenThePageAtOnceWithoutBanner() {
        AdConfig.adBlocked = true;
        MainActivity main = open(MainActivity.class);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        click(main, R.id.qib3);
        follow(main, SimpleGoActivity.class);
        assertNull(AdBaseActivity.pendingAdClass);
    }

    @Test
    public void noSecondBannerWithinTheInterval() {
        open(MainActivity.class);
        MainActivity again = open(MainActivity.class);
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.bannerView)).getChildCount());

        // Moving the last ad time back by one full interval makes the next open fall outside the
        // interval, so a banner appears again.
        AdBaseActivity.lastAdTime -= AdBaseActivity.adIntervalMs;
        MainActivity later = open(MainActivity.class);
        assertEquals(1, ((ViewGroup) later.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void failedAdClientShowsNoBannerAndStillOpensThePage() throws Exception {
        // The SDK hands out no client, as when its creation fails; mode 2 preloads too.
        Field sdkManager = TTAdSdk.class.getDeclaredField("manager");
        sdkManager.setAccessible(true);
        Object started = sdkManager.get(null);
        // Replaces the SDK's static manager with one that returns null for any context, and clears
        // AdManager's cached client, so there is no client to load ads with. The finally block
        // restores the manager and the mode.
        sdkManager.set(null, (TTAdManager) context -> null);
        Field client = AdManager.class.getDeclaredField("adNative");
        client.setAccessible(true);
        client.set(AdManager.getInstance(), null);
        int mode = AdConfig.adMode;
        AdConfig.adMode = 2;
        try {
            MainActivity main = open(MainActivity.class);
            assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
            click(main, R.id.qib1);
            follow(main, QuestionBankActivity.class);
        } finally {
            AdConfig.adMode = mode;
            sdkManager.set(null, started);
        }
    }

    @Test
    public void dislikeRemovesTheBanner() {
        MainActivity main = open(MainActivity.class);
        ViewGroup banner = main.findViewById(R.id.bannerView);
        ViewGroup ad = (ViewGroup) banner.getChildAt(0);
        // The dislike control is taken to be the last child of the ad view.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertEquals(0, banner.getChildCount());
    }

    /**
     * Counts the AdCloseEvents delivered through the default EventBus while it is registered.
     */
    public static class CloseCounter {
        int closes;

        @Subscribe
        public void onClose(AdCloseEvent event) {
            closes++;
        }
    }

    @Test
    public void refusedFullScreenAdStillPostsTheClose() {
        CloseCounter counter = new CloseCounter();
        EventBus.getDefault().register(counter);
        try {
            // Both refusal causes are tried, the flag turned off and then the ad block. Each must
            // post exactly one close, so code waiting for the close goes on.
            AdBaseActivity.fullScreenAllowed = false;
            AdManager.getInstance().showFullScreenAd();
            assertEquals(1, counter.closes);

            AdBaseActivity.fullScreenAllowed = true;
            AdConfig.adBlocked = true;
            AdManager.getInstance().showFullScreenAd();
            assertEquals(2, counter.closes);
        } finally {
            EventBus.getDefault().unregister(counter);
        }
    }
}
