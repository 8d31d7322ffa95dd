/*
 * Robolectric test of the ICP record screen. It checks the address loaded at start, and that the
 * ProgressView strip, the web view's first child, hides at 100 and shows below it. It also checks
 * that the top-bar back steps back through the web history while there is any and finishes the
 * screen after that.
 */
package fennevex.vnhaos.vnasda;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import fennevex.vnhaos.vnasda.activity.IcpActivity;
import fennevex.vnhaos.vnasda.view.ProgressView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IcpActivityTest extends Screens {

    @Test
    public void loadsRecordPageShowsProgressAndBackStepsThroughHistory() {
        IcpActivity icp = open(IcpActivity.class);
        WebView web = icp.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://beian.miit.gov.cn/#/home", shadow.getLastLoadedUrl());

        View strip = web.getChildAt(0);
        assertTrue(strip instanceof ProgressView);
        WebChromeClient chrome = shadow.getWebChromeClient();
        // Calling the chrome client directly, with 100 and then 50, checks both branches of the
        // visibility rule without loading a page.
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, strip.getVisibility());
        chrome.onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, strip.getVisibility());

        // The shadow records no history on loadUrl: the page, then a link followed from it.
        shadow.pushEntryToHistory("https://beian.miit.gov.cn/#/home");
        shadow.pushEntryToHistory("https://beian.miit.gov.cn/#/Integrated/index");
        assertTrue(web.canGoBack());
        // With two entries, the first back calls goBack once and leaves the screen open; the
        // second back, with no history left, finishes it.
        click(icp, com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.canGoBack());
        assertFalse(icp.isFinishing());
        click(icp, com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertTrue(icp.isFinishing());
    }
}
