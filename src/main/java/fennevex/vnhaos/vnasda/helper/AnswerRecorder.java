/*
 * Lazily created singleton that shows a capture technique in an alert dialog. The story text is
 * the title, and the picture comes from one of two fixed picture sets, chosen by a 1-based picId
 * string. The OK button only closes the dialog.
 */
package fennevex.vnhaos.vnasda.helper;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import fennevex.vnhaos.vnasda.R;

/**
 * Shows a capture technique's name and picture in a dialog.
 */
public class AnswerRecorder {
    private static AnswerRecorder instance;

    // picId "1" is index 0 of its set.
    private static final int[] EATING_PICS = {
            R.mipmap.eating_1, R.mipmap.eating_2, R.mipmap.eating_3, R.mipmap.eating_4,
            R.mipmap.eating_5, R.mipmap.eating_6, R.mipmap.eating_7, R.mipmap.eating_8,
            R.mipmap.eating_9, R.mipmap.eating_10, R.mipmap.eating_11, R.mipmap.eating_12
    };
    private static final int[] TERMS_PICS = {
            R.mipmap.terms_1, R.mipmap.terms_2, R.mipmap.terms_3, R.mipmap.terms_4, R.mipmap.terms_5,
            R.mipmap.terms_6, R.mipmap.terms_7, R.mipmap.terms_8, R.mipmap.terms_9
    };

    public static AnswerRecorder getInstance() {
        if (instance == null) {
            instance = new AnswerRecorder();
        }
        return instance;
    }

    /**
     * The picture comes from the eating set (1-12) or the terms set (1-9), as isEatingTab says.
     */
    public void showTechnique(Activity activity, String picId, String story, boolean isEatingTab) {
        int[] pics = isEatingTab ? EATING_PICS : TERMS_PICS;
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        // picId "3" with isEatingTab true gives EATING_PICS[2], which is eating_3. A picId that is
        // not a number throws NumberFormatException, and an id outside the set's range throws
        // ArrayIndexOutOfBoundsException, both before the dialog is built.
        image.setImageResource(pics[Integer.parseInt(picId) - 1]);
        new AlertDialog.Builder(activity)
                .setTitle(story)
                .setView(image)
                .setPositiveButton("确定", null)
                .show();
    }
}
