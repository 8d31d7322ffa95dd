/*
 * Checks the start flow around the privacy dialog. The first StartActivity shows a PrivacyDialog
 * and starts nothing while it shows. Agreeing writes "first" = false to the "LuckyPrivacy"
 * preferences and leads on to LauncherActivity and then MainActivity. Disagreeing finishes without
 * writing anything, and the back key leaves the dialog open. Once consent is stored, later
 * launches skip the dialog. The dialog's two links and PrivacyActivity's three types must open the
 * matching titled page and its asset HTML file.
 */
package fennevex.vnhaos.vnasda;

import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fennevex.vnhaos.vnasda.activity.LauncherActivity;
import fennevex.vnhaos.vnasda.activity.PrivacyActivity;
import fennevex.vnhaos.vnasda.activity.StartActivity;
import fennevex.vnhaos.vnasda.ad.AdPreferences;
import fennevex.vnhaos.vnasda.view.PrivacyDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartFlowTest extends Screens {

    /**
     * Opens the same preferences file the start screen uses, so the test can read or preset the
     * stored consent.
     */
    private static SharedPreferences privacy() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", 0);
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensHome() {
        StartActivity start = open(StartActivity.class);
        // By the time the first screen is up, App holds the application Robolectric created and
        // the ad manager has been initialised.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertNotNull(AdPreferences.getAdManager());

        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing may start while the dialog waits for an answer.
        assertNull(shadowOf(start).getNextStartedActivity());
        dialog.findViewById(R.id.tv_agree).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // The default of true means a false read can only come from a stored agreement.
        assertFalse(privacy().getBoolean("first", true));
        assertTrue(start.isFinishing());
        // The chain is start to launcher to main, and each earlier screen finishes.
        LauncherActivity launcher = follow(start, LauncherActivity.class);
        follow(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void onlyAgreeOrDisagreeClosesTheDialogAndOnlyAgreeIsRemembered() {
        StartActivity start = open(StartActivity.class);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // Back does not close the dialog; only the two buttons do.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_disagree).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        // The key is absent, so disagreeing wrote nothing and the next launch asks again.
        assertFalse(privacy().contains("first"));

        // Disagreeing asks again on the next launch; stored consent goes straight on.
        open(StartActivity.class);
        // The new launch must show a different dialog instance that is showing.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // apply updates the in-memory preferences at once, so the next StartActivity reads the
        // stored consent.
        privacy().edit().putBoolean("first", false).apply();
        // Clearing the latest dialog first means a null at the next check proves the new screen
        // showed none.
        ShadowDialog.reset();
        StartActivity later = open(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(later.isFinishing());
        follow(later, LauncherActivity.class);
    }

    @Test
    public void dialogLinksOpenAgreementAndPolicy() {
        StartActivity start = open(StartActivity.class);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] words = {"《用户协议》", "《隐私政策》"};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            // Picks the span that overlaps chars 55–61 for i = 0 and 62–68 for i = 1, then checks
            // that it covers the bracketed word.
            ClickableSpan span = text.getSpans(55 + 7 * i, 61 + 7 * i, ClickableSpan.class)[0];
            assertEquals(words[i], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            // Calling onClick directly acts as a tap on the link, which must start PrivacyActivity
            // with the matching title.
            span.onClick(message);
            PrivacyActivity page = follow(start, PrivacyActivity.class);
            assertEquals(titles[i], title(page));
        }
        // Following the links leaves the start screen open.
        assertFalse(start.isFinishing());
    }

    @Test
    public void agreementPagesFollowTheTypeAndBackFinishes() {
        String[] titles = {"隐私政策", "用户协议", "儿童隐私保护指引"};
        String[] pages = {"privacy_policy", "user_agreement", "children_privacy"};
        // Without the extra the policy shows.
        PrivacyActivity host = open(PrivacyActivity.class);
        assertEquals(titles[0], title(host));
        for (int type = 0; type < 3; type++) {
            // Each type is started from the host and then followed, so the title and loaded page
            // come from the intent extra. For example, type 1 gives user_agreement.html under the
            // title at index 1.
            PrivacyActivity.start(host, type);
            PrivacyActivity page = follow(host, PrivacyActivity.class);
            assertEquals(titles[type], title(page));
            WebView web = page.findViewById(R.id.webView);
            assertEquals("file:///android_asset/privacy/" + pages[type] + ".html", shadowOf(web).getLastLoadedUrl());
            click(page, com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Reads the title from the QMUI top bar inside the page's topBar view.
     */
    static String title(PrivacyActivity page) {
        return ((QMUITopBarLayout) page.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }
}
