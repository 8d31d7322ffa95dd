/*
 * Shows one of twenty fixed text entries at a time and steps to the next entry each time the next
 * button is pressed, wrapping at the end; the back button finishes the activity. A next press is
 * deferred behind a full-screen ad. onClick records the button id in pressedId and asks for the
 * ad, and only onAdClosed, through handlePendingClick, performs the advance. At startup initData
 * shows the first entry and then loadBanner prepares the ads.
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

public class QiActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.text)
    TextView textView;

    // 最近点击的按钮 id，广告关闭后再处理；-1 表示没有挂起的点击。
    private int pressedId = -1;
    /**
     * Index into texts of the entry shown; the modulo in advanceText keeps it between 0 and
     * texts.length - 1.
     */
    private int textIndex = 0;
    private final String[] texts = {
        // 1 棋盘基本构造
        "围棋棋盘是由十九条横线和十九条竖线组成，每一条横线和每一条竖线都有一个交叉点，一共361个交叉点。其中有九个加粗的点叫做星位，最中心的点也成为天元。",
        // 2 落子形式
        "对局时执黑棋者先下，然后双方轮流在棋盘的交叉点放置棋子，落子后不得移动或拿起，这体现了围棋“落子无悔”的传统精神和基本行棋规则。",
        // 3 棋子的“气”
        "棋子的“气”是其直线相邻的空交叉点，没有气的棋子必须立即从棋盘上提掉。这是围棋最基本的生存规则，决定了棋子的生死状态。",
        // 4 吃子过程
        "当一方棋子将对方棋子的所有“气”都堵住时，就可以立即提掉这些无气的棋子。这个吃子过程是围棋对局中至关重要的战斗手段。",
        // 5 基本禁着点
        "规则禁止在己方棋子没有“气”的点上落子，除非这一着能立即反提对方的棋子。这条规则避免了无意义的自杀着法。",
        // 6 禁着点
        "“禁着点”是指如果落子会导致己方棋子立即无气，且不能提掉对方棋子，那么该点禁止落子。这是保护棋盘秩序的重要规定。",
        // 7 劫争
        "“劫争”是一种特殊棋形。当一方提掉对方一子后，对方不能立即回提同一处，必须先在别处下一着（找劫材）后才能提回。",
        // 8 终局与胜负规则
        "对局结束时，需双方都确认棋盘上再无可以争夺之处。随后开始计算胜负，根据所用规则（数子法或数目法）判定输赢。",
        // 9 中国规则
        "中国规则采用数子法计算胜负。为平衡黑棋先手优势，规定黑方需贴还3又3/4子。最终所占交叉点多的一方获得胜利。",
        // 10 日本和韩国规则
        "日本和韩国规则采用数目法计算胜负。黑棋贴6目半，终局后比较双方所围得的目数（空地）与所提对方的棋子数总和。",
        // 11 “眼”是活棋的关键，指由己方棋子完全围住的空交叉点。一块棋若拥有两个独立的真“眼”，即可保证永远不被提掉。
        "“眼”是活棋的关键，指由己方棋子完全围住的空交叉点。一块棋若拥有两个独立的真“眼”，即可保证永远不被提掉。",
        // 12 “假眼”看起来像眼，但实际上存在缺陷，可能被对方打破。仅靠假眼无法保证棋块的生存，这是死活判断的基础知识。
        "“假眼”看起来像眼，但实际上存在缺陷，可能被对方打破。仅靠假眼无法保证棋块的生存，这是死活判断的基础知识。",
        // 13 “双活”是特殊局面，双方互围的棋都没有两个眼，但共享“气”而共同存活。这种情况下的棋子都是活棋，不必提走。
        "“双活”是特殊局面，双方互围的棋都没有两个眼，但共享“气”而共同存活。这种情况下的棋子都是活棋，不必提走。",
        // 14 “征子”是一种直线追杀技巧。通过连续叫吃，迫使对方棋子沿一条线逃窜，最终在棋盘边缘将其全部提掉。
        "“征子”是一种直线追杀技巧。通过连续叫吃，迫使对方棋子沿一条线逃窜，最终在棋盘边缘将其全部提掉。",
        // 15 “枷”是一种巧妙的吃子手法。一子落下，就能同时叫吃对方两边的棋子，使其无法两全，如同被枷锁困住一般。
        "“枷”是一种巧妙的吃子手法。一子落下，就能同时叫吃对方两边的棋子，使其无法两全，如同被枷锁困住一般。",
        // 16 基本死活棋形中，“直四”和“曲四”是活棋，无需补棋；“直三”和“弯三”是死棋，必须补一手才能做活。
        "基本死活棋形中，“直四”和“曲四”是活棋，无需补棋；“直三”和“弯三”是死棋，必须补一手才能做活。",
        // 17 “官子”是对局的最后阶段，双方争夺边界上价值较小的区域。精细的官子技术往往能决定一局棋的最终胜负。
        "“官子”是对局的最后阶段，双方争夺边界上价值较小的区域。精细的官子技术往往能决定一局棋的最终胜负。",
        // 18 “先手”指走一步棋后，迫使对方必须应对，否则会遭受更大损失。反之则是“后手”。掌握先手权是重要的战略。
        "“先手”指走一步棋后，迫使对方必须应对，否则会遭受更大损失。反之则是“后手”。掌握先手权是重要的战略。",
        // 19 “围棋十诀”是唐代王积薪总结的战略口诀，如“不得贪胜”、“入界宜缓”等。它们至今仍是指导围棋战略的核心思想。
        "“围棋十诀”是唐代王积薪总结的战略口诀，如“不得贪胜”、“入界宜缓”等。它们至今仍是指导围棋战略的核心思想。",
        // 20 棋盘上九个星位分别位于四角、四边和中腹，它们不仅是坐标，也是布局阶段的战略要点，对棋局发展影响深远。
        "棋盘上九个星位分别位于四角、四边和中腹，它们不仅是坐标，也是布局阶段的战略要点，对棋局发展影响深远。"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qi;
    }

    @Override
    protected void initData() {
        // The text is set before any ad work, so the first entry shows even when ads are blocked.
        updateText();
        loadBanner();
    }

    /**
     * 广告关闭后执行挂起点击。
     */
    @Override
    protected void onAdClosed() {
        // 投递到视图的消息队列中，稍后再处理挂起的点击。
        bannerView.post(this::handlePendingClick);
    }

    /**
     * Runs the action of the deferred click, if there is one, then clears the marker; with no
     * pending click it does nothing.
     */
    private void handlePendingClick() {
        if (pressedId == -1) {
            return;
        }

        if (pressedId == R.id.next_btn) {
            advanceText();
        }

        // Cleared for every recorded id, including the back button, so a later ad close cannot
        // replay an old press.
        pressedId = -1;
    }

    private void loadBanner() {
        // When ads are blocked, neither the full-screen preload nor the banner runs.
        if (AdConfig.adBlocked) {
            return;
        }
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenAd(false);
        }
        // Reached in every unblocked mode, not only mode 2.
        showBannerIfDue(bannerView);
    }

    private void advanceText() {
        // Wraps at the end: with twenty entries, index 19 becomes (19 + 1) % 20 = 0.
        textIndex = (textIndex + 1) % texts.length;
        updateText();
    }

    private void updateText() {
        // Does nothing if the view is not yet bound.
        if (textView != null) {
            textView.setText(texts[textIndex]);
        }
    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        // Stored before branching so that the id is already pending when onAdClosed fires.
        pressedId = id;

        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.next_btn) {
            // No advance happens here; it waits for onAdClosed.
            showFullScreenAd();
        }
    }
}
