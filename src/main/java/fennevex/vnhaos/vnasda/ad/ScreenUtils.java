/*
 * Static screen-size helper that reads the width in pixels from the activity's display metrics.
 */
package fennevex.vnhaos.vnasda.ad;

import android.app.Activity;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The screen width in px.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
