/*
 * Shows two tabs of technique buttons, eating and terms, and swaps which container is visible.
 * Tapping a technique shows a full-screen ad. When onAdClosed fires, handleSelection maps the
 * remembered button id to a picture number and label and passes them, with the current tab, to
 * AnswerRecorder. selectedId carries the choice across the ad, and isEatingTab tells which set the
 * number belongs to, since both tabs number from "1".
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdConfig;
import fennevex.vnhaos.vnasda.ad.AdManager;
import fennevex.vnhaos.vnasda.helper.AnswerRecorder;

public class TechniqueActivity extends AdBaseActivity {

    @BindView(R.id.btn_eating)
    TextView btnEating;
    @BindView(R.id.btn_terms)
    TextView btnTerms;
    @BindView(R.id.eating_container)
    View eatingContainer;
    @BindView(R.id.terms_container)
    View termsContainer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * -1 means no pending choice. Tab and back ids are stored too, but handleSelection maps them
     * to nothing.
     */
    private int selectedId = -1; // 记录用户点击的按钮 ID
    /**
     * Starts on the eating tab, which initData's updateTabs applies to the views. handleSelection
     * also reads it, so it names the tab showing when the ad closes.
     */
    private boolean isEatingTab = true;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_technique;
    }

    @Override
    protected void initData() {
        // Tabs are styled before ad setup, so the right container shows even when ads are blocked
        // and setupAd returns early.
        updateTabs();
        setupAd();
    }



    @Override
    protected void onAdClosed() {
        //延迟处理跳转
        bannerView.post(this::handleSelection);
    }

    // ================================== Click Listeners ==================================

    @OnClick({
            R.id.back_btn,
            R.id.btn_eating, R.id.btn_terms,
            R.id.btn_eating_1, R.id.btn_eating_2,R.id.btn_eating_3,R.id.btn_eating_4,R.id.btn_eating_5,R.id.btn_eating_6,R.id.btn_eating_7,
            R.id.btn_eating_8,R.id.btn_eating_9,R.id.btn_eating_10,R.id.btn_eating_11,R.id.btn_eating_12,
            R.id.btn_terms_1, R.id.btn_terms_2,R.id.btn_terms_3,R.id.btn_terms_4,R.id.btn_terms_5,R.id.btn_terms_6,R.id.btn_terms_7,
            R.id.btn_terms_8,R.id.btn_terms_9
    })
    public void onClick(View view) {
        // Every click overwrites the pending id, so only the latest tap counts when the ad closes.
        selectedId = view.getId();
        switch (view.getId()) {
            case R.id.btn_eating:
                isEatingTab = true;
                updateTabs();
                break;
            case R.id.btn_terms:
                isEatingTab = false;
                updateTabs();
                break;
            case R.id.back_btn:
                finish();
                break;
            // Every id in the @OnClick list other than the two tabs and back is a technique
            // button, so this branch covers all 21 of them.
            default:
                showFullScreenAd();
                break;
        }
    }



    // ================================= 内部逻辑方法 ================================

    private void handleSelection() {
        if (selectedId != -1) {
            // Both start empty so that an id with no case is caught below and never reaches
            // AnswerRecorder.
            String picId = "";
            String story = "";
            switch (selectedId) {
                case R.id.btn_eating_1:
                    picId = "1";
                    story = "长";
                    break;
                case R.id.btn_eating_2:
                    picId = "2";
                    story = "虎";
                    break;
                case R.id.btn_eating_3:
                    picId = "3";
                    story = "镇";
                    break;
                case R.id.btn_eating_4:
                    picId = "4";
                    story = "挂";
                    break;
                case R.id.btn_eating_5:
                    picId = "5";
                    story = "夹";
                    break;
                case R.id.btn_eating_6:
                    picId = "6";
                    story = "跨";
                    break;
                case R.id.btn_eating_7:
                    picId = "7";
                    story = "刺";
                    break;
                case R.id.btn_eating_8:
                    picId = "8";
                    story = "退";
                    break;
                case R.id.btn_eating_9:
                    picId = "9";
                    story = "接";
                    break;
                case R.id.btn_eating_10:
                    picId = "10";
                    story = "顶";
                    break;
                case R.id.btn_eating_11:
                    picId = "11";
                    story = "挡";
                    break;
                case R.id.btn_eating_12:
                    picId = "12";
                    story = "挤";
                    break;
                // Terms numbering restarts at "1", so picId alone cannot tell the tabs apart;
                // isEatingTab does.
                case R.id.btn_terms_1:
                    picId = "1";
                    story = "打吃";
                    break;
                case R.id.btn_terms_2:
                    picId = "2";
                    story = "双吃";
                    break;
                case R.id.btn_terms_3:
                    picId = "3";
                    story = "断吃";
                    break;
                case R.id.btn_terms_4:
                    picId = "4";
                    story = "门吃";
                    break;
                case R.id.btn_terms_5:
                    picId = "5";
                    story = "抱吃";
                    break;
                case R.id.btn_terms_6:
                    picId = "6";
                    story = "扑吃";
                    break;
                case R.id.btn_terms_7:
                    picId = "7";
                    story = "枷吃";
                    break;
                case R.id.btn_terms_8:
                    picId = "8";
                    story = "征吃";
                    break;
                case R.id.btn_terms_9:
                    picId = "9";
                    story = "接不归";
                    break;
            }

            // Example: btn_terms_3 sets picId "3" and story "断吃", and with the terms tab showing
            // this calls showTechnique(this, "3", "断吃", false).
            if (!picId.isEmpty() && !story.isEmpty()) {
                AnswerRecorder.getInstance().showTechnique(this, picId, story, isEatingTab);
            }
            // Cleared after every close, whether or not anything was shown, so a later onAdClosed
            // without a new tap does nothing.
            selectedId = -1; // 重置选项
        }
    }

    private void setupAd() {
        // Same ad setup as SkillActivity: adMode 2 preloads the full-screen ad, and adBlocked
        // bypasses both it and the banner.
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
    /**
     * Exactly one container is visible at a time. The chosen tab gets the selected background and
     * white text, and the other gets the unselected background and text color.
     */
    private void updateTabs() {
        if (isEatingTab) {
            btnEating.setBackgroundResource(R.mipmap.btn_selected_bg);
            btnEating.setTextColor(getResources().getColor(android.R.color.white));
            btnTerms.setBackgroundResource(R.mipmap.btn_unselected_bg);
            btnTerms.setTextColor(getResources().getColor(R.color.unselected_text_color));
            eatingContainer.setVisibility(View.VISIBLE);
            termsContainer.setVisibility(View.GONE);
        } else {
            btnTerms.setBackgroundResource(R.mipmap.btn_selected_bg);
            btnTerms.setTextColor(getResources().getColor(android.R.color.white));
            btnEating.setBackgroundResource(R.mipmap.btn_unselected_bg);
            btnEating.setTextColor(getResources().getColor(R.color.unselected_text_color));
            eatingContainer.setVisibility(View.GONE);
            termsContainer.setVisibility(View.VISIBLE);
        }
    }

}
