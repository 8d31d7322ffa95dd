/*
 * Wires the views of a TechniqueActivity layout to its fields and click handling using ButterKnife
 * helpers. The constructor looks up each view by resource id in source and stores the ones the
 * activity keeps as fields. It gives every clickable view a debouncing listener that calls the
 * same target.onClick, so the activity tells the views apart by the one passed in. Two stored
 * buttons, a back view, twelve numbered eating views and nine numbered terms views are wired; the
 * numbered ones are not stored. Each lookup is required, so the layout must contain all of these
 * ids.
 */
package fennevex.vnhaos.vnasda.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fennevex.vnhaos.vnasda.R;

public class TechniqueActivity_ViewBinding implements Unbinder {
    /**
     * Runs every lookup in the constructor, so it has to be created after the layout holding these
     * ids is reachable from source.
     */
    public TechniqueActivity_ViewBinding(TechniqueActivity target, View source) {
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a FrameLayout; the quoted text names the member in that message.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // Fetched once as a plain View so the same object serves as the field value and as the
        // click source.
        View viewBtnEating = Utils.findRequiredView(source, R.id.btn_eating, "field 'btnEating' and method 'onClick'");
        // castView only narrows the type; the listener below goes on this same view.
        target.btnEating = Utils.castView(viewBtnEating, R.id.btn_eating, "field 'btnEating'", TextView.class);
        // ButterKnife's debouncing listener shares one enabled flag across all its instances, so
        // after any click, further clicks on any bound view are dropped until the main thread runs
        // the posted reset.
        viewBtnEating.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewBtnTerms = Utils.findRequiredView(source, R.id.btn_terms, "field 'btnTerms' and method 'onClick'");
        target.btnTerms = Utils.castView(viewBtnTerms, R.id.btn_terms, "field 'btnTerms'", TextView.class);
        viewBtnTerms.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The containers are kept as plain View with no cast, so any view type satisfies them.
        target.eatingContainer = Utils.findRequiredView(source, R.id.eating_container, "field 'eatingContainer'");
        target.termsContainer = Utils.findRequiredView(source, R.id.terms_container, "field 'termsContainer'");
        // Views bound only for clicks are not kept as fields; the listener holds target, so the
        // activity stays reachable for as long as the view does.
        Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Twelve numbered eating views follow, differing only in id; the list must match the
        // layout, since a missing id fails when binding.
        Utils.findRequiredView(source, R.id.btn_eating_1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_6, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_7, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_8, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_9, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_10, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_11, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_eating_12, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The nine numbered terms views repeat the same pattern and reach the same onClick.
        Utils.findRequiredView(source, R.id.btn_terms_1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_6, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_7, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_8, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_terms_9, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind() {
    }
}
