/*
 * Holds one integer resource ID constant, assigned once in a static initializer.
 */
package androidx.lifecycle.a0;

public final class a {
    // 资源ID
    public static final int a;

    static {
        a = 2131296849;
    }
}
