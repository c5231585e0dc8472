/*
 * Stand-in for MDetect's MMTextView (not served here): a TextView whose Myanmar text passes
 * through unchanged, since this device renders Unicode.
 */
package me.myatminsoe.mdetect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MMTextView extends TextView {
    public MMTextView(Context context) {
        super(context);
    }

    public MMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMMText(String text) {
        setText(text);
    }
}
