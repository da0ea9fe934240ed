/*
 * Chains the app's screens under Robolectric from a command line or a test run. main hands an
 * optional activity class name to the single test method through a system property, runs it with
 * JUnitCore, prints any failure and exits with 0 only on success. run stops after MAX_SCREENS
 * screens, at an implicit intent, or when a screen starts nothing.
 */
package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app as its host would: Robolectric creates OSportApplication from the manifest and
 * launches the launcher activity (or the activity named as the first argument); the main looper
 * runs what the code schedules, and each activity that comes up is followed. For each one the run
 * prints its name and visible text and writes target/screens/&lt;Activity&gt;.png.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** How long the looper runs after each activity comes up (the splash waits 1 s). */
    private static final Duration SETTLE = Duration.ofSeconds(5);
    /**
     * Caps the chain, so two activities that keep starting each other still end after four
     * screens.
     */
    private static final int MAX_SCREENS = 4;

    public static void main(String[] args) {
        // A JUnit test method takes no arguments, so the name travels as a system property; an
        // empty value means start from the launcher activity.
        System.setProperty("apphost.activity", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Request.method(AppHost.class, "run"));
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Intent intent = firstIntent(System.getProperty("apphost.activity", ""));
        // The loop ends when no activity was started, after MAX_SCREENS screens, or at the break
        // below.
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            if (intent.getComponent() == null) {
                // An implicit intent (a system screen such as a Bluetooth or permission request) leaves the app.
                System.out.println("-> " + intent);
                break;
            }
            // Throws ClassNotFoundException or ClassCastException if the named class is absent or
            // is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, so its views
            // exist before the looper runs.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the main looper's clock by SETTLE and runs the work that falls due within
            // it, such as a timed start of the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(SETTLE);
            show(activity);
            // Starts made through the activity are recorded on its own shadow. A start made
            // through the application context is recorded on the application's shadow, which is
            // checked second.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    /**
     * Builds the first intent. A given name becomes an explicit intent for that class. Otherwise
     * the launcher query is limited to the app's own package, and its first match is taken.
     */
    private static Intent firstIntent(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        if (!name.isEmpty()) {
            return new Intent().setClassName(app, name);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // found.get(0) throws IndexOutOfBoundsException when no launcher activity resolves; the
        // copied intent keeps the main action and launcher category.
        return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        // A screen that finished itself during the settle time, such as a splash, is still
        // printed, marked as finishing.
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        texts.forEach(text -> System.out.println("   " + text));
        // A decor view that was never laid out has zero width or height, which Bitmap.createBitmap
        // rejects, so such a screen prints only its text.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
            // Creates target/screens on first use; a second visit to the same activity class
            // overwrites its file.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   -> " + file);
        }
    }

    /**
     * Walks the view tree depth first in child order, so texts print in layout order. isShown also
     * checks every ancestor, so a hidden view's whole subtree is skipped.
     */
    private static void collectText(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Text views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
