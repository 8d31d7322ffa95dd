/*
 * Screen that shows one bundled HTML document chosen by the integer "type" extra. start() puts the
 * index into the intent, and initView, which BaseActivity runs after the views are bound, uses the
 * same index: TITLES gives the top bar title and PAGES gives the asset file name.
 */
package fennevex.vnhaos.vnasda.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.base.BaseActivity;
import fennevex.vnhaos.vnasda.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows one of the bundled documents: 0 privacy policy, 1 user agreement, 2 children's privacy.
 */
public class PrivacyActivity extends BaseActivity {
    /**
     * TITLES and PAGES are read at the same index, so an entry added to one needs its partner at
     * the same position.
     */
    private static final String[] TITLES = {"隐私政策", "用户协议", "儿童隐私保护指引"};
    private static final String[] PAGES = {"privacy_policy", "user_agreement", "children_privacy"};

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // Started without the extra, the screen shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException here, before any page is
        // loaded.
        topBar.setTitle(TITLES[type]);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        webView.loadUrl("file:///android_asset/privacy/" + PAGES[type] + ".html");
    }
}
