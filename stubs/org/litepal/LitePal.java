// Stand-in for the LitePal database library (not served by any registry): no code of the app
// uses its database, so it only keeps the context.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
