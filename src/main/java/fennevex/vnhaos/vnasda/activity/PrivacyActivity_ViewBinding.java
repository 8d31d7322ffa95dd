/*
 * Sets the two view fields of PrivacyActivity from the inflated layout. findRequiredViewAsType
 * throws if either id is missing or has another type. ButterKnife.bind in BaseActivity runs this
 * before initView reads the fields.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds fields only. The back button is wired to the top bar in PrivacyActivity.initView.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    public void unbind() {
    }
}
