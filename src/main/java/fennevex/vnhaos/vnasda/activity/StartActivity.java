/*
 * Acts as a pass-through entry screen that finishes itself in each of its three outcomes, so going
 * back from the launcher does not return here.
 */
package fennevex.vnhaos.vnasda.activity;

import android.content.Intent;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.base.BaseActivity;
import fennevex.vnhaos.vnasda.view.PrivacyDialog;

/**
 * 启动页：未显示隐私弹窗时直接进入 LauncherActivity，
 * 否则根据弹窗结果进入 LauncherActivity 或退出
 */
public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean dialogShown = PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.Callback() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }
        });
        // When no dialog was shown, no button can start the launcher, so this branch starts it
        // here.
        if (!dialogShown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
