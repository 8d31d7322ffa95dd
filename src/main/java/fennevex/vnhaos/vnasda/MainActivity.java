/*
 * Home screen whose buttons open their pages only after a full-screen ad. A click stores the
 * button's view id in pendingId and asks the base class to show the ad. When the base class
 * reports the ad closed, the stored id is mapped to an Intent, that page is started, and the id is
 * cleared. Banner setup runs from initView. It does nothing when ads are blocked, and in ad mode 2
 * it also preloads a full-screen ad through the shared AdManager bound to this activity.
 */
package fennevex.vnhaos.vnasda;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdConfig;
import fennevex.vnhaos.vnasda.ad.AdManager;
import fennevex.vnhaos.vnasda.activity.JiaoChengActivity;
import fennevex.vnhaos.vnasda.activity.QuestionBankActivity;
import fennevex.vnhaos.vnasda.activity.SimpleGoActivity;
import fennevex.vnhaos.vnasda.activity.SkillActivity;
import fennevex.vnhaos.vnasda.fragment.MineFragment;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Button id waiting to be opened after the ad closes; -1 means nothing is pending.
     */
    private int pendingId = -1;

    private void setupBanner() {
        if (AdConfig.adBlocked) {
            return;
        }
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenAd(false);
        }
        showBannerIfDue(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setupBanner();
    }

    @Override
    protected void onAdClosed() {
        // Posting defers navigation until the current ad callback has returned, so the new page
        // starts from a fresh pass of the UI loop.
        bannerView.post(this::openPendingPage);
    }

    private void openPendingPage() {
        // An ad closing with no click recorded opens nothing.
        if (pendingId == -1) {
            return;
        }

        Intent intent = null;
        switch (pendingId) {
            case R.id.qib1:
                intent = new Intent(context, QuestionBankActivity.class);
                break;
            case R.id.qib2:
                intent = new Intent(context, JiaoChengActivity.class);
                break;
            case R.id.qib3:
                intent = new Intent(context, SimpleGoActivity.class);
                break;
            case R.id.qib4:
                intent = new Intent(context, SkillActivity.class);
                break;
            case R.id.mine_btn:
                intent = new Intent(context, MineFragment.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
        // Cleared whether or not an intent was built, so a later ad close cannot reopen the same
        // page.
        pendingId = -1;
    }

    @OnClick
    public void onClick(View view) {
        pendingId = view.getId();
        // The page is not opened here; navigation waits for onAdClosed.
        showFullScreenAd();
    }
}
