package com.ralrerix.launcher.home.child;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.ralrerix.launcher.home.AppJobTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import standin.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Host part of the child-mode and user/VIP/pay jobs' tests: a copy of backend/child the tests may change. */
abstract class ChildJobTest extends AppJobTest {

    Path data;

    /** Serves a copy of src/test/resources/backend/child, so a test can answer differently later (doc). */
    void serveChild() throws IOException {
        Path from = Paths.get("src/test/resources/backend/child");
        data = Files.createTempDirectory(Paths.get("target"), "backend-child");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        backend = new BackendStandIn(data.toFile(), 0).pointHttpHere();
    }

    /** From now on the back end answers path with the swap document name (or nothing for null). */
    void doc(String path, String swap) throws IOException {
        Path to = data.resolve(path);
        Files.createDirectories(to.getParent());
        if (swap == null) {
            Files.deleteIfExists(to);
        } else {
            Files.copy(data.resolve("_swap/" + swap), to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Follows a link with the program's own router and builds the screen it starts. */
    static Activity route(String link) {
        while (started(null) != null) {
            // screens started before are not this link's
        }
        JumpRouter.jumpByLink(RuntimeEnvironment.getApplication(), link);
        Intent intent = started(null);
        if (intent == null) {
            throw new AssertionError("no screen for " + link);
        }
        return build(intent);
    }

    /** The activity from (or the application) started last, without building it, or null. */
    static Intent started(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the screen named simpleName once from (or the application) has started it, passing over others. */
    static Activity next(Activity from, String simpleName) throws Exception {
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; poll(100, () -> false)) {
            Intent intent = started(from);
            if (intent != null && intent.getComponent().getClassName().endsWith("." + simpleName)) {
                return build(intent);
            }
        }
        throw new AssertionError(simpleName + " not started");
    }

    static Activity build(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
            SCREENS.add(screen);
            return screen.setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    /** Screens built are destroyed, so their polls (login, payment) stop before the next test's back end starts. */
    @After
    public void destroyScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                SCREENS.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse a second stop
            }
        }
        SCREENS.clear();
        ShadowLooper.idleMainLooper();
    }

    /** The remote's OK on view: focus it, then the key through its window. */
    static void ok(View view) {
        view.requestFocus();
        key(view.hasFocus() ? view.getRootView() : view, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Digits typed on the child password keypad (its keys are tagged with their digit). */
    static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            ok(activity.getWindow().getDecorView().findViewWithTag(String.valueOf(c)));
        }
    }

    /** Texts of every window shown: activities, dialogs and the overlay windows. */
    @SuppressWarnings("unchecked")
    static List<String> allTexts() {
        List<String> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
                out.addAll(texts(root));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    /** The view showing text in the topmost window that has one. */
    @SuppressWarnings("unchecked")
    static View findAll(String text) throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(String part) {
        return allTexts().stream().anyMatch(t -> t.contains(part));
    }

    /** The form values of the requests to path, decrypted as the server reads them. */
    List<String> sent(String path) throws Exception {
        List<String> out = new ArrayList<>();
        for (BackendStandIn.Received r : backend.received()) {
            if (r.path.contains(path)) {
                String form = (r.query == null ? "" : r.query) + "&" + r.bodyText();
                for (String kv : form.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) {
                        String v = URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                        try {
                            v = DesCipher.getInstance().decrypt(v);
                        } catch (Exception plain) {
                            // not encrypted
                        }
                        out.add(kv.substring(0, eq) + "=" + v);
                    }
                }
            }
        }
        return out;
    }

    /** The digits shown by the item of the wheel list that stands under the focus frame drawn in its column. */
    static String underFrame(android.view.ViewGroup list) {
        View frame = ((android.view.ViewGroup) list.getParent()).getChildAt(0);
        int[] at = new int[2];
        frame.getLocationInWindow(at);
        int y = at[1] + frame.getHeight() / 2;
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).getLocationInWindow(at);
            if (at[1] <= y && y < at[1] + list.getChildAt(i).getHeight()) {
                return String.join("", texts(list.getChildAt(i))).replaceAll("\\D", "");
            }
        }
        return null;
    }

    static boolean isSize(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }
}
