package fennevex.vnhaos.vnasda;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: opens activities as the app starts them, resets the static ad state
 * and destroys every opened screen, so none stays registered on EventBus for the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void resetAds() {
        AdConfig.adBlocked = false;
        AdBaseActivity.fullScreenAllowed = true;
        AdBaseActivity.lastAdTime = 0;
        AdBaseActivity.pendingAdClass = null;
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /**
     * Checks that from started the given screen and opens it with the started intent.
     */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return open(type, started);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
