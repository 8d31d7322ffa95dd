package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import fennevex.vnhaos.vnasda.R;

/**
 * Every click target, including back, goes to JiaoChengActivity.onClick, which switches on view
 * id.
 */
public class JiaoChengActivity_ViewBinding implements Unbinder {
    public JiaoChengActivity_ViewBinding(final JiaoChengActivity target, View view) {
        target.bannerView = c_2.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The tab buttons are both fields and click targets, so each view is fetched once, cast to
        // TextView and given the listener.
        View viewBtnTutorial = c_2.b(view, R.id.btn_tutorial, "field 'btnTutorial' and method 'onClick'");
        target.btnTutorial = c_2.a(viewBtnTutorial, R.id.btn_tutorial, "field 'btnTutorial'", TextView.class);
        viewBtnTutorial.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
        View viewBtnHistory = c_2.b(view, R.id.btn_history, "field 'btnHistory' and method 'onClick'");
        target.btnHistory = c_2.a(viewBtnHistory, R.id.btn_history, "field 'btnHistory'", TextView.class);
        viewBtnHistory.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
        // The containers are bound as plain views because only their visibility changes.
        target.tutorialContainer = c_2.b(view, R.id.tutorial_container, "field 'tutorialContainer'");
        target.historyContainer = c_2.b(view, R.id.history_container, "field 'historyContainer'");
        target.rvVideoList = c_2.c(view, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
        target.rvHistoryList = c_2.c(view, R.id.rv_history_list, "field 'rvHistoryList'", RecyclerView.class);
        // The back button gets a click route but no field.
        c_2.b(view, R.id.back_btn, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
    }
}
