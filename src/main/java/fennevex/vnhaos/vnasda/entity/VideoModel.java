package fennevex.vnhaos.vnasda.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One video card: its title, cover image address and video address.
 */
public class VideoModel {
    public String title;
    public String img;
    public String url;

    /**
     * desc is always empty at the callers and nothing reads it, so it is not kept.
     */
    public VideoModel(String title, String img, String desc, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Parses a JSON array of {"title", "img", "url"} objects. Malformed JSON stops the parse and
     * the videos read so far are returned.
     */
    public static List<VideoModel> arrayJson(String json) {
        List<VideoModel> videos = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                videos.add(new VideoModel(item.optString("title"), item.optString("img"), "", item.optString("url")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videos;
    }
}
