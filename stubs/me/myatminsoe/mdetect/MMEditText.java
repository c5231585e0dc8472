/*
 * Stand-in for MDetect's MMEditText (not served here): an EditText whose Myanmar text passes
 * through unchanged, since this device renders Unicode.
 */
package me.myatminsoe.mdetect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MMEditText extends EditText {
    public MMEditText(Context context) {
        super(context);
    }

    public MMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getMMText() {
        return getText().toString();
    }

    public void setMMText(String text) {
        setText(text);
    }
}
