package com.ralrerix.launcher.home.child;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.item.PlayDurationItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view.PasswordMaskLayout;
import com.dalsaria.leradlauncher.rom.secondary.childpattern.timer.ChildTimeManager;
import com.ralrerix.launcher.home.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Child mode from the parent settings link and its tiles, on backend/child. */
public class ChildModeTest extends ChildJobTest {

    static ChildInfo child() {
        return UserUtil.getCurrentUser().getChildInfo();
    }

    /** Parent settings by its link (the parent's way in). */
    Activity parentSettings() throws Exception {
        serveChild();
        return route("db://parentsettings");
    }

    /** Child mode switched on from its parent-settings tile, then the child page by the link home follows (enterChildMode). */
    Activity childPage() throws Exception {
        ok(parentSettings().findViewById(R.id.activity_elder_setting_child_open_child_mode_view));
        Activity video = route("db://medialist?cid=1973&vodid=5&skip=1");
        assertTrue(poll(8000, () -> "1234".equals(child().getPassword())));
        return video;
    }

    /** The daily limit picked in its dialog is saved and shown on its tile; the child-mode tile turns it on. */
    @Test
    public void parentSettingsSaveTheDailyLimit() throws Exception {
        Activity settings = parentSettings();
        View playTime = settings.findViewById(R.id.activity_elder_setting_child_play_time_view);
        assertTrue(isSize(playTime) && playTime.getLeft() != settings.findViewById(R.id.activity_elder_setting_child_password_view).getLeft());
        ok(playTime);
        assertTrue(allTexts().toString(), poll(5000, () -> shows("VERIFY-SUGGEST")));
        // the dialog opens on the saved limit (or 不限制); DOWN twice moves the wheel on, the value under the frame is saved
        View dialog = findAll("不限制").getRootView();
        remote(dialog, KeyEvent.KEYCODE_DPAD_DOWN);
        remote(dialog, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(dialog.findFocus().toString(), dialog.findFocus() instanceof PlayDurationItemView);
        String minutes = underFrame(dialog.findViewById(R.id.set_play_duration_rv));
        ok(dialog.findFocus());
        assertTrue(minutes, poll(2000, () -> child().getPlayLimitTime() == Long.parseLong(minutes) * 60_000L));
        assertTrue(texts(playTime).toString(), texts(playTime).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")));
        ok(settings.findViewById(R.id.activity_elder_setting_child_open_child_mode_view));
        assertEquals(2, UserUtil.getLauncherMode());
        assertTrue(settings.isFinishing());
    }

    /** With child mode on, a new home opens the child page (cid 1973) with its rows and the child-mode tiles. */
    @Test
    public void childModeOpensTheChildPageWithItsRows() throws Exception {
        ok(parentSettings().findViewById(R.id.activity_elder_setting_child_open_child_mode_view));
        Activity home = build(new android.content.Intent(RuntimeEnvironment.getApplication(), com.ralrerix.launcher.home.HomeActivity.class));
        Activity video = next(home, "VideoSecondaryActivity");
        assertEquals(1973, video.getIntent().getIntExtra("cid", 0));
        assertTrue(texts(video).toString(), poll(8000, () -> texts(video).contains("VERIFY-FILM 小兔二号")));
        // the menu: its search entry on top, each entry's word readable on its panel (the focused first one too)
        assertTrue(isSize(video.findViewById(R.id.view_secondary_menu_child_rl)));
        for (String name : new String[]{"VERIFY-MENU 推荐", "VERIFY-MENU 动画", "筛选"}) {
            android.widget.TextView label = find(video.getWindow().getDecorView(), name);
            View entry = (View) label.getParent();
            View panel = entry.getBackground() != null ? entry : ((android.view.ViewGroup) entry).getChildAt(0);
            assertTrue(name, contrast(label.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) panel.getBackground().getCurrent()).getColor()) > 3);
        }
        View record = video.findViewById(R.id.view_two_child_mode_watch_record_view);
        assertTrue(isSize(record) && isSize(video.findViewById(R.id.view_two_child_mode_setting_mode_view)));
        ok(record);
        next(video, "ChildRecentActivity");
    }

    /** A failed answer for the child page keeps the page stored before: the next visit shows it again. */
    @Test
    public void childPageKeepsItsStoredPageOverAFailedAnswer() throws Exception {
        serveChild();
        Activity first = route("db://medialist?cid=1973&vodid=5&skip=1");
        assertTrue(texts(first).toString(), poll(8000, () -> texts(first).contains("VERIFY-FILM 小兔二号")));
        doc("skip/asset/getlist.json", "ASSETLIST-failed.json");
        route("db://medialist?cid=1973&vodid=5&skip=1");
        assertTrue(poll(8000, () -> backend.received().stream().filter(r -> r.path.contains("asset/getlist")).count() == 2));
        poll(1000, () -> false); // its answer is handled
        Activity again = route("db://medialist?cid=1973&vodid=5&skip=1");
        assertTrue(texts(again).toString(), poll(8000, () -> texts(again).contains("VERIFY-FILM 小兔二号")));
        assertTrue(poll(5000, () -> UserUtil.getLauncherMode() == 2)); // the page took the back end's child record
        ok(route("db://parentsettings").findViewById(R.id.activity_elder_setting_child_open_child_mode_view)); // child mode off, as the child-mode test starts
    }

    /** The profile screen saves the birthday its wheels show under their frame (moved and picked with the remote) and the sex picked; reopened, it shows the stored one. */
    @Test
    public void childProfileSavesBirthdayAndSex() throws Exception {
        Activity video = childPage(); // the server's record has no birthday: the page asks for it
        Activity profile = next(video, "ChildConfigureInfoActivity");
        assertTrue(poll(10000, () -> profile.findViewById(R.id.view_child_birthday_next_anim_view) != null));
        View root = profile.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.view_child_birthday_year_rv, R.id.view_child_birthday_moth_rv, R.id.view_child_birthday_day_rv}) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
            shown.append(shown.length() > 0 ? "-" : "").append(underFrame(profile.findViewById(id)));
            ok(root.findFocus()); // picks the value, the next column (then the next button) takes the focus
        }
        assertEquals(R.id.view_child_birthday_next_anim_view, root.findFocus().getId());
        ok(profile.findViewById(R.id.view_child_birthday_next_anim_view));
        assertTrue(poll(10000, () -> profile.findViewById(R.id.view_child_six_girl_head_rl) != null));
        View girl = profile.findViewById(R.id.view_child_six_girl_head_rl);
        assertTrue(isSize(girl));
        ok(girl);
        assertTrue(poll(5000, () -> ShadowToast.showedToast("设置成功")));
        String form = sent("children/childinfo").toString();
        assertTrue(form + " shown " + shown, form.contains("sex=2") && form.contains("birthday=" + shown));
        assertEquals("VERIFY-SAVED 女孩 6岁", child().getInfo());
        // reopened by the child page's start again and by parent settings' child-info tile, the wheels stand on the
        // stored date (the back end's answer), and confirming it unchanged sends that date
        confirmsTheStoredDate(build(profile.getIntent()));
        Activity settings = route("db://parentsettings");
        ok(settings.findViewById(R.id.activity_elder_setting_child_info_view));
        confirmsTheStoredDate(next(settings, "ChildConfigureInfoActivity"));
    }

    void confirmsTheStoredDate(Activity profile) throws Exception {
        assertTrue(poll(10000, () -> profile.findViewById(R.id.view_child_birthday_next_anim_view) != null));
        String shown = underFrame(profile.findViewById(R.id.view_child_birthday_year_rv)) + "-" + underFrame(profile.findViewById(R.id.view_child_birthday_moth_rv))
                + "-" + underFrame(profile.findViewById(R.id.view_child_birthday_day_rv));
        assertEquals(child().getBirthday(), shown);
        for (int i = 0; i < 3; i++) {
            remote(profile.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals("birthday=" + shown, saveFromNext(profile));
    }

    /** OK on 下一步 (which has the focus), then on the girl's head: the birthday the profile POSTs. */
    String saveFromNext(Activity profile) throws Exception {
        View root = profile.getWindow().getDecorView();
        assertEquals(String.valueOf(root.findFocus()), R.id.view_child_birthday_next_anim_view, root.findFocus().getId());
        ok(root.findFocus());
        assertTrue(poll(10000, () -> profile.findViewById(R.id.view_child_six_girl_head_rl) != null));
        ok(profile.findViewById(R.id.view_child_six_girl_head_rl));
        assertTrue(poll(5000, profile::isFinishing));
        return sent("children/childinfo").stream().filter(kv -> kv.startsWith("birthday=")).reduce((a, b) -> b).orElse(null);
    }

    /** RIGHT from the day column reaches 下一步 (the frame leaves the wheels), LEFT puts the frame back on the day column. */
    @Test
    public void birthdayNextButtonStandsRightOfTheWheels() throws Exception {
        Activity profile = next(childPage(), "ChildConfigureInfoActivity");
        assertTrue(poll(10000, () -> profile.findViewById(R.id.view_child_birthday_next_anim_view) != null));
        View root = profile.getWindow().getDecorView();
        android.view.ViewGroup dayColumn = (android.view.ViewGroup) profile.findViewById(R.id.view_child_birthday_day_rv).getParent();
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, dayColumn.getChildCount()); // frame and list
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.view_child_birthday_next_anim_view, root.findFocus().getId());
        assertEquals(1, dayColumn.getChildCount());
        remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        remote(root, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(R.id.view_child_birthday_next_anim_view, root.findFocus().getId()); // DOWN and UP keep it there
        remote(root, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(root.findFocus().toString(), dayColumn.findFocus() != null && dayColumn.getChildCount() == 2);
    }

    /** The child page's settings tile asks the password: a wrong one is refused and cleared, the right one opens parent settings. */
    @Test
    public void passwordGuardsTheParentSettings() throws Exception {
        Activity video = childPage();
        assertTrue(poll(5000, () -> video.findViewById(R.id.view_two_child_mode_setting_mode_view) != null));
        ok(video.findViewById(R.id.view_two_child_mode_setting_mode_view));
        Activity password = next(video, "ChildPassWordActivity");
        type(password, "1111");
        poll(100, () -> false);
        assertTrue(texts(password).toString(), texts(password).contains("密码错误"));
        PasswordMaskLayout mask = password.findViewById(R.id.mask_password_ll);
        for (int i = 0; i < mask.getChildCount(); i++) {
            assertNull(((android.widget.ImageView) mask.getChildAt(i)).getDrawable());
        }
        assertFalse(password.isFinishing());
        type(password, "1234");
        next(video, "ParentSettingActivity");
    }

    /** In parent settings the password changes only after the old one: the server gets both, the new one is kept. */
    @Test
    public void passwordChangesAfterTheOldOne() throws Exception {
        childPage();
        Activity settings = route("db://parentsettings");
        ok(settings.findViewById(R.id.activity_elder_setting_child_password_view));
        Activity password = next(settings, "ChildPassWordActivity");
        assertTrue(texts(password).contains("输入旧密码"));
        type(password, "1234");
        assertTrue(texts(password).contains("设置你的密码"));
        type(password, "5678");
        assertTrue(poll(5000, () -> ShadowToast.showedToast("修改密码成功")));
        assertTrue(sent("children/changepassword").toString(),
                sent("children/changepassword").containsAll(java.util.Arrays.asList("oldpassword=1234", "newpassword=5678")));
        assertEquals("5678", child().getPassword());
    }

    /** A forgotten password is shown after the right answer to the server's question, not after a wrong one. */
    @Test
    public void forgottenPasswordIsShownAfterTheRightAnswer() throws Exception {
        Activity video = childPage();
        assertTrue(poll(5000, () -> video.findViewById(R.id.view_two_child_mode_setting_mode_view) != null));
        ok(video.findViewById(R.id.view_two_child_mode_setting_mode_view));
        Activity check = next(video, "ChildPassWordActivity");
        ok(check.findViewById(R.id.password_keyboard_submit_tv));
        Activity find = next(check, "ChildPassWordActivity");
        assertTrue(poll(4000, () -> texts(find).contains("VERIFY-Q 3 + 4 = ?")));
        type(find, "8");
        assertTrue(texts(find).contains("回答错误"));
        assertFalse(texts(find).contains("1234"));
        ok(find.findViewById(R.id.password_keyboard_submit_tv));
        assertTrue(poll(4000, () -> texts(find).contains("_")));
        type(find, "7");
        assertTrue(texts(find).toString(), texts(find).contains("1234"));
    }

    /** With ten minutes or less left the warning shows, at the end the quit screen needs the password to leave. */
    @Test
    public void timeLimitWarnsThenTheQuitScreenNeedsThePassword() throws Exception {
        Activity video = childPage();
        // the remote moved on to the record tile (a focused menu entry spins, its frames would run the clock past the warning)
        assertTrue(poll(5000, () -> video.findViewById(R.id.view_two_child_mode_watch_record_view) != null));
        video.findViewById(R.id.view_two_child_mode_watch_record_view).requestFocus();
        ChildInfo info = child();
        info.setPlayLimitTime(1_200_000L);
        info.setSleepTime(System.currentTimeMillis() + 300_000L); // five minutes left: a late start still warns
        AppContextHolder.getInstance().component.childInfoDao().insertChildInfo1(info);
        ChildTimeManager.getInstance().loadChildInfo();
        assertTrue(allTexts().toString(), poll(4000, () -> shows("十分钟后结束观看")));
        info.setSleepTime(System.currentTimeMillis() + 1_500L);
        AppContextHolder.getInstance().component.childInfoDao().insertChildInfo1(info);
        ChildTimeManager.getInstance().loadChildInfo();
        Activity quit = next(null, "ChildFinishQuitActivity");
        assertTrue(poll(4000, () -> texts(quit).contains("VERIFY-QUIT 今天的观看时间到啦")));
        View confirm = quit.findViewById(R.id.dialog_child_mode_quit_tv);
        assertTrue(isSize(confirm) && texts(confirm).size() == 1);
        ok(confirm);
        Activity password = next(quit, "ChildPassWordActivity");
        type(password, "1234");
        assertTrue(poll(2000, () -> quit.isFinishing()));
        assertEquals(1, UserUtil.getLauncherMode());
    }

    /** The child's recently watched films, from its link. */
    @Test
    public void childRecentListsTheWatchedFilms() throws Exception {
        serveChild();
        Activity recent = route("db://childrecent");
        assertTrue(texts(recent).toString(), poll(5000, () -> texts(recent).contains("VERIFY-RECENT 小狗看过")));
        assertTrue(texts(recent).contains("VERIFY-RECENT 小猪看过"));
        // with nothing watched the empty page shows its picture, title and look button apart, the button's word readable
        doc("v1/collect/playrecordlist.json", "PLAYRECORD-empty.json");
        Activity empty = route("db://childrecent");
        assertTrue(texts(empty).toString(), poll(5000, () -> texts(empty).contains("VERIFY-EMPTY 去看动画")));
        android.widget.TextView look = find(empty.getWindow().getDecorView(), "VERIFY-EMPTY 去看动画");
        android.graphics.Rect button = onScreen(look);
        assertFalse(android.graphics.Rect.intersects(button, onScreen(empty.findViewById(R.id.view_user_center_empty_pic_iv)))
                || android.graphics.Rect.intersects(button, onScreen(find(empty.getWindow().getDecorView(), "观看记录"))));
        assertTrue(contrast(look.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) look.getBackground().getCurrent()).getColor()) > 2.5);
    }

    static android.graphics.Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The contrast ratio of two colours (WCAG relative luminance). */
    static double contrast(int a, int b) {
        double[] l = new double[2];
        for (int k = 0; k < 2; k++) {
            for (int i = 0; i < 3; i++) {
                double v = (((k == 0 ? a : b) >> (16 - 8 * i)) & 255) / 255.0;
                l[k] += new double[]{0.2126, 0.7152, 0.0722}[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
            }
        }
        return (Math.max(l[0], l[1]) + 0.05) / (Math.min(l[0], l[1]) + 0.05);
    }

    /** The wheels keep the focus at their first and last value (UP at the first year, DOWN past the last); year changes keep the month's days. */
    @Test
    public void birthdayWheelsKeepTheFocusAtTheirEnds() throws Exception {
        Activity profile = next(childPage(), "ChildConfigureInfoActivity");
        assertTrue(poll(10000, () -> profile.findViewById(R.id.view_child_birthday_next_anim_view) != null));
        View root = profile.getWindow().getDecorView();
        android.view.ViewGroup years = profile.findViewById(R.id.view_child_birthday_year_rv);
        String month = underFrame(profile.findViewById(R.id.view_child_birthday_moth_rv));
        remote(root, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(String.valueOf(root.findFocus()), years.hasFocus());
        // a year change after 2月 moves the month column to 1月 with the days it lists
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        remote(root, KeyEvent.KEYCODE_DPAD_LEFT);
        remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        String shown = underFrame(profile.findViewById(R.id.view_child_birthday_moth_rv));
        assertEquals(java.time.YearMonth.of(Integer.parseInt(underFrame(years)), Integer.parseInt(shown)).lengthOfMonth() + " for " + shown + "月",
                ((android.support.v7.widget.RecyclerView) profile.findViewById(R.id.view_child_birthday_day_rv)).getAdapter().getItemCount() + " for " + shown + "月");
        for (int i = 0; i < 21; i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(String.valueOf(root.findFocus()), years.hasFocus());
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)), underFrame(years));
        assertEquals(month, underFrame(profile.findViewById(R.id.view_child_birthday_moth_rv)));
        // last year's current month at its last day, then DOWN to this year: the month is kept (the list's last), its days
        // end today, and the day column shows the day it keeps on its centre line, which RIGHT x3 and OK on 下一步 save
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"));
        remote(root, KeyEvent.KEYCODE_DPAD_UP);
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 1; i < today.getMonthValue(); i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 31; i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        remote(root, KeyEvent.KEYCODE_DPAD_LEFT);
        remote(root, KeyEvent.KEYCODE_DPAD_LEFT);
        remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        int kept = Math.min(today.getDayOfMonth(), today.minusYears(1).lengthOfMonth());
        assertEquals(today.getMonthValue() + "-" + kept, underFrame(profile.findViewById(R.id.view_child_birthday_moth_rv)) + "-"
                + underFrame(profile.findViewById(R.id.view_child_birthday_day_rv)));
        for (int i = 0; i < 3; i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals("birthday=" + today.getYear() + "-" + today.getMonthValue() + "-" + kept, saveFromNext(profile));
        ok(route("db://parentsettings").findViewById(R.id.activity_elder_setting_child_open_child_mode_view)); // child mode off, as the child-mode test starts
    }
}
