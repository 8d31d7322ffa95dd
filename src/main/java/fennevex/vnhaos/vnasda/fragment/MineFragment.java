/*
 * Drives a settings screen built on AdBaseActivity. initView sets the top bar title and picks the
 * personalised-ad icon from AdPreferences, and one viewClick handler dispatches every bound click
 * by view id. Clicks open the policy, agreement and child-mode pages through PrivacyActivity.start
 * with codes 0, 1 and 2, open the ICP and feedback screens, show an about dialog, toggle the ad
 * preference, or show and hide a report overlay. Confirming the revoke dialog resets the 'first'
 * flag in the LuckyPrivacy preferences that PrivacyDialog.showIfFirstLaunch reads, deletes the
 * cache directory and opens StartActivity.
 */
package fennevex.vnhaos.vnasda.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.activity.FeedbackActivity;
import fennevex.vnhaos.vnasda.activity.IcpActivity;
import fennevex.vnhaos.vnasda.activity.PrivacyActivity;
import fennevex.vnhaos.vnasda.activity.StartActivity;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdPreferences;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

import java.io.File;

public class MineFragment extends AdBaseActivity {

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.viewLayout)
    QMUIWindowInsetLayout2 viewLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心").setTextColor(Color.WHITE);

        // The icon must match the stored preference each time the screen opens, because the click
        // handler reads the preference, not the icon, to decide which way to toggle.
        if(AdPreferences.isNoticeOpen()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else{
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    /**
     * Each id listed here must also get a listener in MineFragment_ViewBinding to reach this
     * handler, and an id without a case below does nothing because the switch has no default.
     */
    @OnClick({R.id.qib_user_notice,R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.tv_icp,
            R.id.qib_version, R.id.qib_revoke, R.id.img_back,R.id.child,R.id.jubao,R.id.close})
    public void viewClick(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.qib_user:
                // The int selects which document PrivacyActivity shows; PrivacyDialog's links use
                // the same codes, 1 for the agreement and 0 for the policy.
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.child://儿童模式
                PrivacyActivity.start(activity, 2);
                break;
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.tv_icp:
                mIntent = new Intent(context, IcpActivity.class);
                startActivity(mIntent);
                break;
            case R.id.qib_version:
                AlertDialog.Builder aVersion = new AlertDialog.Builder(activity);
                aVersion.setTitle("关于应用信息");
                // The version shown is the literal in this line, appended to the app_name string
                // resource.
                aVersion.setMessage(getString(R.string.app_name) + " 版本:v1.4");
                aVersion.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
                aVersion.setCancelable(false);
                aVersion.show();
                break;

            case R.id.qib_advice:
                mIntent = new Intent(context, FeedbackActivity.class);
                startActivity(mIntent);
                break;
            case R.id.qib_revoke:
                AlertDialog.Builder aRevoke = new AlertDialog.Builder(activity);
                aRevoke.setTitle("撤回隐私政策授权");
                aRevoke.setMessage("如您撤回本软件隐私政策的授权，我们将无法再为您提供相应的服务，请谨慎考虑之后再进行操作。");
                // Confirming hands off to onRevokeConfirmed; the dialog is not cancelable, so back
                // or an outside tap cannot close it and one of the two buttons must be chosen.
                aRevoke.setPositiveButton("确认撤销", (dialog, which) -> onRevokeConfirmed(dialog, which));
                aRevoke.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                aRevoke.setCancelable(false);
                aRevoke.show();
                break;

            case R.id.qib_user_notice:
                // The stored value is read, flipped, and written back together with the matching
                // icon, so the next initView shows the same state: open becomes the closed icon,
                // false stored and the closed toast.
                if(AdPreferences.isNoticeOpen()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreferences.setNoticeOpen(false);
                    Toast.makeText(activity,"个性化广告已关闭",Toast.LENGTH_SHORT).show();
                }else{
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreferences.setNoticeOpen(true);
                    Toast.makeText(activity,"个性化广告已开启",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jubao: //举报
                // The report overlay is only made visible here; the close case hides it again and
                // then shows a toast.
                viewLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.close: //关闭
                viewLayout.setVisibility(View.GONE);
                showToast("已提交举报信息");
                break;

        }
    }

    /**
     * 确认撤回授权按钮点击处理
     */
    private void onRevokeConfirmed(DialogInterface dialog, int which) {
        // The dialog and the button index are not used; confirming alone starts the reset.
        resetPrivacyState();
    }

    /**
     * 跳转引导页并清理状态
     */
    private void resetPrivacyState() {
        SharedPreferences preferences = getSharedPreferences("LuckyPrivacy", MODE_PRIVATE);
        // showIfFirstLaunch treats a missing or true 'first' as a first launch, and only
        // PrivacyDialog's agree button writes false, so this makes the consent dialog appear
        // again.
        preferences.edit().putBoolean("first", true).apply(); // 重置首次启动标识
        clearCache(); // 清理缓存
        // The flag is written before StartActivity opens; apply updates the in-memory preferences
        // at once, so the next screen already reads true even before the write reaches disk.
        openStartActivity(); // 启动引导页
    }

    /**
     * 清理应用缓存目录
     */
    private void clearCache() {
        File cacheDir = getCacheDir();
        deleteRecursively(cacheDir);
    }

    /**
     * 递归删除文件或目录
     */
    private void deleteRecursively(File file) {
        // Children are removed first because File.delete removes a directory only when it is
        // empty; the walk is depth-first, and the cache directory passed in from clearCache is
        // itself deleted last.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        file.delete(); // 删除文件或空目录
    }

    /**
     * 启动引导页
     */
    private void openStartActivity() {
        Intent intent = new Intent(context, StartActivity.class);
        startActivity(intent);
    }

}
