/*
 * Stand-in for MDetect's text converter, which the registries here do not serve. The app's text
 * is Unicode and this device renders Unicode, so typed text and shown text pass through unchanged.
 */
package me.myatminsoe.mdetect;

public final class MDetect {
    private MDetect() {
    }

    /** Typed text to the Unicode the app stores. */
    public static String toUnicode(String text) {
        return text;
    }

    /** Unicode text to what this device shows. */
    public static String getText(String text) {
        return text;
    }
}
