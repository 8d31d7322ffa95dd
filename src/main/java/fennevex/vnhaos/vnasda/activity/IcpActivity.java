/*
 * Shows one fixed website inside a ProgressWebView under a top bar with a black title. initView
 * adds the back button, enables whole-document drawing on Lollipop and later, and sets the title.
 * It then stores the WebView settings, configures them, attaches a default chrome client and loads
 * the page. Back handling, including the top-bar arrow, first steps back through the WebView's
 * history and closes the activity only when no history is left.
 */
package fennevex.vnhaos.vnasda.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class IcpActivity extends AdBaseActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Null until initView assigns it, so configureWebSettings must not run before that.
     */
    private WebSettings settings;

    private void configureWebSettings() {
        settings.setDefaultTextEncodingName("UTF-8");
        // Replaces the WebView's default user-agent string entirely with this fixed value.
        settings.setUserAgentString("User-Agent:Android");          //设置用户代理，一般设置为Android平台
        settings.setJavaScriptEnabled(true);                        //启用或禁用WebView中的Java脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Ignores the HTTP cache, so every load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);                        //开启本地DOM存储，很多网站js使用 localStorage 做本地存储
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);                              //支持缩放
        settings.setBuiltInZoomControls(true);                      //显示放大缩小按钮
        // NARROW_COLUMNS tries to fit text columns to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);                          //将图片调整到适合webView的大小

        settings.setSupportMultipleWindows(true);
        // Together with the wide viewport, pages open zoomed out to fit their full width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);

        //让WebView获取焦点
        webView.requestFocus();
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
    }

    /**
     * Routes the top-bar arrow through handleBack so it follows the same history-first rule.
     */
    private void onBackClick(View view) {
        handleBack();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This API exists only from Lollipop, hence the version check.
            WebView.enableSlowWholeDocumentDraw();
        }

        topBar.setTitle("ICP/IP地址/域名信息备案管理系统").setTextColor(Color.BLACK);

        // Must be fetched before configureWebSettings, which dereferences the field.
        settings = webView.getSettings();
        configureWebSettings();
        // A plain WebChromeClient lets the page's JavaScript dialogs and window requests reach the
        // WebView.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://beian.miit.gov.cn/#/home");

    }

    @Override
    protected void handleBack() {
        super.handleBack();
        // Example: after following two links, two back presses return to the first page and a
        // third finishes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }else {
            finish();
        }
    }
}
