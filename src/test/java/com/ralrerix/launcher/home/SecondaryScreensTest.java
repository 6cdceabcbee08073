package com.ralrerix.launcher.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The secondary screens, each opened from its link through the program's router (or its outside action as
 * the package manager resolves it) on the back-end documents of src/test/resources/backend/secondary.
 */
public class SecondaryScreensTest extends AppJobTest {

    /** A TV has no touch screen: its windows are never in touch mode. */
    @org.junit.Before
    public void remoteOnly() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    private static Activity open(String link) {
        JumpRouter.jumpByLink(RuntimeEnvironment.getApplication(), link);
        return startNext(null);
    }

    /** The activity the outside action resolves to, as the package manager resolves it, started with that action. */
    private static Activity openAction(String action) {
        Intent intent = new Intent(action);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertTrue(action, info != null);
        RuntimeEnvironment.getApplication().startActivity(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return startNext(null);
    }

    private int requests(String path) {
        int count = 0;
        for (BackendStandIn.Received received : backend.received()) {
            count += received.path.contains(path) ? 1 : 0;
        }
        return count;
    }

    private static void install(String pkg, String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.versionCode = 1;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            shadowOf(pm).addIntentFilterForActivity(main, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the download service was asked to fetch the package (the download itself is DownloadsJobTest's). */
    private static boolean downloadStarted(String pkg) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (String.valueOf(intent.getExtras()).contains(pkg)) {
                return true;
            }
        }
        return false;
    }

    /** The device has room for downloads (Robolectric's file system reports none). */
    private static void roomForDownloads() {
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir().getParent(), 100_000, 90_000, 90_000);
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 100_000, 90_000, 90_000);
    }

    /** Whether the text is on screen with a size: shown, and laid out wider and taller than nothing. */
    private static boolean shown(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Whether the two views of one parent are shown with a size and apart, neither over the other. */
    private static boolean apart(View a, View b) {
        Rect ra = new Rect(a.getLeft(), a.getTop(), a.getRight(), a.getBottom());
        Rect rb = new Rect(b.getLeft(), b.getTop(), b.getRight(), b.getBottom());
        return a.isShown() && b.isShown() && !ra.isEmpty() && !rb.isEmpty() && !Rect.intersects(ra, rb);
    }

    /** The texts shown in the view of the given type around text, in that view's own layout: two or more, none over another. */
    private static boolean textsApart(Activity activity, String text, Class<?> type) {
        View card = find(activity.getWindow().getDecorView(), text);
        while (!type.isInstance(card)) {
            card = (View) card.getParent();
        }
        java.util.List<Rect> boxes = new java.util.ArrayList<>();
        textBoxes(card, card, boxes);
        for (int i = 0; i < boxes.size(); i++) {
            for (int j = i + 1; j < boxes.size(); j++) {
                if (Rect.intersects(boxes.get(i), boxes.get(j))) {
                    return false;
                }
            }
        }
        return boxes.size() > 1;
    }

    private static void textBoxes(View view, View card, java.util.List<Rect> out) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).length() > 0) {
            Rect box = new Rect(0, 0, view.getWidth(), view.getHeight());
            for (View at = view; at != card; at = (View) at.getParent()) {
                box.offset(at.getLeft(), at.getTop());
            }
            out.add(box);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            textBoxes(((android.view.ViewGroup) view).getChildAt(i), card, out);
        }
    }

    /** Where the view is drawn in its window: its place through every ancestor's transform, its size scaled alike. */
    private static Rect drawn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float sx = 1, sy = 1;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            sx *= v.getScaleX();
            sy *= v.getScaleY();
        }
        return new Rect(at[0], at[1], at[0] + Math.round(view.getWidth() * sx), at[1] + Math.round(view.getHeight() * sy));
    }

    /** The texts drawn under root (shown, not faded out), each with where it is drawn. */
    private static void drawnTexts(View view, java.util.Map<android.widget.TextView, Rect> out) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.put((android.widget.TextView) view, drawn(view));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                drawnTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Fails when two texts drawn under root lie over each other. */
    private static void textsApart(View root) {
        java.util.Map<android.widget.TextView, Rect> texts = new java.util.LinkedHashMap<>();
        drawnTexts(root, texts);
        java.util.List<java.util.Map.Entry<android.widget.TextView, Rect>> all = new java.util.ArrayList<>(texts.entrySet());
        for (int i = 0; i < all.size(); i++) {
            for (int j = i + 1; j < all.size(); j++) {
                if (all.get(i).getKey().getText().toString().equals(all.get(j).getKey().getText().toString())) {
                    continue; // the same words twice: a card's name and the name its focus shows over it
                }
                assertFalse(all.get(i).getKey().getText() + " " + all.get(i).getValue() + " over " + all.get(j).getKey().getText() + " " + all.get(j).getValue(),
                        Rect.intersects(all.get(i).getValue(), all.get(j).getValue()));
            }
        }
    }

    /** Fails when a card under root (any view holding picture) shows its picture without a size or over its text. */
    private static void picturesApart(View root, int picture, int text) {
        if (root.getId() == picture && root.isShown()) {
            assertTrue(root.getResources().getResourceEntryName(picture) + " " + root.getWidth() + "x" + root.getHeight(),
                    text == 0 ? root.getWidth() > 0 && root.getHeight() > 0 : apart(root, ((View) root.getParent()).findViewById(text)));
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                picturesApart(((android.view.ViewGroup) root).getChildAt(i), picture, text);
            }
        }
    }

    /**
     * RIGHT on the menu entry that has the focus, as the remote sends it: the content zooms in and takes the focus
     * (fails when the menu keeps it); returns the view focused.
     */
    private static View intoContent(Activity activity) {
        View root = activity.getWindow().getDecorView();
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); // the zoom ends
        assertTrue(String.valueOf(root.findFocus()), activity.findViewById(R.id.activity_base_secondary_container).hasFocus());
        return root.findFocus();
    }

    /** DOWN until the focus stops moving; fails unless the row it ends in shows the text, its foot on the window. */
    private static void lastRowOnWindow(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View before = null;
        for (int i = 0; i < 12 && before != root.findFocus(); i++) {
            before = root.findFocus();
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View row = root.findFocus();
        while (((View) row.getParent()).getId() != R.id.view_secondary_content_rv) {
            row = (View) row.getParent();
        }
        assertTrue(texts(row).toString(), find(row, text) != null);
        assertTrue(drawn(row) + " in " + root.getHeight(), drawn(row).bottom <= root.getHeight());
    }

    /** Types A on the search keyboard: OK on its key. */
    private static void typeA(Activity search) {
        View a = find(search.getWindow().getDecorView(), "A");
        while (!a.isFocusable()) {
            a = (View) a.getParent();
        }
        a.requestFocus();
        key(search, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Opens the tile's menu with the remote's MENU key and returns the menu. */
    private static Dialog menuOf(Activity activity, String tile) {
        View item = find(activity.getWindow().getDecorView(), tile);
        while (!item.isFocusable()) {
            item = (View) item.getParent();
        }
        item.requestFocus();
        key(activity, KeyEvent.KEYCODE_MENU);
        return ShadowDialog.getLatestDialog();
    }

    /** Focuses the option named text in the dialog and presses OK on it. */
    private static void choose(Dialog dialog, String text) {
        View option = find(dialog.getWindow().getDecorView(), text);
        while (!option.isFocusable()) {
            option = (View) option.getParent();
        }
        option.requestFocus();
        key(dialog, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void myAppsListsTheAppsItsMenuUninstallsAndUpdates() throws Exception {
        backend("secondary");
        install("com.verify.alpha", "验证应用甲");
        install("com.verify.beta", "验证应用乙");
        // the launcher is a system app: it may delete packages itself
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.DELETE_PACKAGES);
        Activity apps = open("db://mineapp");
        assertTrue(texts(apps).toString(), poll(20000, () -> texts(apps).contains("验证应用乙")));
        assertTrue(texts(apps).toString(), texts(apps).containsAll(java.util.Arrays.asList("验证应用甲", "您有1个应用可以更新")));

        // the remote's RIGHT moves the grid's selection to the next tile
        View first = find(apps.getWindow().getDecorView(), "验证应用甲");
        while (!first.isFocusable()) {
            first = (View) first.getParent();
        }
        first.requestFocus();
        key(apps, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(apps.getWindow().getDecorView().findFocus().toString(), find((View) apps.getWindow().getDecorView().findFocus(), "验证应用乙") != null);

        Dialog menu = menuOf(apps, "验证应用甲");
        assertEquals(java.util.Arrays.asList("打开", "卸载"), texts(menu.getWindow().getDecorView()));
        choose(menu, "卸载");
        poll(2000, () -> false);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).doPendingUninstallCallbacks();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.verify.alpha")));
        assertTrue(texts(apps).toString(), poll(10000, () -> !texts(apps).contains("验证应用甲")));
        assertTrue(texts(apps).contains("验证应用乙"));

        Dialog update = menuOf(apps, "验证应用乙");
        assertEquals(java.util.Arrays.asList("打开", "更新", "卸载"), texts(update.getWindow().getDecorView()));
        roomForDownloads();
        choose(update, "更新");
        assertTrue(poll(20000, () -> downloadStarted("com.verify.beta")));
    }

    @Test
    public void myAppsUpdatesAllFromItsMessage() throws Exception {
        backend("secondary");
        install("com.verify.beta", "验证应用乙");
        roomForDownloads();
        Activity apps = open("db://mineapp");
        assertTrue(texts(apps).toString(), poll(20000, () -> texts(apps).contains("您有1个应用可以更新")));
        apps.findViewById(R.id.view_mine_app_ignore_update_tv).requestFocus();
        key(apps, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(10000, () -> "正在更新".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(poll(20000, () -> downloadStarted("com.verify.beta")));
    }

    @Test
    public void myAppsCountsOnlyUpdatesWhenAnAppIsInstalledMeanwhile() throws Exception {
        backend("secondary");
        install("com.verify.beta", "验证应用乙");
        Activity apps = open("db://mineapp");
        assertTrue(texts(apps).toString(), poll(20000, () -> texts(apps).contains("您有1个应用可以更新")));
        // an app already at the server's version is installed while the list is open
        install("com.verify.gamma", "未装应用");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.verify.gamma")));
        assertTrue(texts(apps).toString(), poll(10000, () -> texts(apps).contains("未装应用")));
        poll(1000, () -> false);
        assertTrue(texts(apps).toString(), texts(apps).contains("您有1个应用可以更新"));
    }

    @Test
    public void myAppsCancelsTheUpdateItsDownloadIsRunning() throws Exception {
        backend("secondary");
        install("com.verify.beta", "验证应用乙");
        roomForDownloads();
        Activity apps = open("db://mineapp");
        assertTrue(texts(apps).toString(), poll(20000, () -> texts(apps).contains("您有1个应用可以更新")));
        // the download service reports the update's download running, as it reports progress
        com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity running = new com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity();
        running.setId("downloadTask_beta");
        running.setPackageName("com.verify.beta");
        running.setStatus(com.dalsaria.phrike.aidl.entity.DownloadStatus.downloading);
        new com.dalsaria.leradlauncher.rom.download.PhrikeDownloadListener().onPhrikeUpdate(running);
        poll(2000, () -> false);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
        }
        Dialog menu = menuOf(apps, "验证应用乙");
        assertEquals(java.util.Arrays.asList("打开", "取消更新", "卸载"), texts(menu.getWindow().getDecorView()));
        choose(menu, "取消更新");
        // the download service is told to cancel that task (action 4)
        assertTrue(poll(10000, () -> {
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            return sent != null && sent.getIntExtra("key_download_action", 0) == 4 && String.valueOf(sent.getExtras()).contains("downloadTask_beta");
        }));
    }

    @Test
    public void videoChannelShowsItsFilmsAndTheMenuLoadsAnotherCategory() throws Exception {
        backend("secondary");
        Activity channel = open("db://medialist?cid=1&vodid=11&skip=0");
        assertTrue(texts(channel).toString(), poll(20000, () -> texts(channel).contains("验证影片乙")));
        assertTrue(texts(channel).containsAll(java.util.Arrays.asList("电影频道", "热播推荐", "动作大片", "验证影片甲")));
        assertTrue(shown(channel, "验证影片甲"));
        int before = requests("asset/getlist");
        remote(channel.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        remote(channel.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        remote(channel.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(poll(10000, () -> requests("asset/getlist") > before));
        // RIGHT from the menu entry enters the content: the first film's card takes the focus
        assertTrue(texts(channel).toString(), poll(10000, () -> shown(channel, "验证影片甲")));
        assertTrue(find(intoContent(channel), "验证影片甲") != null);
    }

    @Test
    public void appStoreListsItsAppsWithDownloadCounts() throws Exception {
        backend("secondary");
        Activity store = open("db://applist?sid=1");
        assertTrue(texts(store).toString(), poll(20000, () -> texts(store).contains("验证应用乙")));
        assertTrue(texts(store).toString(), texts(store).containsAll(java.util.Arrays.asList("应用商店", "精品推荐", "游戏中心", "验证应用甲")));
        assertTrue(shown(store, "验证应用甲"));
        // from the menu's head to its first entry, then RIGHT into the content: the first app's card
        remote(store.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(find(intoContent(store), "验证应用甲") != null);
    }

    @Test
    public void appStoreShowsItsThreeAppCardsAndItsRankPage() throws Exception {
        backend("secondary/appthree");
        Activity store = open("db://applist?sid=1");
        assertTrue(texts(store).toString(), poll(20000, () -> texts(store).containsAll(java.util.Arrays.asList("精选应用甲", "精选应用乙"))));
        assertTrue(textsApart(store, "精选应用甲", com.dalsaria.leradlauncher.rom.itemview.AppRecommendThreeView.class));
        // its filters above the cards: each category's name beside its options, side by side
        assertTrue(texts(store).toString(), texts(store).containsAll(java.util.Arrays.asList("类型", "全部", "游戏", "工具", "大小", "小于10M")));
        assertTrue(textsApart(store, "全部", com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.VideoFilterView.class));
        // the remote's way into them: DOWN to the first menu entry (its category loads), RIGHT into the content; OK on
        // 游戏 asks for the games (the back end's answer to that shows) and the focus stays on 游戏; the filters take
        // and leave the focus while their rows are laid out again around it, UP from the first row shows it in them
        View root = store.getWindow().getDecorView();
        int before = requests("app/getinfobysid");
        remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(poll(10000, () -> requests("app/getinfobysid") > before
                && ((com.dalsaria.leradlauncher.rom.secondary.base.activity.SecondaryBaseActivity) store).isSubMenuShowing()));
        backend.close();
        backend("secondary/appgames");
        int[] keys = {KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP};
        String[] focused = {"全部", "游戏", "游戏", "全部", "不限", "游戏应用甲", "全部"};
        for (int i = 0; i < keys.length; i++) {
            remote(root, keys[i]);
            poll(300, () -> false);
            if (keys[i] == KeyEvent.KEYCODE_DPAD_CENTER) { // the list is asked again, with the filter, and the answer shows
                assertTrue(texts(store).toString(), poll(10000, () -> requests("app/getinfobysid") == 1 && shown(store, "游戏应用甲")));
            }
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); // the filters' height animation ends
            View focus = root.findFocus();
            assertTrue(String.valueOf(focus), focus != null && focus.getGlobalVisibleRect(new Rect()));
            assertEquals(focused[i], texts(focus).get(0));
        }
        // a section with rank kinds shows the rank page: its title over the kinds, the kinds side by side
        backend.close();
        backend("secondary/apprank");
        Activity ranks = open("db://applist?sid=23");
        assertTrue(texts(ranks).toString(), poll(20000, () -> texts(ranks).containsAll(java.util.Arrays.asList("应用排行", "热门榜", "新品榜", "排行应用乙"))));
        assertTrue(textsApart(ranks, "应用排行", com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head2.AppRankHeadView.class));
    }

    @Test
    public void sportsShowsItsSubjectRankMatchAndScheduleCardsReadable() throws Exception {
        backend("secondary/sportrows");
        Activity sports = open("db://sportlist?pid=1&skip=0&type=0");
        assertTrue(texts(sports).toString(), poll(20000, () -> texts(sports).containsAll(java.util.Arrays.asList("双列专题乙", "三列专题乙", "积分球队乙", "客队乙"))));
        assertTrue(textsApart(sports, "双列专题甲", com.dalsaria.leradlauncher.rom.itemview.sport.SportRecommendDoubleItemView.class));
        assertTrue(textsApart(sports, "三列专题甲", com.dalsaria.leradlauncher.rom.itemview.sport.SportThreeItemView.class));
        assertTrue(textsApart(sports, "积分球队甲", com.dalsaria.leradlauncher.rom.itemview.sport.SportRankItemView.class));
        assertTrue(textsApart(sports, "主队甲", com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview.SportMatchView.class));
        // RIGHT from the menu's entry (the focus opens on it) enters the list at its first card; the schedule row
        // under them comes in as the remote moves down the list
        assertTrue(find(intoContent(sports), "双列专题甲") != null);
        for (int i = 0; i < 4 && find(sports.getWindow().getDecorView(), "赛程主队乙") == null; i++) {
            remote(sports.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(texts(sports).toString(), textsApart(sports, "赛程主队甲", com.dalsaria.leradlauncher.rom.itemview.sport.SSportSeasonMatchView.class));
        // the last row, the team matches, comes whole onto the window
        lastRowOnWindow(sports, "赛程主队甲");
    }

    @Test
    public void sportsShowsTheTabTheLinkNamesWithoutAKeyAndUnfollowsATeam() throws Exception {
        backend("secondary");
        Activity sports = open("db://sportlist?pid=1&skip=0&type=0");
        assertTrue(texts(sports).toString(), poll(20000, () -> texts(sports).contains("验证比赛乙")));
        assertTrue(texts(sports).containsAll(java.util.Arrays.asList("体育", "焦点赛事", "验证比赛甲")));
        // the match card: its picture sized, the name below it
        View name = find(sports.getWindow().getDecorView(), "验证比赛甲");
        assertTrue(apart(((View) name.getParent()).findViewById(R.id.base_view_sport_recommend_six_item_img), name));
        // the followed team's menu entry: MENU opens the follow menu, its one option unfollows
        View team = sports.findViewById(R.id.item_secondary_menu_image_shadow_layout);
        team.requestFocus();
        key(sports, KeyEvent.KEYCODE_MENU);
        choose(ShadowDialog.getLatestDialog(), "取消关注");
        assertTrue(poll(10000, () -> "球队取消关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(poll(2000, () -> sports.findViewById(R.id.item_secondary_menu_image_shadow_layout) == null));
    }

    @Test
    public void sportsAddsATeamFromItsAddTeamEntry() throws Exception {
        backend("secondary/follow");
        Activity sports = open("db://sportlist?pid=1&skip=0&type=0");
        assertTrue(texts(sports).toString(), poll(20000, () -> texts(sports).contains("篮球赛程")));
        // the menu's first entry adds teams: moving onto it lists the leagues and the first league's teams
        View add = ((android.view.ViewGroup) sports.findViewById(R.id.item_secondary_menu_image_shadow_layout).getParent().getParent()).getChildAt(0);
        add.requestFocus();
        assertTrue(texts(sports).toString(), poll(20000, () -> shown(sports, "新增球队乙")));
        assertTrue(shown(sports, "验证联赛甲"));
        // the team card takes the focus on its icon; OK there follows the team
        View team = find(sports.getWindow().getDecorView(), "新增球队甲");
        while (team.findViewById(R.id.base_people_item_icon_rl) == null) {
            team = (View) team.getParent();
        }
        team.findViewById(R.id.base_people_item_icon_rl).requestFocus();
        key(sports, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(10000, () -> "球队关注成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the loading mark's frames run as drawn
    public void searchShowsRecommendationsThenResultsWhileTyping() throws Exception {
        backend("secondary");
        Activity search = open("dbl://search?fid=1");
        assertTrue(texts(search).toString(), poll(20000, () -> texts(search).contains("推荐影片乙")));
        assertTrue(texts(search).contains("大家都在搜"));
        typeA(search);
        assertTrue(texts(search).toString(), poll(20000, () -> texts(search).contains("搜索结果乙")));
        assertTrue(texts(search).containsAll(java.util.Arrays.asList("共搜索到2个影视结果", "搜索结果甲")));
        assertTrue(shown(search, "搜索结果甲"));
        // the filter tab: its name and count side by side
        View tab = find(search.getWindow().getDecorView(), "影视");
        assertTrue(apart(tab, ((View) tab.getParent()).findViewById(R.id.view_search_number_tv)));
        // the loading mark shown in the content while it loaded leaves once the results are in
        android.view.ViewGroup content = search.findViewById(R.id.activity_search_content_fl);
        assertTrue(poll(3000, () -> java.util.stream.IntStream.range(0, content.getChildCount())
                .noneMatch(i -> content.getChildAt(i) instanceof com.dalsaria.leradlauncher.rom.colorado.view.base.CLoadingLayout)));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn (legacy: a character 1 px wide, a line 41 px high)
    public void videoChannelLaysOutItsFiltersBannersTopicsReleasesToursAndShelves() throws Exception {
        backend("secondary/video");
        // channel 3 keeps a shelf: its menu's entry opens the shelf's drawer
        Activity channel = open("db://medialist?cid=3&vodid=21&skip=0");
        View root = channel.getWindow().getDecorView();
        assertTrue(texts(channel).toString(), poll(20000, () -> texts(channel).contains("全部年份")));
        // the title, the filter rows (name, then its options) and the menu's filter entry, each apart
        assertTrue(texts(channel).containsAll(java.util.Arrays.asList("综合频道", "地区", "大陆", "年份", "2024", "筛选")));
        java.util.Set<String> seen = new java.util.HashSet<>();
        java.util.List<String> rows = java.util.Arrays.asList("带名四图乙", "专题乙", "新片乙", "12月27日上线", "游览乙", "货架商品乙", "￥30");
        picturesApart(root, R.id.view_item_secondary_menu_filter_lump, R.id.view_item_secondary_menu_filter_name);
        // from the menu's head to its first entry, then into the content (DOWN stays at the menu's end)
        remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        intoContent(channel);
        // RIGHT to 大陆, OK there: the list is asked again with the region and the answer shows, the focus stays on 大陆;
        // LEFT and OK on 全部地区 bring the whole feed back
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        backend.close();
        backend("secondary/videofilter");
        remote(root, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(channel).toString(), poll(10000, () -> requests("asset/getlist") == 1 && shown(channel, "大陆单图说明")));
        assertEquals(java.util.Collections.singletonList("大陆"), texts(root.findFocus()));
        backend.close();
        backend("secondary/video");
        remote(root, KeyEvent.KEYCODE_DPAD_LEFT);
        remote(root, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(channel).toString(), poll(10000, () -> shown(channel, "单图说明")));
        for (int i = 0; i < 16 && !seen.containsAll(rows); i++) {
            textsApart(root);
            // banners: their pictures sized; cards: the picture apart from the name under it
            for (int banner : new int[]{R.id.base_single_banner_item_banner_iv, R.id.base_double_banner_item_banner_iv,
                    R.id.base_three_banner_item_banner_iv, R.id.base_four_banner_item_banner_iv}) {
                picturesApart(root, banner, 0);
            }
            picturesApart(root, R.id.base_four_banner_title_item_banner_iv, R.id.base_four_banner_title_item_name_tv);
            picturesApart(root, R.id.view_topic_item_poster_iv, R.id.view_topic_item_name_tv);
            picturesApart(root, R.id.view_video_release_six_vi, R.id.view_video_release_six_tv);
            picturesApart(root, R.id.item_view_tour_poster_iv, R.id.item_view_tour_title_tv);
            picturesApart(root, R.id.view_cargo_item_poster_iv, R.id.view_cargo_item_name_tv);
            seen.addAll(texts(channel));
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
            poll(800, () -> false);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS); // the focus animations end
        }
        assertTrue(seen.toString(), seen.containsAll(rows));
        // the last row, the shelf's goods, comes whole onto the window
        lastRowOnWindow(channel, "货架商品甲");
        View shelf = channel.findViewById(R.id.view_secondary_menu_cargo_rl);
        assertTrue(apart(shelf, channel.findViewById(R.id.view_secondary_menu_cargo_rv)));
        shelf.requestFocus();
        key(channel, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(5000, () -> channel.findViewById(R.id.view_secondary_drawermenu_cargo_rv) != null
                && channel.findViewById(R.id.view_secondary_drawermenu_cargo_rv).isShown()));
    }

    @Test
    public void searchListsThePeopleFoundAndAllOfThemInTheActorList() throws Exception {
        backend("secondary/people");
        Activity search = open("dbl://search?fid=1");
        assertTrue(texts(search).toString(), poll(20000, () -> texts(search).contains("推荐影片乙")));
        poll(1000, () -> false); // the keyword's first check (when the keyboard attaches) is done
        typeA(search);
        // the people row: a chip a name while they fit, the last one "全部"
        assertTrue(texts(search).toString(), poll(20000, () -> texts(search).contains("全部")));
        assertTrue(texts(search).containsAll(java.util.Arrays.asList("演员甲", "演员乙", "搜索结果甲")));
        textsApart(search.findViewById(R.id.activity_search_content_fl));
        View all = find(search.getWindow().getDecorView(), "全部");
        while (!all.isFocusable()) {
            all = (View) all.getParent();
        }
        all.requestFocus();
        key(search, KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog actors = ShadowDialog.getLatestDialog();
        assertTrue(poll(5000, () -> texts(actors.getWindow().getDecorView()).contains("演员甲")));
        textsApart(actors.getWindow().getDecorView());
    }

    @Test
    public void aSearchWithNoResultIsAskedAndTheScreenStays() throws Exception {
        backend("secondary/nothing");
        Activity search = open("dbl://search?fid=1");
        assertTrue(texts(search).toString(), poll(20000, () -> texts(search).contains("推荐影片乙")));
        View b = find(search.getWindow().getDecorView(), "B");
        while (!b.isFocusable()) {
            b = (View) b.getParent();
        }
        b.requestFocus();
        key(search, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(20000, () -> requests("search/detail") > 0));
        poll(1000, () -> false);
        assertFalse(search.isFinishing());
        assertFalse(texts(search).contains("搜索结果甲"));
    }

    @Test
    public void userCenterListsTheFavourites() throws Exception {
        backend("secondary");
        Activity center = open("db://usercenter?cid=1");
        assertTrue(texts(center).toString(), poll(20000, () -> texts(center).contains("收藏影片乙")));
        assertTrue(texts(center).contains("收藏影片甲"));
        assertTrue(shown(center, "收藏影片甲"));
        // the header: title and tip apart
        assertTrue(apart(find(center.getWindow().getDecorView(), "个人中心"), center.findViewById(R.id.view_secondary_recommend_tip_tv)));
        // the menu head: the user's name apart from the list below it; the focus opens on the login entry, DOWN
        // moves to the first entry, UP back to the login entry, whose OK opens the login page
        remote(center.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        // that entry shows the VIP cards (two): each card's title and state apart
        assertTrue(texts(center).toString(), poll(10000, () -> shown(center, "体育会员")));
        assertTrue(apart(find(center.getWindow().getDecorView(), "影视会员"), find(center.getWindow().getDecorView(), "未开通")));
        remote(center.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_UP);
        View login = center.findViewById(R.id.view_secondary_menu_usercenter_rl);
        assertTrue(String.valueOf(center.getCurrentFocus()), login.isFocused());
        assertTrue(apart(center.findViewById(R.id.view_secondary_menu_usercenter_name_tv), center.findViewById(R.id.view_secondary_menu_usercenter_rv)));
        key(center, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity",
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        // DOWN past 会员中心 to 观看记录, whose films show; RIGHT enters them
        remote(center.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        remote(center.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(texts(center).toString(), poll(10000, () -> shown(center, "看过影片甲")));
        assertTrue(find(intoContent(center), "看过影片甲") != null);
    }

    @Test
    public void userCenterRemovesOneFavouriteFromItsMenu() throws Exception {
        backend("secondary");
        Activity center = open("db://usercenter?cid=1");
        assertTrue(texts(center).toString(), poll(20000, () -> shown(center, "收藏影片甲")));
        Dialog menu = menuOf(center, "收藏影片甲");
        choose(menu, "删除本条收藏");
        // the film's favourite is cancelled (the answer says it is no longer collected): the menu closes, the film leaves
        assertTrue(poll(10000, () -> backend.received().stream().anyMatch(r -> r.path.endsWith("collect/relationcollect"))));
        assertTrue(poll(10000, () -> !menu.isShowing()));
        assertFalse(texts(center).toString(), texts(center).contains("收藏影片甲"));
        assertTrue(texts(center).contains("收藏影片乙"));
    }

    @Test
    public void messagesAreListedOpenedDeletedAndCleared() throws Exception {
        backend("secondary");
        Activity messages = open("db://messagelist");
        assertTrue(texts(messages).toString(), poll(20000, () -> texts(messages).contains("验证消息二")));
        assertTrue(texts(messages).contains("验证消息一"));
        assertFalse(texts(messages).contains("已删消息三"));
        // reading the second: its link opens, and the list keeps it
        View detail = ((View) find(messages.getWindow().getDecorView(), "验证消息二").getParent()).findViewById(R.id.item_message_info_detail_sl);
        detail.requestFocus();
        key(messages, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity",
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        View delete = find(messages.getWindow().getDecorView(), "删除");
        ((View) delete.getParent()).requestFocus();
        key(messages, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(messages).toString(), poll(10000, () -> !texts(messages).contains("验证消息一")));
        View clear = messages.findViewById(R.id.item_message_foot_delete_shadow_layout);
        assertTrue(find(clear, "清空") != null && shown(messages, "清空")); // its word, before any focus
        clear.requestFocus();
        key(messages, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(10000, () -> "已清空所有消息".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(texts(messages).contains("验证消息二"));
    }

    @Test
    public void quickPanelOpensFromItsActionAndItsCleanToastsTheFreedMemory() throws Exception {
        backend("secondary");
        Activity panel = openAction("com.dalsaria.leard.special.key");
        assertTrue(texts(panel).toString(), poll(20000, () -> texts(panel).contains("验证消息二")));
        assertTrue(texts(panel).containsAll(java.util.Arrays.asList("一键清理", "文件管理", "设置", "验证消息一")));
        // one-key clean (the host has no per-process memory figures: no running processes listed)
        shadowOf((android.app.ActivityManager) panel.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setProcesses(new java.util.ArrayList<>());
        View clean = find(panel.getWindow().getDecorView(), "一键清理");
        while (!clean.isFocusable()) {
            clean = (View) clean.getParent();
        }
        clean.requestFocus();
        key(panel, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(10000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("本次清理内存\\d+M")));
    }

    @Test
    public void voiceBoxClosesOnItsFinishBroadcastOnly() throws Exception {
        Activity box = openAction("com.dalsaria.leard.leradlauncher.intelligent.box");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.dalsaria.leard.leradlauncher.intelligent.box.other"));
        poll(300, () -> false);
        assertFalse(box.isFinishing());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.dalsaria.leard.leradlauncher.intelligent.box.finish"));
        assertTrue(poll(2000, box::isFinishing));
    }
}
