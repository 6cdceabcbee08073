package com.ralrerix.launcher.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.global.flags.SystemFlags;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.colorado.ui.html.HtmlActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.ModuleNavigator;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.HorizontalRecommendView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.VerticalRecommendView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.MainLocalAppOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.CustomChannelDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.DarkThemeChangedEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.update.UpdateManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's jobs from the program's start: home with the feed of backend/home, the remote's keys on
 * what it shows, system broadcasts and bus events as the system and the other screens send them.
 */
public class HomeJobsTest extends AppJobTest {

    private HomeActivity home;

    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    /** Home started from the HOME intent; the test's end destroys it, as its process would go. */
    private HomeActivity start() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        homes.add(controller);
        return controller.get();
    }

    /** A new device is in parent mode; the launcher's database outlives the JVM's earlier tests (child mode ones). */
    @Before
    public void parentMode() throws Exception {
        ChildInfo parent = new ChildInfo();
        parent.setLauncherMode(User.LAUNCHER_MODE_PARENT);
        AppContextHolder.getInstance().component.childInfoDao().insertChildInfo1(parent);
    }

    /**
     * Each test starts as a fresh device process would: the last test's homes are gone (they would still take the
     * events of the process-wide bus), no stored settings (lock, boot app, its trial), boot flow not yet run.
     */
    @After
    public void freshProcess() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (ActivityController<HomeActivity> controller : homes) {
            controller.pause().stop().destroy();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("dalsaria_market_global_prefs", Context.MODE_PRIVATE).edit()
                .clear().commit();
        SystemFlags.flag = false;
    }

    /**
     * The last test's application posts its statistics batch a moment after it started; it lands before the next
     * class points the program's HTTP at its own stand-in (whose first request that class reads).
     */
    @AfterClass
    public static void letTheLastUploadsGo() throws InterruptedException {
        Thread.sleep(5000);
    }

    /** Home on the back end's feed, once its rows are shown. */
    private HomeActivity feedHome() throws Exception {
        backend("home");
        home = start();
        assertTrue(texts(home).toString(), poll(30000, () -> texts(home).contains("电影频道") && texts(home).contains("我的应用")));
        return home;
    }

    /** The n-th shown view of id under home's window. */
    private View view(int id, int n) {
        List<View> found = new ArrayList<>();
        collect(home.getWindow().getDecorView(), id, found);
        assertTrue("no view " + n + " of " + home.getResources().getResourceEntryName(id), found.size() > n);
        return found.get(n);
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The clickable view that shows text. */
    private View tile(String text) {
        View view = find(home.getWindow().getDecorView(), text);
        assertNotNull(text + " not shown in " + texts(home), view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** OK on view as the remote sends it; the launcher's views click once their press animation is over. */
    private static void ok(View view) {
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** An app the user installed, with a launcher entry. */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 1;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(main, launcher);
    }

    /** Home (offline) with app on its local-app row, added as the user does: "+" tile, the app's switch, Back. */
    private void homeWithApp(String app) throws Exception {
        home = start();
        assertTrue(poll(30000, () -> texts(home).contains("将应用添加到桌面")));
        poll(1000, () -> false); // the local rows load twice at start (local, then after the user sync)
        ok(tile("将应用添加到桌面"));
        Dialog panel = shown(LocalAppSelectDialog.class);
        assertTrue(texts(panel.getWindow().getDecorView()).toString(), poll(3000, () -> find(panel.getWindow().getDecorView(), app) != null));
        View entry = find(panel.getWindow().getDecorView(), app);
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        ok(entry);
        key(panel, KeyEvent.KEYCODE_BACK);
        assertTrue(texts(home).toString(), poll(10000, () -> find(home.getWindow().getDecorView(), app) != null));
    }

    /** The class of the next activity home started (the clicks pass the password gate on a background thread). */
    private String started() throws InterruptedException {
        Intent[] next = new Intent[1];
        poll(5000, () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0] == null || next[0].getComponent() == null ? String.valueOf(next[0]) : next[0].getComponent().getClassName();
    }

    /**
     * A system broadcast to the receivers the manifest declares for it, as the system delivers it (Robolectric
     * registers manifest receivers by their actions only, so an intent with data would miss them).
     */
    private static void deliver(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertFalse("no receiver declared for " + intent, receivers.isEmpty());
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app, intent);
        }
    }

    /**
     * The last dialog shown over this test's home that is still showing (a home another test class left running
     * takes the same bus events and shows its own).
     */
    private Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == home)) {
                return dialog;
            }
        }
        return null;
    }

    /** The dialog of type that shows within a few seconds (clicks pass the password gate on a background thread). */
    private <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        assertTrue(String.valueOf(shownDialog()), poll(5000, () -> type.isInstance(shownDialog())));
        return type.cast(shownDialog());
    }

    @Test
    public void feedShowsMenuAndRowsAndItsCacheOffline() throws Exception {
        feedHome();
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("个人中心", "电影频道", "专题海报", "观看记录")));
        assertFalse("an empty feed has no menu entry", texts.contains("空行频道"));
        // the MB row's three cards show their pictures' places
        assertTrue(view(R.id.iv_today_buster, 2).getWidth() > 100);
        // the recommend row's two large cards (iType 2, sType 2), reached by DOWN: each picture fills its card
        List<View> cards = new ArrayList<>();
        for (int presses = 0; presses < 8 && cards.size() < 2; presses++) {
            remote(home.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
            cards.clear();
            collectType(home.getWindow().getDecorView(), HorizontalRecommendView.class, cards);
        }
        assertEquals(2, cards.size());
        for (View card : cards) {
            View picture = card.findViewById(R.id.view_horizontal_recommend_bg_iv);
            assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 0 && picture.getHeight() == card.getHeight());
        }
        // offline: no back end, no network; a new home shows the rows the first one stored
        backend.close();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity offline = start();
        assertTrue(texts(offline).toString(), poll(30000, () -> texts(offline).contains("专题海报")));
    }

    /** A picture feed without items gets no row and no menu entry, as an empty MB feed gets none. */
    @Test
    public void anEmptyPictureFeedHasNoRow() throws Exception {
        backend("home");
        home = start();
        assertTrue(poll(30000, () -> menuEntries().contains("专题海报")));
        assertFalse(menuEntries().toString(), menuEntries().contains("空海报频道"));
    }

    @Test
    public void appTileOpensTheApp() throws Exception {
        install("com.example.appa", "测试应用甲");
        homeWithApp("测试应用甲");
        ok(tile("测试应用甲"));
        assertEquals("com.example.appa.Main", started());
    }

    @Test
    public void addTileAddsAnAppToTheRow() throws Exception {
        install("com.example.appb", "测试应用乙");
        homeWithApp("测试应用乙");
    }

    @Test
    public void menuOnAnAppTileRemovesItFromTheRow() throws Exception {
        install("com.example.appc", "测试应用丙");
        homeWithApp("测试应用丙");
        View tile = tile("测试应用丙");
        tile.requestFocus(); // the remote moved focus onto the tile
        key(tile, KeyEvent.KEYCODE_MENU);
        Dialog options = shown(MainLocalAppOptionDialog.class);
        assertEquals(Arrays.asList("打开", "从桌面上移除"), texts(options.getWindow().getDecorView()));
        View remove = find(options.getWindow().getDecorView(), "从桌面上移除");
        while (!remove.isClickable()) {
            remove = (View) remove.getParent();
        }
        ok(remove);
        assertTrue(texts(home).toString(), poll(10000, () -> find(home.getWindow().getDecorView(), "测试应用丙") == null));
    }

    /** An app the back end fixes on the row is put there, and its menu offers no removal. */
    @Test
    public void fixedAppOnTheRowCannotBeRemoved() throws Exception {
        install("com.example.appd", "测试应用丁");
        backend("home-fixed");
        home = start();
        assertTrue(texts(home).toString(), poll(30000, () -> find(home.getWindow().getDecorView(), "测试应用丁") != null));
        View tile = tile("测试应用丁");
        tile.requestFocus(); // the remote moved focus onto the tile
        key(tile, KeyEvent.KEYCODE_MENU);
        Dialog options = shown(MainLocalAppOptionDialog.class);
        assertEquals(Arrays.asList("打开"), texts(options.getWindow().getDecorView()));
    }

    @Test
    public void allAppsTileOpensMyApps() throws Exception {
        feedHome();
        ok(tile("我的应用"));
        assertEquals("com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity", started());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures read as drawn
    public void titleButtonsOpenTheirScreens() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV has no touch mode
        feedHome();
        // RIGHT from search along the title bar folds each word behind the focus; each picture stays its own
        int[] buttons = {R.id.main_title_view_search_tpv, R.id.main_title_view_setting_tpv, R.id.main_title_view_message_tpv,
                R.id.main_title_view_file_manager_tpv};
        assertTrue(view(buttons[0], 0).hasFocus());
        for (int i = 1; i < buttons.length; i++) {
            remote(home.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(view(buttons[3], 0).hasFocus());
        poll(500, () -> false);
        Set<Integer> pictures = new HashSet<>();
        for (int button : buttons) {
            Bitmap drawn = picture(view(button, 0).findViewById(R.id.main_iv_picture_bg_view));
            pictures.add(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        }
        assertEquals(4, pictures.size());
        ok(view(R.id.main_title_view_search_tpv, 0));
        assertTrue(started().endsWith("SearchActivity"));
        ok(view(R.id.main_title_view_message_tpv, 0));
        String next = started();
        assertTrue(next, next.endsWith("MessageListActivity"));
        ok(view(R.id.main_title_view_file_manager_tpv, 0));
        next = started();
        assertTrue(next, next.endsWith("YggDrasillFileManagerActivity"));
        ok(view(R.id.main_title_view_setting_tpv, 0));
        key(shown(SettingDialog.class), KeyEvent.KEYCODE_BACK);
    }

    @Test
    public void channelsPinAndHideAndStaySoAfterARestart() throws Exception {
        feedHome();
        // the remote's DOWN presses from the start take the focus through every row to the trailing all-channels row
        MainFragment rows = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
        View root = home.getWindow().getDecorView();
        List<Integer> visited = new ArrayList<>();
        List<Integer> all = new ArrayList<>();
        for (int row = 0; row < rows.getAdapter().size(); row++) {
            all.add(row);
        }
        for (int presses = 0; presses < 2 * all.size() && visited.size() < all.size(); presses++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
            if (rows.getMainContentRecyclerView().hasFocus() && !visited.contains(rows.getSelectedPosition())) {
                visited.add(rows.getSelectedPosition());
            }
        }
        assertEquals(all, visited);
        remote(root, KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        CustomChannelDialog channels = shown(CustomChannelDialog.class);
        View panel = channels.getWindow().getDecorView();
        assertTrue(poll(3000, () -> texts(panel).containsAll(Arrays.asList("按菜单键编辑频道", "电影频道", "专题海报", "应用市场"))));
        key(channels, KeyEvent.KEYCODE_MENU);
        assertTrue(texts(panel).toString(), texts(panel).contains("按菜单键取消编辑"));
        View entry = find(panel, "应用市场");
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        ok(entry);
        key(channels, KeyEvent.KEYCODE_BACK); // the panel stores the set as it closes (and reloads the rows meanwhile)
        poll(1000, () -> false);
        // edit mode on the menu: LEFT on 专题海报 shows its pin button; OK on it pins the row under the local-app row
        View name = (View) find(home.getWindow().getDecorView(), "专题海报").getParent();
        assertTrue(name.requestFocus());
        key(name, KeyEvent.KEYCODE_DPAD_LEFT);
        View menu = (View) name.getParent();
        View pin = null;
        for (int i = 0; i < ((ViewGroup) menu).getChildCount(); i++) {
            View child = ((ViewGroup) menu).getChildAt(i);
            if (child != name && child.getVisibility() == View.VISIBLE && child.isFocusable()) {
                pin = child;
                break;
            }
        }
        poll(500, () -> false); // the remote's LEFT moves focus onto the pin button once it shows
        assertTrue(pin.requestFocus());
        key(pin, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(home).toString(), poll(5000, () -> texts(home).indexOf("专题海报") < texts(home).indexOf("电影频道")));
        // a restart keeps the set and the order
        home = start();
        assertTrue(texts(home).toString(), poll(30000, () -> texts(home).contains("电影频道")));
        MainFragment restarted = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
        List<String> menuEntries = new ArrayList<>();
        for (Object row : ((ArrayObjectAdapter) restarted.getAdapter()).getItems()) {
            if (row instanceof HomeFeedRow) {
                menuEntries.add(((HomeFeedRow) row).getFeed().getHomeMenu().getTitle());
            }
        }
        assertEquals(Arrays.asList("个人中心", "专题海报", "电影频道", "推荐频道"), menuEntries);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the buttons read as drawn
    public void deleteInEditModeRemovesTheRowForGood() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV has no touch mode
        feedHome();
        // LEFT on 专题海报 shows its pin and delete buttons; the remote's LEFT presses go pin, then delete; OK deletes
        View name = (View) find(home.getWindow().getDecorView(), "专题海报").getParent();
        assertTrue(name.requestFocus());
        key(name, KeyEvent.KEYCODE_DPAD_LEFT);
        View pin = name.focusSearch(View.FOCUS_LEFT);
        View delete = pin.focusSearch(View.FOCUS_LEFT);
        assertTrue(pin.requestFocus());
        Bitmap focusedPin = picture(pin), unfocusedDelete = picture(delete);
        assertTrue(delete.requestFocus());
        poll(500, () -> false);
        // each says what it does, focused and not
        for (Bitmap drawn : Arrays.asList(focusedPin, picture(pin))) {
            assertEquals("置顶", wordOn(drawn, "置顶", "删除"));
        }
        for (Bitmap drawn : Arrays.asList(picture(delete), unfocusedDelete)) {
            assertEquals("删除", wordOn(drawn, "置顶", "删除"));
        }
        // the menu opened for editing shows both buttons whole on the screen, told apart, the focus mark round the
        // focused one's picture
        for (View button : Arrays.asList(pin, delete)) {
            Rect shown = new Rect();
            assertTrue(shown.toString(), button.getGlobalVisibleRect(shown) && shown.width() >= button.getWidth());
        }
        int x = pin.getWidth() / 2, y = pin.getHeight() / 2;
        assertNotEquals(picture(pin).getPixel(x, y), picture(delete).getPixel(x, y));
        assertNotEquals(focusedPin.getPixel(x / 4, y), picture(pin).getPixel(x / 4, y));
        key(delete, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(5000, () -> "移除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Arrays.asList("个人中心", "电影频道", "应用市场", "推荐频道"), menuEntries());
        home = start();
        assertTrue(texts(home).toString(), poll(30000, () -> texts(home).contains("电影频道")));
        assertEquals(Arrays.asList("个人中心", "电影频道", "应用市场", "推荐频道"), menuEntries());
    }

    /**
     * Of words, the one whose drawn letters best cover the marks on the button's shape (the colour below its middle),
     * each word stretched over the marks' bounds; null when the shape carries no marks.
     */
    private static String wordOn(Bitmap button, String... words) {
        int w = button.getWidth(), h = button.getHeight(), shape = button.getPixel(w / 2, h * 2 / 3);
        boolean[][] marks = new boolean[h][w];
        Rect box = new Rect(w, h, -1, -1);
        for (int y = 0; y < h; y++) {
            int left = w, right = -1;
            for (int x = 0; x < w; x++) {
                if (apart(button.getPixel(x, y), shape) < 30) {
                    left = Math.min(left, x);
                    right = x;
                }
            }
            for (int x = left + 1; x < right; x++) {
                marks[y][x] = apart(button.getPixel(x, y), shape) > 200;
                if (marks[y][x]) {
                    box.set(Math.min(box.left, x), Math.min(box.top, y), Math.max(box.right, x), Math.max(box.bottom, y));
                }
            }
        }
        if (box.right < 0) {
            return null;
        }
        String best = null;
        double bestShare = 0;
        for (String word : words) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(100);
            Rect bounds = new Rect();
            paint.getTextBounds(word, 0, word.length(), bounds);
            Bitmap letters = Bitmap.createBitmap(box.width() + 1, box.height() + 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(letters);
            canvas.scale(letters.getWidth() / (float) bounds.width(), letters.getHeight() / (float) bounds.height());
            canvas.drawText(word, -bounds.left, -bounds.top, paint);
            int both = 0, either = 0;
            for (int y = 0; y < letters.getHeight(); y++) {
                for (int x = 0; x < letters.getWidth(); x++) {
                    boolean drawn = Color.alpha(letters.getPixel(x, y)) > 127, marked = marks[box.top + y][box.left + x];
                    both += drawn && marked ? 1 : 0;
                    either += drawn || marked ? 1 : 0;
                }
            }
            if (both / (double) either > bestShare) {
                bestShare = both / (double) either;
                best = word;
            }
        }
        return best;
    }

    private static int apart(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }

    /** The titles of home's feed rows, in their order. */
    private List<String> menuEntries() {
        MainFragment rows = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
        List<String> titles = new ArrayList<>();
        for (Object row : ((ArrayObjectAdapter) rows.getAdapter()).getItems()) {
            if (row instanceof HomeFeedRow) {
                titles.add(((HomeFeedRow) row).getFeed().getHomeMenu().getTitle());
            }
        }
        return titles;
    }

    @Test
    public void cardsOpenTheirTargets() throws Exception {
        feedHome();
        ok(view(R.id.iv_today_buster, 0));
        assertTrue(started().endsWith("HtmlActivity"));
        ok(view(R.id.iv_today_buster, 1));
        assertTrue(started().endsWith("MineAppActivity"));
    }

    @Test
    public void anImageThatFailsLeavesTheH5PageShown() throws Exception {
        feedHome();
        ok(view(R.id.iv_today_buster, 0));
        Intent[] next = new Intent[1];
        assertTrue(poll(5000, () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        ActivityController<HtmlActivity> page = Robolectric.buildActivity(HtmlActivity.class, next[0]).setup().visible();
        WebView web = page.get().findViewById(R.id.activity_html_webView);
        // the page has loaded; one of its images then fails, as the WebView reports it
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://img.launcher.example/missing.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, image, null);
        assertNotNull("the page was replaced by the no-network image", web.getParent());
        page.pause().stop().destroy();
    }

    @Test
    public void menuOnACardOpensItsOptions() throws Exception {
        feedHome();
        key(view(R.id.iv_today_buster, 0), KeyEvent.KEYCODE_MENU);
        Dialog dialog = shown(OptionDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), texts(dialog.getWindow().getDecorView()).contains("添加到「我的收藏」"));
    }

    @Test
    public void notInterestedLabelsReloadTheRow() throws Exception {
        feedHome();
        assertEquals(5, movieRow().size());
        // the MB row's recommend card (sType 2): focus on it, OK opens the label picker with the back end's labels
        List<View> cards = new ArrayList<>();
        collectType(home.getWindow().getDecorView(), VerticalRecommendView.class, cards);
        assertEquals(1, cards.size());
        assertTrue(cards.get(0).requestFocus());
        ok(cards.get(0));
        ModuleNavigator picker = shown(ModuleNavigator.class);
        View panel = picker.getWindow().getDecorView();
        assertTrue(texts(panel).toString(), poll(5000, () -> texts(panel).containsAll(Arrays.asList("选择不感兴趣的内容", "恐怖片", "战争片", "确定", "取消"))));
        // the request layer ciphers the values: the names show the card's rid asked the labels, the row's reload a keyword
        assertTrue(backend.received().toString(), backend.received().toString().matches("(?s).*/v1/nav/getkeyword\\?[^,]*&rid=.*"));
        ok(tileIn(panel, "战争片"));
        ok(picker.findViewById(R.id.dialog_dissatisfied_submit_view));
        assertFalse(picker.isShowing());
        // the row asks its first page again with the picked label, and shows it
        assertTrue(backend.received().toString(), poll(5000, () -> backend.received().toString().matches("(?s).*/skip/nav/getridlist\\?[^,]*&keyword=.*")));
        assertTrue(poll(5000, () -> movieRow().equals(Arrays.asList("换一批影片"))));
    }

    /** The titles of the cards the movie row (feed 11) holds. */
    private List<String> movieRow() {
        MainFragment rows = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
        List<String> titles = new ArrayList<>();
        for (Object row : ((ArrayObjectAdapter) rows.getAdapter()).getItems()) {
            if (row instanceof HomeFeedRow && ((HomeFeedRow) row).getFeed().getId() == 11) {
                for (Object item : ((ArrayObjectAdapter) ((HomeFeedRow) row).getAdapter()).getItems()) {
                    titles.add(((HomeFeedMB) ((MainRowItemVM) item).getModel()).getTitle());
                }
            }
        }
        return titles;
    }

    private static void collectType(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectType(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static View tileIn(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void recentTileOpensTheUserCenter() throws Exception {
        feedHome();
        ok(tile("观看记录"));
        assertTrue(started().endsWith("UserCenterActivity"));
    }

    @Test
    public void latestMessageShowsAndClosesRead() throws Exception {
        feedHome();
        assertTrue(texts(home).toString(), poll(10000, () -> texts(home).contains("系统升级通知")));
        assertTrue(texts(home).contains("今晚零点系统维护"));
        ok(tile("关闭"));
        assertTrue(poll(5000, () -> !texts(home).contains("系统升级通知")));
        // read: a new home asks again and the server's unread message is not shown a second time
    }

    @Test
    public void networkLostShowsTheNoNetworkCard() throws Exception {
        feedHome();
        // the network goes, and the receiver reports it (state 3)
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EventBus.getInstance().post(new ReceiverManagerEvent(3, "NET_WORK_RECEIVER", 0));
        assertTrue(texts(home).toString(), poll(10000, () -> texts(home).contains("暂无网络连接")));
        ok(tile("连接网络"));
        poll(500, () -> false);
        assertTrue(started().endsWith("WifiActivity"));
    }

    /** The launcher's settings as the settings dialog stores them. */
    private static void settings(String key, Object value) {
        android.content.SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("dalsaria_market_global_prefs", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            prefs.putBoolean(key, (Boolean) value);
        } else {
            prefs.putString(key, (String) value);
        }
        prefs.commit();
    }

    @Test
    public void bootStartsTheChosenApp() throws Exception {
        install("com.example.boot", "开机应用");
        settings("BOOT_SETTING_ID", "com.example.boot");
        home = start();
        assertEquals("com.example.boot.Main", started());
    }

    /** Home recreated (a configuration change) while the boot app waits for the network: it starts once. */
    @Test
    public void bootAppWaitingForTheNetworkStartsOnceAfterARecreate() throws Exception {
        install("com.example.boot", "开机应用");
        settings("BOOT_SETTING_ID", "com.example.boot");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        home = start();
        assertTrue(texts(home).toString(), poll(10000, () -> texts(home).toString().contains("稍后将启动「开机应用」")));
        home = homes.get(0).recreate().get();
        shadowOf(network).setActiveNetworkInfo(online);
        poll(6000, () -> false);
        int starts = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            starts += next.getComponent() != null && "com.example.boot.Main".equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, starts);
    }

    @Test
    public void bootLockAsksThePasswordFirst() throws Exception {
        // with the boot lock on, the first start asks the password and Back does not get past it
        settings("BOOT_LOCK", true);
        settings("LOCK_PASSWORD", "1234");
        home = start();
        PasswordDialog password = shown(PasswordDialog.class);
        assertTrue(texts(password.getWindow().getDecorView()).toString(), texts(password.getWindow().getDecorView()).contains("输入密码"));
        key(password, KeyEvent.KEYCODE_BACK);
        assertTrue(password.isShowing());
        assertEquals("null", started());
    }

    @Test
    public void lockedHomeAsksThePasswordBeforeAClick() throws Exception {
        settings("CHILD_LOCK", true);
        settings("LOCK_PASSWORD", "1234");
        feedHome();
        ok(view(R.id.main_title_view_message_tpv, 0));
        PasswordDialog password = shown(PasswordDialog.class);
        assertTrue(texts(password.getWindow().getDecorView()).contains("输入密码"));
        // dialog_password (settings part) has no digit keys yet: confirming an empty input is refused
        ok(password.findViewById(R.id.dialog_password_confirm_tv));
        assertEquals("请输入4位密码!", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        assertEquals("null", started());
    }

    @Test
    public void updateCheckShowsTheNewVersion() throws Exception {
        // a device process starts without an update client; the JVM keeps the last test's one
        java.lang.reflect.Field client = UpdateManager.class.getDeclaredField("updateInstance");
        client.setAccessible(true);
        client.set(UpdateManager.getInstance(), null);
        feedHome();
        AlertDialog update = shown(AlertDialog.class);
        assertTrue(texts(update.getWindow().getDecorView()).toString(), texts(update.getWindow().getDecorView()).containsAll(Arrays.asList("2.0.0", "新版本：首页更流畅")));
        assertTrue(backend.received().toString(), backend.received().toString().contains("checkupdate"));
    }

    /** The update check on the home that the dark theme draws anew: the update shows there, not on the home that closed. */
    @Test
    public void updateShowsOnTheRedrawnHome() throws Exception {
        java.lang.reflect.Field client = UpdateManager.class.getDeclaredField("updateInstance");
        client.setAccessible(true);
        client.set(UpdateManager.getInstance(), null);
        feedHome();
        shown(AlertDialog.class).dismiss();
        EventBus.getInstance().post(new DarkThemeChangedEvent());
        assertTrue(poll(3000, home::isFinishing));
        ActivityController<HomeActivity> redrawn = Robolectric.buildActivity(HomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible();
        homes.add(redrawn);
        home = redrawn.get();
        AlertDialog update = shown(AlertDialog.class);
        assertTrue(texts(update.getWindow().getDecorView()).toString(), texts(update.getWindow().getDecorView()).contains("2.0.0"));
    }

    @Test
    public void usbMountedPromptsAndOpensTheFileManager() throws Exception {
        feedHome();
        deliver(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///mnt/usb/sda1")));
        AlertDialog prompt = shown(AlertDialog.class);
        assertTrue(texts(prompt.getWindow().getDecorView()).toString(), texts(prompt.getWindow().getDecorView()).contains("检测到外接设备，是否打开？"));
        ok(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(started().endsWith("YggDrasillFileManagerActivity"));
    }

    @Test
    public void darkThemeRecreatesHomeWithoutTheBootFlow() throws Exception {
        feedHome();
        EventBus.getInstance().post(new DarkThemeChangedEvent());
        assertTrue(poll(3000, home::isFinishing));
        assertTrue(SystemFlags.flag);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeActivity> redrawn = Robolectric.buildActivity(HomeActivity.class, next).setup().visible();
        homes.add(redrawn);
        assertTrue(poll(30000, () -> texts(redrawn.get()).contains("个人中心")));
    }

    /** LEFT from the local-app row's first tile opens the menu (the remote's keys from home's start). */
    @Test
    public void leftFromTheLocalAppRowOpensTheMenu() throws Exception {
        feedHome();
        View root = home.getWindow().getDecorView();
        for (int presses = 0; presses < 3 && !texts(root.findFocus()).contains("观看记录"); presses++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        remote(root, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(R.id.main_menu_item_name_rl, root.findFocus().getId());
    }
}
