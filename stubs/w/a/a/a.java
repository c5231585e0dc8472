/*
 * Stand-in for the MDetect text converter (its instance under the shrunk name `e`), which the
 * registries here do not serve. The app's text is Unicode and this device renders Unicode, so
 * typed text and shown text pass through unchanged.
 */
package w.a.a;

public final class a {
    public static final a e = new a();

    private a() {
    }

    /** Typed text to the Unicode the app stores. */
    public String a(String text) {
        return text;
    }

    /** Unicode text to what this device shows. */
    public String b(String text) {
        return text;
    }
}
