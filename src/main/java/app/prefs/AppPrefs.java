package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file and its editor, set up by the Application. The files reach the
 * preferences under two names.
 */
public final class AppPrefs {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    private AppPrefs() {
    }

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("lottery_seller", Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }
}
