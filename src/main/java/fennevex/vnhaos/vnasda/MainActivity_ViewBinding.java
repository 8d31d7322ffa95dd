/*
 * Connects MainActivity's layout to its fields and click handler. It assigns the banner
 * FrameLayout, then gives five buttons debouncing click listeners that all forward to
 * target.onClick. That method tells the buttons apart only by view id. Each lookup uses
 * findRequiredView, which throws if the id is not in the inflated layout, so every id here must
 * exist in activity_main.
 */
package fennevex.vnhaos.vnasda;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity target, View view) {
        // Found and cast to FrameLayout in one step; a view of another type under this id throws
        // here.
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The debouncing listener ignores a click that arrives right after another before the main
        // loop moves on, so a double tap records one pendingId.
        Utils.findRequiredView(view, R.id.qib1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.mine_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
    }

    /**
     * Clears nothing; the assigned field and listeners stay in place.
     */
    public void unbind() {
    }
}
