/*
 * Fills QiActivity's banner container and text view fields from the source view tree, and routes
 * both the next and back buttons to its onClick. The required lookups throw if an id is missing or
 * has the wrong type, rather than leaving a null field.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;

public class QiActivity_ViewBinding implements Unbinder {
    public QiActivity_ViewBinding(QiActivity target, View source) {
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        // Debouncing listeners drop clicks that follow too quickly, so a fast double tap records
        // only one pending press.
        Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    public void unbind() {
    }
}
