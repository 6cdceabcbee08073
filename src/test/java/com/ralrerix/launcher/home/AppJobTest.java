package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the jobs' tests: the real application on a TV screen, and the host's part as a device does it: the back-end
 * stand-in serving a folder of src/test/resources/backend, keys sent as the remote sends them (the pre-IME stage
 * first), started activities built from their intents, the main looper run while background work finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi", application = RalrerixApplication.class)
public abstract class AppJobTest {

    protected BackendStandIn backend;

    /** Serves src/test/resources/backend/FOLDER and points the program's HTTP at it. */
    protected BackendStandIn backend(String folder) throws IOException {
        backend = new BackendStandIn(new File("src/test/resources/backend/" + folder), 0).pointHttpHere();
        return backend;
    }

    @After
    public void stopHost() {
        if (backend != null) {
            backend.close();
        }
        // each test's application wraps the handler it finds; the next one starts from the plain default
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Runs the main looper until done says so or ms pass; true when it did. */
    protected static boolean poll(long ms, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    protected static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    }

    /** Builds and shows the activity that from (or the application) started last, from its intent. */
    protected static Activity startNext(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("no activity started: " + intent);
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A key press (down and up) on view as the remote sends it: the pre-IME stage, then the normal dispatch. */
    protected static void key(View view, int keyCode) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (!view.dispatchKeyEventPreIme(event)) {
                view.dispatchKeyEvent(event);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    protected static void key(Activity activity, int keyCode) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (!activity.getWindow().getDecorView().dispatchKeyEventPreIme(event)) {
                activity.dispatchKeyEvent(event);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * A key as the window delivers it: the pre-IME stage, the views; an arrow none takes moves the focus that way,
     * and with nothing focused the window's first focusable view takes the focus.
     */
    protected static void remote(View root, int keyCode) {
        View focused = root.findFocus();
        if (focused == null) {
            root.restoreDefaultFocus();
            ShadowLooper.idleMainLooper();
            return;
        }
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
        boolean handled = root.dispatchKeyEventPreIme(down) || root.dispatchKeyEvent(down);
        if (!root.dispatchKeyEventPreIme(up)) {
            root.dispatchKeyEvent(up);
        }
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        focused = root.findFocus(); // the window searches from the view that has the focus after the key
        View next = handled || focused == null || direction == 0 ? null : focused.focusSearch(direction);
        if (next != null) {
            next.requestFocus(direction);
        }
        ShadowLooper.idleMainLooper();
    }

    protected static void key(Dialog dialog, int keyCode) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (!dialog.getWindow().getDecorView().dispatchKeyEventPreIme(event)) {
                dialog.dispatchKeyEvent(event);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts shown (visible, not empty) under view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible view under root whose text is text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view as it draws itself (a test under @GraphicsMode(NATIVE) draws pixels). */
    protected static Bitmap picture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
