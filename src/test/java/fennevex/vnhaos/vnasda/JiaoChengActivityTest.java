/*
 * Robolectric tests of the video tutorial screen and its JSON parsing. The first test checks that
 * the tutorial list shows first and that both lists hold their three titles. It then switches to
 * the history tab and taps the second card: the player starts only after the looper runs, and it
 * receives that video's title and address. Finally it switches back and leaves by the back button.
 * The second test checks that VideoModel.arrayJson keeps the items read before a malformed entry.
 */
package fennevex.vnhaos.vnasda;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fennevex.vnhaos.vnasda.activity.JiaoChengActivity;
import fennevex.vnhaos.vnasda.activity.SimplePlayer;
import fennevex.vnhaos.vnasda.entity.VideoModel;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JiaoChengActivityTest extends Screens {

    /**
     * Binds each position into a fresh holder from the list's own adapter, so the titles are
     * checked without laying out the list.
     */
    private static void assertTitles(RecyclerView list, String... titles) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        assertEquals(titles.length, adapter.getItemCount());
        for (int i = 0; i < titles.length; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.tv_video_title);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    private static void assertShown(JiaoChengActivity page, boolean tutorial) {
        assertEquals(tutorial ? View.VISIBLE : View.GONE, page.findViewById(R.id.tutorial_container).getVisibility());
        assertEquals(tutorial ? View.GONE : View.VISIBLE, page.findViewById(R.id.history_container).getVisibility());
    }

    @Test
    public void tabsSwitchListsAndACardPlaysItsVideoAfterTheAd() {
        JiaoChengActivity page = open(JiaoChengActivity.class);
        assertShown(page, true);
        assertTitles(page.findViewById(R.id.rv_video_list), "蛋仔派对:五子棋必胜技法!", "围棋入门基础", "中级战术讲解");
        RecyclerView history = page.findViewById(R.id.rv_history_list);
        assertTitles(history, "围棋起源与发展", "唐宋围棋文化", "现代围棋演变");

        click(page, R.id.btn_history);
        assertShown(page, false);
        // Measuring and laying out the list by hand creates its child views, so getChildAt(1)
        // returns the second card.
        history.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        history.layout(0, 0, 2000, history.getMeasuredHeight());
        history.getChildAt(1).performClick();
        // The player opens from the ad close's post, not inside the click.
        assertNull(shadowOf(page).getNextStartedActivity());
        idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("唐宋围棋文化", started.getStringExtra("title"));
        assertEquals("https://example.com/history2.mp4", started.getStringExtra("rawId"));

        click(page, R.id.btn_tutorial);
        assertShown(page, true);
        click(page, R.id.back_btn);
        assertTrue(page.isFinishing());
    }

    @Test
    public void malformedJsonKeepsTheVideosParsedBeforeTheFault() {
        // 7 is not an object, so getJSONObject throws at index 1 and the third item is never read.
        // Text that is not an array gives an empty list.
        List<VideoModel> videos = VideoModel.arrayJson(
                "[{\"title\":\"a\",\"img\":\"i\",\"url\":\"u\"}, 7, {\"title\":\"c\"}]");
        assertEquals(1, videos.size());
        assertEquals("a", videos.get(0).title);
        assertEquals("i", videos.get(0).img);
        assertEquals("u", videos.get(0).url);
        assertTrue(VideoModel.arrayJson("{not json").isEmpty());
    }
}
