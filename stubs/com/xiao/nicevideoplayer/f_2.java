// Stand-in for the NiceVideoPlayer library (not served by any registry): the manager of the one
// current player (f_2 is the name the app calls it by).
package com.xiao.nicevideoplayer;

public class f_2 {
    private static f_2 instance;
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /**
     * Makes player the current one, releasing the previous one.
     */
    void setCurrent(NiceVideoPlayer player) {
        if (current != player) {
            b();
            current = player;
        }
    }

    /**
     * Releases the current player, if any.
     */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
