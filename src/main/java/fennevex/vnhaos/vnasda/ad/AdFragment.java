/*
 * Fragment counterpart of AdBaseActivity's close handling. It is registered on the default
 * EventBus between onCreate and onDestroy, and calls onAdFinished when a broadcast close matches
 * its own class name in AdBaseActivity.pendingAdClass.
 */
package fennevex.vnhaos.vnasda.ad;

import android.os.Bundle;

import fennevex.vnhaos.vnasda.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adClose) {
        if (getClass().getName().equals(AdBaseActivity.pendingAdClass)) {
            // Cleared before the callback, so a second close event does not run onAdFinished
            // again.
            AdBaseActivity.pendingAdClass = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogClose) {
        if (this.adDialogShowing) {
            this.adDialogShowing = false;
        }
    }

    protected void onAdFinished() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
