package app.crypto;

import me.myatminsoe.mdetect.MDetect;

/**
 * Myanmar text in the encoding this device shows: MDetect's converter (MDetect.getText) under the
 * name its callers use, statically (TextCipher.convert) or through instance.
 */
public final class TextCipher {
    public static final TextCipher instance = new TextCipher();

    private TextCipher() {
    }

    public static String convert(String text) {
        return MDetect.getText(text);
    }
}
