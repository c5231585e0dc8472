package app.common;

import android.content.Context;

/**
 * The application context, for code that has no context of its own. Set by the Application.
 */
public final class AppContextHolder {
    public static Context mContext;

    private AppContextHolder() {
    }
}
