/*
 * Connects FeedbackActivity's layout to its two EditText fields and top bar, and routes the submit
 * button to onViewClick through a debouncing listener. Each lookup throws if its id is missing or
 * has the wrong view type.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View view) {
        target.et_problem = Utils.findRequiredViewAsType(view, R.id.et_problem, "field 'et_problem'", EditText.class);
        target.et_tel = Utils.findRequiredViewAsType(view, R.id.et_tel, "field 'et_tel'", EditText.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // Only btn_commit gets a listener, which is why onViewClick checks only that id.
        Utils.findRequiredView(view, R.id.btn_commit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    public void unbind() {
    }
}
