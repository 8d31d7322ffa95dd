/*
 * Checks that SimplePlayer shows its title in the top bar and plays the url it was launched with.
 * Before each test the url is registered with ShadowMediaPlayer as a 1000 ms video with no
 * preparation delay, so it can prepare. Each created player's shadow is kept for the state checks.
 * The launch intent comes from SimplePlayer.launch called on a plain host activity.
 */
package fennevex.vnhaos.vnasda;

import android.app.Activity;
import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fennevex.vnhaos.vnasda.activity.SimplePlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SimplePlayerTest extends Screens {
    private static final String TITLE = "唐宋围棋文化";
    private static final String URL = "https://example.com/history2.mp4";
    private ShadowMediaPlayer created;

    @Before
    public void knownVideo() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new MediaInfo(1000, 0));
        // Holds the shadow of the most recently created MediaPlayer, so the test can see the state
        // the screen left it in.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created = shadow);
    }

    private Intent launched() {
        Activity host = open(Activity.class);
        SimplePlayer.launch(host, TITLE, URL);
        // Returns the intent that launch started rather than opening it, so each test decides how
        // to build the player screen.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void launchPlaysTheUrlUnderItsTitleAndTopBarBackFinishes() {
        SimplePlayer player = open(SimplePlayer.class, launched());
        QMUITopBarLayout bar = player.findViewById(R.id.topBar);
        assertEquals(TITLE, bar.getTitleView().getText().toString());
        assertEquals(State.STARTED, created.getState());

        player.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void backKeyFinishesAndDestroyReleasesThePlayer() {
        // Built here rather than through open, so this test drives pause, stop and destroy itself
        // and can check the player state afterwards.
        ActivityController<SimplePlayer> controller =
                Robolectric.buildActivity(SimplePlayer.class, launched()).setup();
        // Idling the looper lets the asynchronous prepare finish, so the player is in STARTED.
        idle();
        assertEquals(State.STARTED, created.getState());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // END is the state a MediaPlayer reaches once released, so destroying the screen must have
        // released it.
        assertEquals(State.END, created.getState());
    }
}
