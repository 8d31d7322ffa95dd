package fennevex.vnhaos.vnasda.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds the views, then runs initView and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Back key; the default is the platform's back.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    /**
     * Top-bar back; does nothing unless overridden.
     */
    protected void handleBack() {
    }
}
