package app.crypto;

/**
 * Myanmar text as the app sends and shows it: typed text handed on to MDetect's converter, the
 * one the forms use.
 */
public final class TextCipher {
    public static final TextCipher instance = new TextCipher();

    private TextCipher() {
    }

    public static String convert(String text) {
        return w.a.a.a.e.a(text);
    }
}
