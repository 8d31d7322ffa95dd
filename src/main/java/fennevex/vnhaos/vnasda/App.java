/*
 * Application subclass that stores itself in a static field and runs app-wide setup at startup.
 * Multidex is installed in attachBaseContext, before onCreate runs. onCreate then starts the
 * database, the swipe-back manager, the app and module initializers, and the analytics pre-init,
 * in that order.
 */
package fennevex.vnhaos.vnasda;

import android.app.Application;
import android.content.Context;

import fennevex.vnhaos.vnasda.ad.AdConfig;
import fennevex.vnhaos.vnasda.init.AppInitializer;
import fennevex.vnhaos.vnasda.init.ModuleInitializer;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initializer runs, so code they start that calls getInstance gets
        // this object rather than null.
        instance = this;
        // 初始化数据库
        LitePal.initialize(this);
        // 配置qmui
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        new ModuleInitializer().init(instance);
        // 预初始化友盟
        UMConfigure.preInit(this, AdConfig.defaultAdId, getString(R.string.channel));
    }
}
