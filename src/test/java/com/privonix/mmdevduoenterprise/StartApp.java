package com.privonix.mmdevduoenterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric: not an assertion test (its name does not match Surefire's
 * default includes, so plain `mvn test` skips it). Run it with
 *
 *   mvn -q test -Dtest=StartApp
 *
 * It launches the manifest's launcher Activity (or -Dapp.activity=fully.qualified.Name), follows
 * the Activities that one hands over to as it finishes (the splash screen routes on at once),
 * prints the visible text of the view tree and writes a PNG of the window
 * (-Dapp.screenshot=path, default target/app-screenshot.png). Unless -Dapi.base.url=... is given,
 * it first starts the backend stand-in in-process and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing (Skia) for this class only
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("api.base.url") == null) {
            TestBackend.start();
        }
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("app.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest; pass -Dapp.activity=...");
            }
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(context, name);
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while (activity.isFinishing() && (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            name = next.getComponent().getClassName();
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("=== started " + name + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, 0);

        File out = new File(System.getProperty("app.screenshot", "target/app-screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IllegalStateException("Bitmap.compress failed");
            }
        }
        System.out.println("=== screenshot " + out + " (" + out.length() + " bytes)");
    }

    /** Prints visible views that show text (TextView/Button/EditText incl. hints). */
    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = null;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            text = tv.getText() == null ? "" : tv.getText().toString();
            if (text.isEmpty() && tv.getHint() != null) {
                text = "hint: " + tv.getHint();
            }
        } else if (v.getContentDescription() != null) {
            text = "desc: " + v.getContentDescription();
        }
        if (text != null && !text.isEmpty()) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + idName(v)
                    + (v instanceof EditText ? " [edit]" : "") + ": " + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "";
        }
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
