/*
 * Plays one video whose address and title arrive as intent extras. launch writes them and
 * initPlayer reads them back, so both must use the same "title" and "rawId" keys. initData sets up
 * the top bar, the native player and its controller, then starts playback at once. Back leaves
 * full screen first, and the player held by NiceVideoPlayerManager is released when the activity
 * is destroyed.
 */
package fennevex.vnhaos.vnasda.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * <pre>
 *     简单视频播放器（使用 NiceVideoPlayer）
 * </pre>
 */
public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra carries the URL that launch was given, not a resource id.
        String url = getIntent().getStringExtra("rawId");

        // 设置标题栏
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // 设置播放器
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(url, null);

        // 设置控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is given the same title as the top bar, so both show the launch title.
        videoPlayer.setController(controller);

        // 开始播放
        videoPlayer.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // 释放播放器资源
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // 满足条件时交由播放器处理返回，否则走默认返回
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.handleBackPressed();
    }

    /**
     * 启动播放器
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        // These keys must match the ones initPlayer reads.
        intent.putExtra("title", title);
        intent.putExtra("rawId", url);
        context.startActivity(intent);
    }
}
