// Stand-in for QMUI's arch module (not served by any registry): it only keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    private static Application application;

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application app) {
        application = app;
    }
}
