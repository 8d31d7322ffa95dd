// Stand-in for QMUI's arch module (not served by any registry; e_2 is the name the app calls it
// by): it only keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class e_2 {
    private static Application application;

    private e_2() {
    }

    public static void d(Application app) {
        application = app;
    }
}
