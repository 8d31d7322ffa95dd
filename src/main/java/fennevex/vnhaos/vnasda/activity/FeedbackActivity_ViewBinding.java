package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import fennevex.vnhaos.vnasda.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the two input fields and the top bar.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View view) {
        target.et_problem = c_2.c(view, R.id.et_problem, "field 'et_problem'", EditText.class);
        target.et_tel = c_2.c(view, R.id.et_tel, "field 'et_tel'", EditText.class);
        target.topBar = c_2.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // Only the commit button is routed here, and onViewClick ignores any other id.
        c_2.b(view, R.id.btn_commit, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
    }
}
