package fennevex.vnhaos.vnasda;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

/**
 * Binds the banner and routes all five entry buttons to MainActivity.onClick, which tells them
 * apart by view id.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity target, View view) {
        target.bannerView = c_2.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // Each listener passes on the tapped view, so these ids must match the cases in
        // openPendingPage.
        c_2.b(view, R.id.qib1, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
        c_2.b(view, R.id.qib2, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
        c_2.b(view, R.id.qib3, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
        c_2.b(view, R.id.qib4, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
        c_2.b(view, R.id.mine_btn, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                target.onClick(view2);
            }
        });
    }
}
