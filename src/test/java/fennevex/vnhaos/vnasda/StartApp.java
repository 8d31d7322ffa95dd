/*
 * Runs the app from its launcher intent and prints what ends up on screen. Each launch builds the
 * named activity, sets it up and idles the main looper. The loop then follows each activity that
 * the current one started. It stops when a dialog is showing or nothing more was started, and then
 * prints the dialog's or activity's class name and the visible texts of its view tree, depth
 * first. The class does not extend Screens, so ad state is not reset and screens are not destroyed
 * afterwards.
 */
package fennevex.vnhaos.vnasda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (README: mvn -B test -Dtest=StartApp): launches the manifest's
 * launcher activity as Android would, with App created first, follows the screens it starts,
 * and prints the texts of the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        Intent next;
        // A showing dialog waits for input, so the walk stops there even if an activity was
        // started.
        while (showingDialog() == null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        Dialog dialog = showingDialog();
        System.out.println("== " + (dialog != null ? dialog : activity).getClass().getSimpleName());
        print((dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView());
    }

    private static Activity launch(Intent intent) {
        // The intent names only a class, so launched resolves it by reflection before Robolectric
        // builds the activity.
        Activity activity = Robolectric.buildActivity(launched(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is still showing; a dismissed one lets the walk
        // go on.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launched(Intent intent) {
        try {
            // The intent must name a component; an unknown class name is rethrown as
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed, so only views that show words appear in the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
