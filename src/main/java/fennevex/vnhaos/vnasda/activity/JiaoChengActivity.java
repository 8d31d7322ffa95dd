/*
 * Video screen with two tabs, tutorials and history, each shown as a horizontal RecyclerView. Each
 * list is parsed from a JSON asset, and when that yields nothing it falls back to a built-in list
 * keyed by the asset path. Tapping a card stores the video and asks the base class for a
 * full-screen ad. When the ad closes, the stored video is launched in SimplePlayer and then
 * cleared. isTutorialSelected decides which tab's container is visible. initView binds views,
 * fills both lists, applies the tab state, then sets up the banner, in that order.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fennevex.vnhaos.vnasda.R;
import fennevex.vnhaos.vnasda.ad.AdBaseActivity;
import fennevex.vnhaos.vnasda.ad.AdConfig;
import fennevex.vnhaos.vnasda.ad.AdManager;
import fennevex.vnhaos.vnasda.entity.VideoModel;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JiaoChengActivity extends AdBaseActivity {

    @BindView(R.id.btn_tutorial)
    TextView btnTutorial;
    @BindView(R.id.btn_history)
    TextView btnHistory;
    @BindView(R.id.tutorial_container)
    View tutorialContainer;
    @BindView(R.id.history_container)
    View historyContainer;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.rv_history_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Starts true, so the tutorial tab is shown first.
     */
    private boolean isTutorialSelected = true;
    /**
     * Set by selectVideo and consumed by playVideo; null means no video is waiting for an ad to
     * close.
     */
    private VideoModel pendingVideo;

    /**
     * Static nested adapter: it holds no hidden reference to the activity and gets its items and
     * click callback through the constructor. It keeps the list it is given rather than a copy.
     */
    private static class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
        private List<VideoModel> videos;
        private OnVideoClickListener listener;

        interface OnVideoClickListener {
            void onVideoClick(VideoModel video);
        }

        VideoAdapter(List<VideoModel> videos, OnVideoClickListener listener) {
            this.videos = videos;
            this.listener = listener;
        }

        /**
         * Caches the cover and title lookups so binding does not search the item view each time.
         */
        static class VideoViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;

            VideoViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_video_cover);
                title = itemView.findViewById(R.id.tv_video_title);
            }
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            VideoModel video = videos.get(position);
            // Shows the list background image while loading, and the same image if loading fails.
            Glide.with(holder.itemView.getContext())
                    .load(video.img)
                    .placeholder(R.mipmap.video_list_bg)
                    .error(R.mipmap.video_list_bg)
                    .into(holder.cover);

            holder.title.setText(video.title);
            // The listener is replaced on every bind and captures this position's video, so a
            // recycled card reports the video it currently shows.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onVideoClick(video);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero items instead of throwing.
            return videos != null ? videos.size() : 0;
        }
    }

    /**
     * Built-in fallback data, chosen by exact match on the asset path; any other name returns an
     * empty list.
     */
    private List<VideoModel> loadVideos(String jsonFileName) {
        List<VideoModel> videos = new ArrayList<>();
        if (jsonFileName.equals("json/围棋教程.json")) {
            videos.add(new VideoModel("蛋仔派对:五子棋必胜技法!", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D722889299%2C2579729440%26fm%3D222%26app%3D106%26f%3DJPEG", "", "https://vdept3.bdstatic.com/mda-qdv9190bmam760gq/cae_h264/1714646222302820067/mda-qdv9190bmam760gq.mp4"));
            videos.add(new VideoModel("围棋入门基础", "", "", "https://example.com/weiqi1.mp4"));
            videos.add(new VideoModel("中级战术讲解", "", "", "https://example.com/weiqi2.mp4"));
        } else if (jsonFileName.equals("json/历史发展.json")) {
            videos.add(new VideoModel("围棋起源与发展", "", "", "https://example.com/history1.mp4"));
            videos.add(new VideoModel("唐宋围棋文化", "", "", "https://example.com/history2.mp4"));
            videos.add(new VideoModel("现代围棋演变", "", "", "https://example.com/history3.mp4"));
        }
        return videos;
    }

    private List<VideoModel> readVideoList(String fileName) {
        List<VideoModel> videoList = new ArrayList<>();
        try {
            // Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and
            // hands it to VideoModel.arrayJson.
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            videoList = VideoModel.arrayJson(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Example: if the asset is missing, open throws IOException, videoList stays the empty
        // list, and loadVideos supplies three built-in entries. A file that parses to an empty
        // array falls back the same way.
        if (videoList.isEmpty()) {
            videoList = loadVideos(fileName);
        }
        return videoList;
    }

    private void setupLists() {
        rvVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Tells RecyclerView that item changes do not change its own size.
        rvVideoList.setHasFixedSize(true);
        List<VideoModel> tutorialVideos = readVideoList("json/围棋教程.json");
        // Both adapters send taps to selectVideo, so either tab feeds the same pending-video flow.
        rvVideoList.setAdapter(new VideoAdapter(tutorialVideos, this::selectVideo));

        rvHistoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvHistoryList.setHasFixedSize(true);
        List<VideoModel> historyVideos = readVideoList("json/历史发展.json");
        rvHistoryList.setAdapter(new VideoAdapter(historyVideos, this::selectVideo));
    }

    /**
     * Playback does not start here; it waits for onAdClosed.
     */
    private void selectVideo(VideoModel video) {
        pendingVideo = video;
        showFullScreenAd();
    }

    private void playVideo() {
        // Read into a local and checked, so an ad closing with no video selected does nothing.
        VideoModel video = pendingVideo;
        if (video == null) {
            return;
        }
        SimplePlayer.launch(this, video.title, video.url);
        // Cleared after launch, so a later ad close cannot replay the same video.
        pendingVideo = null;
    }

    /**
     * The selected tab gets the selected background and white text, and the other gets the
     * unselected style. Only the matching container is visible; GONE means the hidden one takes no
     * space.
     */
    private void updateTabs() {
        if (isTutorialSelected) {
            btnTutorial.setBackgroundResource(R.mipmap.btn_selected_bg);
            btnTutorial.setTextColor(getResources().getColor(android.R.color.white));
            btnHistory.setBackgroundResource(R.mipmap.btn_unselected_bg);
            btnHistory.setTextColor(getResources().getColor(R.color.unselected_text_color));
            tutorialContainer.setVisibility(View.VISIBLE);
            historyContainer.setVisibility(View.GONE);
        } else {
            btnHistory.setBackgroundResource(R.mipmap.btn_selected_bg);
            btnHistory.setTextColor(getResources().getColor(android.R.color.white));
            btnTutorial.setBackgroundResource(R.mipmap.btn_unselected_bg);
            btnTutorial.setTextColor(getResources().getColor(R.color.unselected_text_color));
            tutorialContainer.setVisibility(View.GONE);
            historyContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupBanner() {
        if (AdConfig.adBlocked) {
            return;
        }
        // In ad mode 2, binds the shared AdManager to this activity and preloads a full-screen ad
        // before the banner check.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenAd(false);
        }
        showBannerIfDue(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaocheng;
    }

    @Override
    protected void initView() {
        // Binding must come before setupLists and updateTabs, which use the bound views.
        ButterKnife.bind(this);
        setupLists();
        // Applies the initial state, tutorial selected, to both tab buttons and containers.
        updateTabs();
        setupBanner();
    }

    @Override
    protected void onAdClosed() {
        // Posting runs playVideo after the ad callback returns, on a later pass of the UI loop.
        bannerView.post(this::playVideo);
    }

    @OnClick
    public void onClick(View view) {
        // Any id not listed is ignored.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_tutorial:
                isTutorialSelected = true;
                updateTabs();
                break;
            case R.id.btn_history:
                isTutorialSelected = false;
                updateTabs();
                break;
        }
    }
}
