/*
 * Offers two skill topics; choosing one shows a full-screen ad, and the matching screen opens only
 * when onAdClosed fires. The tapped id waits in selectedOption between the click and the ad
 * closing, then is cleared so a later close opens nothing. Ad setup is skipped when
 * AdConfig.adBlocked is set.
 */
package fennevex.vnhaos.vnasda.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdConfig;
import fennevex.vnhaos.vnasda.ad.AdManager;

public class SkillActivity extends AdBaseActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * -1 means nothing is pending; any other value is a view id stored by onClick.
     */
    private int selectedOption = -1; // 记录用户选择的内容 ID




    // ================================== 生命周期 ==================================


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill;
    }

    @Override
    protected void initData() {
        setupAd();
    }



    /**
     * Posting runs openSelectedOption on a later main-thread pass instead of inside the ad
     * callback itself.
     */
    @Override
    protected void onAdClosed() {
        //延迟处理跳转
        bannerView.post(this::openSelectedOption);
    }

    // ================================== Click Listeners ==================================


    @OnClick({
            R.id.back_btn,
            R.id.btn_option1,
            R.id.btn_option2
    })
    public void onClick(View view) {
        // Stored for every click, back included. Back finishes at once, and openSelectedOption has
        // no case for it.
        selectedOption = view.getId();
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_option1:
            case R.id.btn_option2:
                showFullScreenAd();
                break;
        }
    }


    // ================================= 内部逻辑方法 ================================

    private void setupAd() {
        // With ads blocked, neither the full-screen ad nor the banner is set up.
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
    private void openSelectedOption() {
        // An id with no case, such as back_btn, starts nothing but is still reset below.
        if (selectedOption != -1) {
            Intent intent;
            switch (selectedOption) {
                case R.id.btn_option1:
                   intent = new Intent(activity, QiActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_option2:
                     intent = new Intent(activity, TechniqueActivity.class);
                    startActivity(intent);
                    break;
            }
            selectedOption = -1; // 重置选项
        }
    }

}
