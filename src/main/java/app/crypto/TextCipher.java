package app.crypto;

/**
 * Myanmar text in the encoding this device shows: MDetect's converter (w.a.a.a.e.b) under the
 * name its callers use, statically (TextCipher.convert) or through instance.
 */
public final class TextCipher {
    public static final TextCipher instance = new TextCipher();

    private TextCipher() {
    }

    public static String convert(String text) {
        return w.a.a.a.e.b(text);
    }
}
