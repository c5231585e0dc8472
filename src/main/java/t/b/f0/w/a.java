/*
 * Immutable value holding a name, a duration and a sticky flag; d is a shared instance with a null
 * name, 0 and false.
 */
package t.b.f0.w;

public class a {
    public static final a d = new a(null, 0L, false);
    public final String a;
    public final long b;
    public final boolean c;

    static {
        new a("", Long.MAX_VALUE, false);
    }

    public a(String name, long duration, boolean sticky) {
        this.a = name;
        this.b = duration;
        this.c = sticky;
    }
}
