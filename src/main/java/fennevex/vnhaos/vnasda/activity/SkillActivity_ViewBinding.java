/*
 * Binds SkillActivity's banner container and routes its three buttons to the single onClick
 * method, which tells them apart by the clicked view's id. Each listener passes on the tapped view
 * itself, and debouncing ignores a click that comes before the previous one has cleared.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;

public class SkillActivity_ViewBinding implements Unbinder {
    public SkillActivity_ViewBinding(SkillActivity target, View view) {
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // Only a listener is attached, because these buttons have no field in the activity.
        Utils.findRequiredView(view, R.id.back_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.btn_option1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.btn_option2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind() {
    }
}
