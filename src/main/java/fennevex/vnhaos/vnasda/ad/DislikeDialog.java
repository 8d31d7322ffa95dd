/*
 * Dislike dialog for an ad, built in code: onCreate adds one padded text row to a vertical list
 * for each filter word of the DislikeInfo given to the constructor. A click on a row passes that
 * word to the callback, if setCallback set one, and then dismisses the dialog. The callback is
 * read at click time, so setting it after the dialog is shown still takes effect.
 */
package fennevex.vnhaos.vnasda.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

/**
 * Lists the ad's filter words; picking one reports it to the callback and dismisses.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private final DislikeInfo dislikeInfo;
    private DislikeCallback callback;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        this.dislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (FilterWord word : dislikeInfo.getFilterWords()) {
            TextView item = new TextView(getContext());
            item.setText(word.getName());
            // Padding is in raw pixels, 48 left and right and 32 top and bottom, not scaled by
            // screen density.
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onFilterWordSelected(word);
                }
                dismiss();
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setCallback(DislikeCallback callback) {
        this.callback = callback;
    }

    public interface DislikeCallback {
        void onFilterWordSelected(FilterWord word);
    }
}
