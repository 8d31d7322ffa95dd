/*
 * Connects JiaoChengActivity's layout to its fields and click handler. The two tab TextViews are
 * both assigned to fields and given listeners. The banner, both containers and both RecyclerViews
 * are only assigned. The back button only gets a listener. All three listeners are debouncing and
 * forward to target.onClick, which switches on view id. Every lookup throws if its id is missing
 * from the layout.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;

public class JiaoChengActivity_ViewBinding implements Unbinder {
    public JiaoChengActivity_ViewBinding(final JiaoChengActivity target, View view) {
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // Looked up once and used twice: cast into the field, then given the listener. castView
        // throws if the view is not a TextView.
        View viewBtnTutorial = Utils.findRequiredView(view, R.id.btn_tutorial, "field 'btnTutorial' and method 'onClick'");
        target.btnTutorial = Utils.castView(viewBtnTutorial, R.id.btn_tutorial, "field 'btnTutorial'", TextView.class);
        viewBtnTutorial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
        View viewBtnHistory = Utils.findRequiredView(view, R.id.btn_history, "field 'btnHistory' and method 'onClick'");
        target.btnHistory = Utils.castView(viewBtnHistory, R.id.btn_history, "field 'btnHistory'", TextView.class);
        viewBtnHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
        // Kept as a plain View, so any view type under this id is accepted.
        target.tutorialContainer = Utils.findRequiredView(view, R.id.tutorial_container, "field 'tutorialContainer'");
        target.historyContainer = Utils.findRequiredView(view, R.id.history_container, "field 'historyContainer'");
        target.rvVideoList = Utils.findRequiredViewAsType(view, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
        target.rvHistoryList = Utils.findRequiredViewAsType(view, R.id.rv_history_list, "field 'rvHistoryList'", RecyclerView.class);
        // Only a listener is set; the activity keeps no field for this button.
        Utils.findRequiredView(view, R.id.back_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
    }

    /**
     * Clears nothing; the fields and listeners stay in place.
     */
    public void unbind() {
    }
}
