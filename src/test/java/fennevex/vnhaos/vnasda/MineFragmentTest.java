/*
 * Robolectric tests of the personal centre screen, opened as an activity. The first test toggles
 * the personalised-ads flag and checks the icon, the stored value and the toast across two visits.
 * It then walks each row: the three document rows, the ICP and feedback pages, the version dialog,
 * the report panel and the back button. The second test checks that revoking consent asks first.
 * On confirmation it must store the first-run flag, delete the cache contents and start the start
 * screen, which shows the consent dialog again.
 */
package fennevex.vnhaos.vnasda;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import fennevex.vnhaos.vnasda.activity.FeedbackActivity;
import fennevex.vnhaos.vnasda.activity.IcpActivity;
import fennevex.vnhaos.vnasda.activity.PrivacyActivity;
import fennevex.vnhaos.vnasda.activity.StartActivity;
import fennevex.vnhaos.vnasda.ad.AdPreferences;
import fennevex.vnhaos.vnasda.fragment.MineFragment;
import fennevex.vnhaos.vnasda.view.PrivacyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends Screens {

    /**
     * Reads which drawable resource the notice icon was created from, so the open and closed
     * states can be told apart.
     */
    private static int icon(MineFragment mine) {
        ImageView view = mine.findViewById(R.id.qib_user_notice);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalCentreRowsOpenTheirPages() {
        MineFragment mine = open(MineFragment.class);
        assertEquals(R.mipmap.icon_set_notice_open, icon(mine));
        click(mine, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(mine));
        assertFalse(AdPreferences.isNoticeOpen());
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        // The next visit starts from the stored flag; switching back turns it on again.
        MineFragment again = open(MineFragment.class);
        assertEquals(R.mipmap.icon_set_notice_close, icon(again));
        click(again, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(again));
        assertTrue(AdPreferences.isNoticeOpen());
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());

        String[] titles = {"隐私政策", "用户协议", "儿童隐私保护指引"};
        int[] rows = {R.id.qib_private, R.id.qib_user, R.id.child};
        // Each row must open PrivacyActivity with the title at the same index as in
        // PrivacyActivity's TITLES.
        for (int type = 0; type < 3; type++) {
            click(mine, rows[type]);
            assertEquals(titles[type], StartFlowTest.title(follow(mine, PrivacyActivity.class)));
        }
        click(mine, R.id.tv_icp);
        follow(mine, IcpActivity.class);
        click(mine, R.id.qib_advice);
        follow(mine, FeedbackActivity.class);

        click(mine, R.id.qib_version);
        Dialog version = ShadowDialog.getLatestDialog();
        assertTrue(version instanceof AlertDialog && version.isShowing());
        String message = ((TextView) version.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(mine.getString(R.string.app_name)) && message.contains("v1.4"));

        View report = mine.findViewById(R.id.viewLayout);
        click(mine, R.id.jubao);
        assertEquals(View.VISIBLE, report.getVisibility());
        click(mine, R.id.close);
        assertEquals(View.GONE, report.getVisibility());
        assertEquals("已提交举报信息", ShadowToast.getTextOfLatestToast());

        click(mine, R.id.img_back);
        assertTrue(mine.isFinishing());
    }

    @Test
    public void revokeResetsConsentClearsCacheAndRestarts() throws IOException {
        MineFragment mine = open(MineFragment.class);
        // Consent starts as given, with "first" set to false, so that the revoke setting it to
        // true can be seen.
        mine.getSharedPreferences("LuckyPrivacy", 0).edit().putBoolean("first", false).apply();
        // A file inside a subdirectory checks that clearing the cache goes into directories rather
        // than removing only top-level files.
        File nested = new File(mine.getCacheDir(), "dir/file");
        assertTrue(nested.getParentFile().mkdirs() && nested.createNewFile());

        // Cancelling changes nothing.
        click(mine, R.id.qib_revoke);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle runs any posted work, so anything scheduled by the cancel would show in the checks
        // below.
        idle();
        assertTrue(nested.exists());
        assertNull(shadowOf(mine).getNextStartedActivity());

        click(mine, R.id.qib_revoke);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(mine.getSharedPreferences("LuckyPrivacy", 0).getBoolean("first", false));
        assertFalse(nested.exists());
        // The start screen asks for consent again.
        follow(mine, StartActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyDialog && consent.isShowing());
    }
}
