package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.hqplayer.view.HqVideoView;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail screens opened from their router links on the back-end documents of backend/detail, and what
 * each one does when used: download, source pick, collect, trailer, load more, similar row, clips in turn.
 */
public class DetailJobsTest extends AppJobTest {

    @Before
    public void serve() throws Exception {
        backend("detail");
        // a TV has no touch mode: focus moves by keys
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @After
    public void endlessClips() {
        SimpleExoPlayer.clipLengthMs = C.TIME_UNSET;
    }

    /** Follows link as a card or a push does, and builds the screen it starts. */
    private static Activity open(String link) {
        JumpRouter.jumpByLink(RuntimeEnvironment.getApplication(), link);
        return startNext(null);
    }

    private static boolean shows(Activity activity, String... texts) throws InterruptedException {
        return poll(15000, () -> texts(activity).containsAll(java.util.Arrays.asList(texts)));
    }

    private boolean requested(String path) {
        return backend.received().stream().anyMatch(r -> r.path.startsWith(path));
    }

    @Test
    public void mediaDetailShowsItsHeaderAndCast() throws InterruptedException {
        // jumpByLink hands db://mediadetail to the outside detail app; the router itself opens the screen
        assertTrue(com.wangjie.rapidrouter.c.a_2.a(RuntimeEnvironment.getApplication())
                .a("db://mediadetail?id=101&number=1&type=0").c());
        Activity detail = startNext(null);
        assertTrue(texts(detail).toString(), shows(detail, "VerifyFilmTitle", "8.5", "Verify film description", "播放", "CastOne", "CastTwo"));
        // OK on the description opens it whole: the title above the text
        pressOk(detail.getWindow().getDecorView(), "Verify film description");
        View description = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(apart(find(description, "VerifyFilmTitle"), find(description, "Verify film description")));
        // DOWN walks the feed to the cast row (the feed re-selects the row it lands on, as leanback takes calmly)
        ShadowDialog.getLatestDialog().dismiss();
        View root = detail.getWindow().getDecorView();
        for (int i = 0; i < 4 && !focusOn(root, "CastOne") && !focusOn(root, "CastTwo"); i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(String.valueOf(root.findFocus()), focusOn(root, "CastOne") || focusOn(root, "CastTwo"));
    }

    /** Whether the focused view shows text (it or one of its ancestors holds the focus). */
    private static boolean focusOn(View root, String text) {
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isFocused()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mediaDetailLaysOutItsVideoRowsAndBanners() throws Exception {
        backend.close();
        backend("detail/videos");
        assertTrue(com.wangjie.rapidrouter.c.a_2.a(RuntimeEnvironment.getApplication())
                .a("db://mediadetail?id=101&number=1&type=0").c());
        Activity detail = startNext(null);
        assertTrue(texts(detail).toString(), shows(detail, "竖版视频乙", "横版视频乙", "02:30", "04:40"));
        // each card: its picture sized, its length on the picture, its description under both
        for (String[] card : new String[][]{{"竖版视频甲", "01:20"}, {"横版视频甲", "03:10"}}) {
            View name = find(detail.getWindow().getDecorView(), card[0]);
            View picture = ((android.view.ViewGroup) name.getParent()).getChildAt(0);
            View length = find((View) name.getParent(), card[1]);
            assertTrue(card[0], picture.getHeight() > 0 && length.getBottom() <= name.getTop() && picture.getBottom() <= name.getTop());
        }
        // DOWN walks to the banner row: the focused banner zooms, its label whole on screen
        View root = detail.getWindow().getDecorView();
        for (int i = 0; i < 6 && !focusOn(root, "横幅甲"); i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(String.valueOf(root.findFocus()), focusOn(root, "横幅甲"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        int[] label = new int[2];
        find(root, "横幅甲").getLocationInWindow(label);
        assertTrue(label[0] + " px", label[0] >= 0);
    }

    @Test
    public void mediaDetailNamesAVideoWithoutExtraInfo() throws Exception {
        backend.close();
        backend("detail/videos");
        assertTrue(com.wangjie.rapidrouter.c.a_2.a(RuntimeEnvironment.getApplication())
                .a("db://mediadetail?id=101&number=1&type=0").c());
        Activity detail = startNext(null);
        // the third vertical video has no extra (no length): its card still shows its name
        assertTrue(texts(detail).toString(), shows(detail, "竖版视频乙", "竖版视频丙"));
    }

    @Test
    public void mediaDetailEpisodeCellsShowOnlyTheirOwnTitles() throws Exception {
        backend.close();
        backend("detail/episodes");
        assertTrue(com.wangjie.rapidrouter.c.a_2.a(RuntimeEnvironment.getApplication())
                .a("db://mediadetail?id=101&number=1&type=0").c());
        Activity detail = startNext(null);
        assertTrue(texts(detail).toString(), shows(detail, "播放", "1", "2"));
        View root = detail.getWindow().getDecorView();
        for (int i = 0; i < 4 && !focusOn(root, "StageEp1"); i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // RIGHT along the row: episodes 1-10 have titles, 11-30 none; the focused cell (reused as the row scrolls) shows
        // its own number and title only
        for (int n = 2; n <= 30; n++) {
            remote(root, KeyEvent.KEYCODE_DPAD_RIGHT);
            List<String> cell = texts(root.findFocus());
            assertEquals(n <= 10 ? List.of(String.valueOf(n), "StageEp" + n) : List.of(String.valueOf(n)), cell);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mediaDetailPicksAnEpisodeAndSwitchesQuality() throws InterruptedException {
        assertTrue(com.wangjie.rapidrouter.c.a_2.a(RuntimeEnvironment.getApplication())
                .a("db://mediadetail?id=101&number=1&type=0").c());
        com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail =
                (com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity) startNext(null);
        assertTrue(shows(detail, "播放") && poll(10000, () -> detail.playerController != null));
        // the 播放 button: its word beside its icon, readable on its background
        View root = detail.getWindow().getDecorView();
        assertTrue(apart(find(root, "播放"), detail.findViewById(R.id.view_tertical_media_header_item_play_icon_iv)));
        assertTrue(readable(find(root, "播放"), root));
        pressOk(root, "播放");
        assertEquals("T1", media(detail));
        // the first play's guide: its two hints apart and readable over the player
        View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(apart(find(guide, "按菜单键播放器设置"), find(guide, "按下键查看剧集")));
        assertTrue(readable(find(guide, "按菜单键播放器设置"), root, guide) && readable(find(guide, "按下键查看剧集"), root, guide));
        // DOWN on the playing video opens the episode list (detailrec); OK on an episode plays it
        pickEpisode(detail, "2", "EpisodeTwo");
        assertEquals("T2", media(detail));
        // the partner SDK reports the episode's qualities (高清, 720, 1080); the program picks the best after 4 s
        assertTrue(poll(8000, () -> Integer.valueOf(5).equals(stream(detail))));
        // MENU opens the play settings; its quality page marks the quality playing (the program's pick) and switches
        // the player to the one picked
        Dialog settings = qualityPage(detail, "1080");
        pressOk(settings.getWindow().getDecorView(), "720");
        assertTrue(poll(3000, () -> Integer.valueOf(4).equals(stream(detail))));
        // another episode: the program picks 1080 again, the page marks it (not the 720 left behind) and takes 720
        key(settings, KeyEvent.KEYCODE_BACK);
        key(settings, KeyEvent.KEYCODE_BACK);
        pickEpisode(detail, "1", "EpisodeOne");
        assertEquals("T1", media(detail));
        assertTrue(poll(8000, () -> Integer.valueOf(5).equals(stream(detail))));
        pressOk(qualityPage(detail, "1080").getWindow().getDecorView(), "720");
        assertTrue(poll(3000, () -> Integer.valueOf(4).equals(stream(detail))));
    }

    @Test
    public void mediaDetailKeepsTheSkipSwitchTurnedOff() throws InterruptedException {
        assertTrue(com.wangjie.rapidrouter.c.a_2.a(RuntimeEnvironment.getApplication())
                .a("db://mediadetail?id=101&number=1&type=0").c());
        com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail =
                (com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity) startNext(null);
        assertTrue(shows(detail, "播放") && poll(10000, () -> detail.playerController != null));
        pressOk(detail.getWindow().getDecorView(), "播放");
        // MENU opens the play settings on 清晰度; DOWN to the skip switch (on), OK turns it off, BACK closes the panel
        Dialog settings = playSettings(detail, true);
        remote(settings.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        remote(settings.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_CENTER);
        key(settings, KeyEvent.KEYCODE_BACK);
        assertTrue(!settings.isShowing());
        // opened again, the panel shows the switch off
        playSettings(detail, false);
    }

    /** MENU on the playing video: the play settings, their skip head/tail switch shown skipOn. */
    private static Dialog playSettings(com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail, boolean skipOn) throws InterruptedException {
        detail.playerView.requestFocus();
        key(detail.playerView, KeyEvent.KEYCODE_MENU);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(poll(3000, () -> texts(settings.getWindow().getDecorView()).containsAll(List.of("清晰度", "跳过片头片尾"))));
        View skip = ((View) find(settings.getWindow().getDecorView(), "跳过片头片尾").getParent()).findViewById(R.id.view_one_text_item_switch_btn);
        assertEquals(skipOn, ((com.kyleduo.switchbutton.SwitchButton) skip).isChecked());
        return settings;
    }

    /**
     * DOWN on the playing video opens the episode list; the cells show the episodes' numbers, the focused one adds its
     * title; OK on it plays it.
     */
    private static void pickEpisode(com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail, String number, String title) throws InterruptedException {
        detail.playerView.requestFocus();
        key(detail.playerView, KeyEvent.KEYCODE_DPAD_DOWN);
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(poll(3000, () -> find(list, number) != null));
        focus(find(list, number));
        assertTrue(poll(3000, () -> texts(list).contains(title)));
        pressOk(list, title);
    }

    /** MENU on the playing video, then 清晰度: the quality page, with marked (the quality playing) the one marked. */
    private static Dialog qualityPage(com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail, String marked) throws InterruptedException {
        detail.playerView.requestFocus();
        key(detail.playerView, KeyEvent.KEYCODE_MENU);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(poll(3000, () -> texts(settings.getWindow().getDecorView()).contains("清晰度")));
        pressOk(settings.getWindow().getDecorView(), "清晰度");
        assertTrue(poll(3000, () -> texts(settings.getWindow().getDecorView()).containsAll(List.of("高清", "720", "1080"))));
        View mark = ((View) find(settings.getWindow().getDecorView(), marked).getParent()).findViewById(R.id.view_one_text_item_selection_iv);
        assertEquals(com.dalsaria.leradlauncher.rom.util2.ResourceUtil.getAppDrawable(R.drawable.icon_switches_radio_on).getConstantState(),
                mark.getBackground().getConstantState());
        return settings;
    }

    @Test
    public void appDetailDownloadsTheApkFromItsButton() throws InterruptedException {
        Activity detail = open("db://appdetail?appid=201");
        assertTrue(texts(detail).toString(), shows(detail, "VerifyAlphaApp", "Alpha app summary text", "RecAppOne", "RecAppTwo"));
        // OK on a screenshot shows the screenshots full screen
        key(focus(first(detail.getWindow().getDecorView(), com.dalsaria.leradlauncher.rom.itemview.AppDetailThumbnailView.class)), KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog screenshots = ShadowDialog.getLatestDialog();
        assertTrue(screenshots instanceof com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.thumbnail.ThumbnailDetailDialog);
        // RIGHT and LEFT (the viewer takes one arrow each 450 ms) turn the picture and its page dot together
        for (int[] press : new int[][]{{KeyEvent.KEYCODE_DPAD_RIGHT, 1}, {KeyEvent.KEYCODE_DPAD_LEFT, 0}}) {
            Thread.sleep(500);
            key(screenshots, press[0]);
            assertEquals(press[1] + "," + press[1], shownPage(screenshots));
        }
        screenshots.dismiss();
        pressOk(detail.getWindow().getDecorView(), "下载");
        assertDownloadQueued("http://files.example/alpha.apk");
    }

    @Test
    public void appDetailWithAWrongIdSaysSoAndCloses() throws InterruptedException {
        Activity detail = open("db://appdetail?appid=abc");
        assertEquals("id is invalid. ", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(!requested("/v1/app/getappdetail"));
    }

    @Test
    public void appDetailShowsTheRatingAndComments() throws InterruptedException {
        Activity detail = open("db://appdetail?appid=201");
        assertTrue(shows(detail, "RecAppOne"));
        // the rating and the changyan topic's comments lie below the recommendations; more than ten comments: a
        // footer leads to all of them
        for (int i = 0; i < 12 && !texts(detail).contains("查看更多评价"); i++) {
            key(detail, KeyEvent.KEYCODE_DPAD_DOWN);
            poll(300, () -> false);
        }
        assertTrue(texts(detail).toString(), shows(detail, "4.0", "参与人数：12", "AppUserA", "AppCommentAlpha", "AppUserB", "AppCommentBeta", "查看更多评价"));
        assertTrue(apart(detail, "4.0", "参与人数：12") && apart(detail, "AppUserA", "AppCommentAlpha"));
        // the app is not installed: 我要评价 asks to download it first
        pressOk(detail.getWindow().getDecorView(), "我要评价");
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + ShadowDialog.getLatestDialog(),
                poll(3000, () -> ShadowDialog.getLatestDialog() instanceof com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.AppDownloadDialog));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(apart(find(dialog, "VerifyAlphaApp"), find(dialog, "下载")) && apart(find(dialog, "下载"), find(dialog, "取消")));
        // once it is installed, 我要评价 (on the page opened again) opens the rating: the app's impressions, cancel, submit
        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "com.example.alphaapp";
        installed.versionCode = 3;
        installed.applicationInfo = new android.content.pm.ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        Activity again = open("db://appdetail?appid=201");
        for (int i = 0; i < 12 && find(again.getWindow().getDecorView(), "我要评价") == null; i++) {
            key(again, KeyEvent.KEYCODE_DPAD_DOWN);
            poll(300, () -> false);
        }
        pressOk(again.getWindow().getDecorView(), "我要评价");
        assertTrue(poll(3000, () -> ShadowDialog.getLatestDialog() instanceof com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluateDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交") != null));
        View rating = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(apart(find(rating, "LabelOne"), find(rating, "LabelTwo")) && apart(find(rating, "LabelTwo"), find(rating, "取消"))
                && apart(find(rating, "取消"), find(rating, "提交")));
    }

    @Test
    public void appDetailDownloadQuestionMarksTheFocusedButton() throws InterruptedException {
        Activity detail = open("db://appdetail?appid=201");
        assertTrue(shows(detail, "RecAppOne"));
        for (int i = 0; i < 12 && find(detail.getWindow().getDecorView(), "我要评价") == null; i++) {
            key(detail, KeyEvent.KEYCODE_DPAD_DOWN);
            poll(300, () -> false);
        }
        // the app is not installed: 我要评价 asks to download it first, the focus on 下载; RIGHT moves it to 取消
        pressOk(detail.getWindow().getDecorView(), "我要评价");
        assertTrue(poll(3000, () -> ShadowDialog.getLatestDialog() instanceof com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.AppDownloadDialog));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, "下载").isSelected() && !find(dialog, "取消").isSelected());
        remote(dialog, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(!find(dialog, "下载").isSelected() && find(dialog, "取消").isSelected());
    }

    @Test
    public void evaluationDetailListsTheComments() throws InterruptedException {
        Activity evaluations = open("dbl://evaluatedetail?topicId=301&sum=2");
        assertTrue(texts(evaluations).toString(), shows(evaluations, "共2条评价", "UserOne", "CommentOneText", "UserTwo", "CommentTwoText"));
        assertTrue(apart(evaluations, "UserOne", "CommentOneText") && apart(evaluations, "CommentOneText", "UserTwo"));
    }

    @Test
    public void playbackSourcePickDownloadsItsApp() throws InterruptedException {
        Activity host = open("dbl://playbacksousrce?id=101&enterType=1");
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        assertTrue(poll(15000, () -> texts(panel.getWindow().getDecorView()).containsAll(List.of("SourceAppOne", "SourceAppTwo"))));
        assertTrue(panel.isShowing() && !host.isFinishing());
        // the first source's app is not installed: picking it downloads it
        pressOk(panel.getWindow().getDecorView(), "SourceAppOne");
        assertDownloadQueued("http://files.example/alpha.apk");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void filmTopicCollectsAndPlaysTheTrailer() throws InterruptedException {
        Activity topic = open("db://filmtopic?id=401");
        assertTrue(texts(topic).toString(), shows(topic, "TopicFilmOne", "TopicFilmTwo"));
        // the focused film's head (title, story, trailer button) shows above the row
        focus(find(topic.getWindow().getDecorView(), "TopicFilmOne"));
        assertTrue(texts(topic).toString(), shows(topic, "Film one story", "预告片"));
        // the head reads on the page; the films' names on their cards, the focused one whole
        View root = topic.getWindow().getDecorView();
        for (String text : new String[]{"TopicFilmOne", "导演：DirOne   主演：ActOne", "Film one story", "TopicFilmTwo"}) {
            assertTrue(text, readable(find(root, text), root));
        }
        View two = find(root, "TopicFilmTwo");
        while (!two.isFocusable()) {
            two = (View) two.getParent();
        }
        assertTrue(readable(two.findViewById(R.id.view_video_item_name_tv), root));
        TextView focusedName = topic.findViewById(R.id.view_video_item_select_name_tv);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(focusedName.getGlobalVisibleRect(shown) && shown.height() >= focusedName.getHeight());
        View collect = topic.findViewById(R.id.activity_film_topic_collection_rl);
        collect.requestFocus();
        key(collect, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(5000, () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(requested("/v1/collect/relationcollect"));
        // the trailer plays in the player dialog (hqplayer over ExoPlayer)
        pressOk(topic.getWindow().getDecorView(), "预告片");
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player instanceof com.dalsaria.leradlauncher.rom.colorado.ui.base.player.PlayerDialog && player.isShowing());
        com.dalsaria.hqplayer.view.HqVideoView video = player.findViewById(R.id.activity_play_video_pvv);
        assertTrue(poll(5000, () -> video.getCurrentPosition() > 0 || playing(video)));
    }

    @Test
    public void appTopicListsItsApps() throws InterruptedException {
        Activity topic = open("db://apptopic?id=501");
        assertTrue(texts(topic).toString(), shows(topic, "TopicAppOne", "TopicAppTwo"));
    }

    @Test
    public void starTopicShowsTheStarAndWorks() throws InterruptedException {
        Activity topic = open("db://startopic?id=601&title=Stars");
        assertTrue(texts(topic).toString(), shows(topic, "VerifyStarName", "Star biography text", "WorkOne", "WorkTwo"));
        assertTrue(apart(topic, "VerifyStarName", "Star biography text") && apart(topic, "Star biography text", "Born 1980"));
    }

    @Test
    public void starTopicOpensAPersonOnce() throws InterruptedException {
        Activity topic = open("db://startopic?id=601&title=Stars");
        assertTrue(texts(topic).toString(), shows(topic, "StarPeopleOne"));
        pressOk(topic.getWindow().getDecorView(), "StarPeopleOne");
        // one click, one screen
        int started = 0;
        while (shadowOf(topic).getNextStartedActivity() != null || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            started++;
        }
        assertEquals(1, started);
    }

    @Test
    public void starListShowsTheCast() throws InterruptedException {
        Activity list = open("db://starlist?aid=101");
        assertTrue(texts(list).toString(), shows(list, "StarPersonOne", "StarPersonTwo"));
        assertTrue(apart(list, "StarPersonOne", "StarPersonTwo"));
    }

    @Test
    public void footballPlayerShowsHisStats() throws InterruptedException {
        Activity player = open("db://footballplayerdetail?id=701");
        assertTrue(texts(player).toString(), shows(player, "VerifyStriker", "76"));
    }

    @Test
    public void sportTeamLoadsMoreClips() throws InterruptedException {
        Activity team = open("db://sportteam?pid=801");
        assertTrue(texts(team).toString(), shows(team, "VerifyTeamFC", "CSL", "18/6/6", "MatchClipOne", "MatchClipTwo", "PlayerOneName", "PlayerTwoName"));
        assertTrue(apart(team, "CSL", "18/6/6") && apart(team, "18/6/6", "VerifyTeamFC"));
        pressOk(team.getWindow().getDecorView(), "MoreHighlights");
        // the "more" row gives way to the next page of clips
        assertTrue(texts(team).toString(), shows(team, "MatchClipThree", "MatchClipFour", "MatchClipOne"));
        assertTrue(find(team.getWindow().getDecorView(), "MoreHighlights") == null);
        // the season row at the list's end: the seasons side by side, over match cards whose texts stand apart
        for (int i = 0; i < 6 && find(team.getWindow().getDecorView(), "NarratorOne") == null; i++) {
            remote(team.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(texts(team).toString(), shows(team, "SeasonOne", "SeasonTwo", "RoundOne", "HomeSideOne", "AwaySideOne", "NarratorOne"));
        assertTrue(apart(team, "SeasonOne", "SeasonTwo") && apart(team, "SeasonOne", "RoundOne") && apart(team, "RoundOne", "HomeSideOne")
                && apart(team, "HomeSideOne", "2:1") && apart(team, "2:1", "AwaySideOne") && apart(team, "AwaySideOne", "NarratorOne")
                && apart(team, "08-01 19:35", "NarratorOne"));
        // DOWN onto the first match card: it zooms, its round and time start on screen
        View root = team.getWindow().getDecorView();
        for (int i = 0; i < 3 && !focusOn(root, "RoundOne"); i++) {
            remote(root, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(String.valueOf(root.findFocus()), focusOn(root, "RoundOne"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (String text : List.of("RoundOne", "08-01 19:35")) {
            int[] at = new int[2];
            find(root, text).getLocationInWindow(at);
            assertTrue(text + " at " + at[0] + " px", at[0] >= 0);
        }
    }

    @Test
    public void similarSearchOpensFromAHomeCardsOption() throws Exception {
        com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo parent = new com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo();
        parent.setLauncherMode(com.dalsaria.leard.leradlauncher.provider.dal.db.model.User.LAUNCHER_MODE_PARENT);
        com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder.getInstance().component.childInfoDao().insertChildInfo1(parent);
        HomeActivity home = home();
        assertTrue(texts(home).toString(), poll(30000, () -> texts(home).contains("电影频道")));
        // MENU on the feed's first card (a film, vid 101) opens its options; 相似推荐 starts the search with its id
        key(focus(home.findViewById(R.id.iv_today_buster)), KeyEvent.KEYCODE_MENU);
        pressOk(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相似推荐");
        Activity search = startNext(home);
        assertTrue(texts(search).toString(), shows(search, "SimilarKeyword", "Similar to what you watched"));
        assertTrue(poll(5000, () -> requested("/g1.png") && requested("/g2.png")));
    }

    @Test
    public void shortVideosPlayInTurn() throws InterruptedException {
        SimpleExoPlayer.clipLengthMs = 10000;
        Activity clips = open("db://shortvideotopic?id=901");
        assertTrue(texts(clips).toString(), shows(clips, "ClipOne", "ClipTwo"));
        assertEquals("ClipOne", playing(clips));
        // leaving the page pauses the clip (hqplayer), coming back plays it on from there
        com.dalsaria.hqplayer.view.HqVideoView player = clips.findViewById(R.id.activity_video_status_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(clips);
        long paused = player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(paused, player.getCurrentPosition());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(clips);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(player.getCurrentPosition() > paused);
        // a seek plays on from the position sought
        player.seekTo(6000);
        shadowOf(Looper.getMainLooper()).idle();
        long sought = player.getCurrentPosition();
        assertTrue(sought + " ms", sought >= 6000 && sought < 6500);
        // at its end the next clip plays, from its start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500 - player.getCurrentPosition()));
        assertTrue(poll(3000, () -> "ClipTwo".equals(playing(clips))));
        assertTrue(player.getCurrentPosition() < 2000);
    }

    @Test
    public void shortVideosWrapToTheFirstWhenTheLastLoadedClipEndsBeforeTheNextPage() throws InterruptedException {
        // the topic counts four clips, its first page brings two
        SimpleExoPlayer.clipLengthMs = 10000;
        Activity clips = open("db://shortvideotopic?id=901");
        assertTrue(texts(clips).toString(), shows(clips, "ClipOne", "ClipTwo"));
        com.dalsaria.hqplayer.view.HqVideoView player = clips.findViewById(R.id.activity_video_status_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500 - player.getCurrentPosition()));
        assertTrue(poll(3000, () -> "ClipTwo".equals(playing(clips))));
        // the second clip ends before a next page is there: the first plays again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500 - player.getCurrentPosition()));
        assertTrue(poll(3000, () -> "ClipOne".equals(playing(clips))));
    }

    @Test
    public void shortVideosLeftAsTheClipShowsStayStopped() throws InterruptedException {
        JumpRouter.jumpByLink(RuntimeEnvironment.getApplication(), "db://shortvideotopic?id=901");
        ActivityController<ShortVideoActivity> page = Robolectric.buildActivity(ShortVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible();
        HqVideoView player = page.get().findViewById(R.id.activity_video_status_view);
        // the first clip shows, and the user goes back before 200 ms have passed
        assertTrue(poll(15000, () -> player.getVisibility() == View.VISIBLE));
        key(page.get(), KeyEvent.KEYCODE_BACK);
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(0, player.getCurrentPosition());
    }

    /** The episode (tv id) the partner SDK's player was last given. */
    private static String media(com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail) {
        try {
            Object player = detail.playerController.getMediaPlayer();
            java.lang.reflect.Field media = player.getClass().getDeclaredField("media");
            media.setAccessible(true);
            return ((com.norlelor.sdk.player.IMedia) media.get(player)).getTvId();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The quality (definition) the partner SDK's player was last switched to. */
    private static Object stream(com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity detail) {
        try {
            Object player = detail.playerController.getMediaPlayer();
            java.lang.reflect.Field stream = player.getClass().getDeclaredField("bitStream");
            stream.setAccessible(true);
            Object bitStream = stream.get(player);
            return bitStream == null ? null : ((com.norlelor.sdk.player.BitStream) bitStream).getDefinition();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The views that show a and b do not overlap. */
    private static boolean apart(Activity activity, String a, String b) {
        return apart(find(activity.getWindow().getDecorView(), a), find(activity.getWindow().getDecorView(), b));
    }

    private static boolean apart(View... views) {
        android.graphics.Rect[] rects = new android.graphics.Rect[2];
        for (int i = 0; i < 2; i++) {
            View view = views[i];
            int[] at = new int[2];
            view.getLocationInWindow(at);
            rects[i] = new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        }
        return !android.graphics.Rect.intersects(rects[0], rects[1]);
    }

    /**
     * The text's colour stands out (contrast 3:1 or more) from what the windows (drawn in order, a window without a
     * background over a dark wallpaper) show behind it, once animations have run.
     */
    private static boolean readable(TextView text, View... windows) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        android.graphics.Bitmap behind = android.graphics.Bitmap.createBitmap(windows[0].getWidth(), windows[0].getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(behind);
        canvas.drawColor(0xFF202020);
        float alpha = text.getAlpha();
        text.setAlpha(0f);
        for (View window : windows) {
            window.draw(canvas);
        }
        text.setAlpha(alpha);
        android.graphics.Rect at = new android.graphics.Rect();
        text.getGlobalVisibleRect(at);
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = at.left; x < at.right; x += 2) {
            for (int y = at.top; y < at.bottom; y += 2) {
                int c = behind.getPixel(x, y);
                r += android.graphics.Color.red(c);
                g += android.graphics.Color.green(c);
                b += android.graphics.Color.blue(c);
                n++;
            }
        }
        double back = luminance(android.graphics.Color.rgb((int) (r / n), (int) (g / n), (int) (b / n)));
        double fore = luminance(text.getCurrentTextColor());
        return (Math.max(back, fore) + 0.05) / (Math.min(back, fore) + 0.05) >= 3;
    }

    private static double luminance(int color) {
        double l = 0;
        int[] parts = {android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color)};
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = parts[i] / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** The screenshot viewer's page: the picture at its centre, the page dot marked. */
    private static String shownPage(Dialog viewer) {
        android.support.v7.widget.RecyclerView pictures = viewer.findViewById(R.id.dialog_app_thumbnail_detail_content_vp);
        View picture = pictures.findChildViewUnder(pictures.getWidth() / 2f, pictures.getHeight() / 2f);
        android.view.ViewGroup dots = viewer.findViewById(R.id.dialog_app_thumbnail_detail_navigatior_nv);
        int marked = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (dots.getChildAt(i).getBackground().getConstantState()
                    == com.dalsaria.leradlauncher.rom.util2.ResourceUtil.getAppDrawable(R.drawable.shape_r90_corffffff).getConstantState()) {
                marked = i;
            }
        }
        return pictures.getChildAdapterPosition(picture) % dots.getChildCount() + "," + marked;
    }

    /** OK on the clickable view that shows text, focused first as the remote's cursor would be. */
    private static void pressOk(View root, String text) {
        key(focus(find(root, text)), KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Moves the focus to the focusable item view holds. */
    private static View focus(View view) {
        while (!view.isFocusable()) {
            view = (View) view.getParent();
        }
        view.requestFocus();
        return view;
    }

    /** The download queue (phrike's service) was handed the task of url. */
    private static void assertDownloadQueued(String url) throws InterruptedException {
        Intent[] download = new Intent[1];
        assertTrue(poll(5000, () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null && started.hasExtra("key_download_entry")) {
                download[0] = started;
            }
            return download[0] != null;
        }));
        assertEquals("com.dalsaria.phrike.core.PhrikeDownloadService", download[0].getComponent().getClassName());
        assertTrue(String.valueOf(download[0].getExtras().get("key_download_entry")).contains(url));
    }

    private static boolean playing(com.dalsaria.hqplayer.view.HqVideoView video) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return video.getCurrentPosition() > 0;
    }

    /** The clip whose row carries the playing tag. */
    private static String playing(Activity clips) {
        List<View> tags = new java.util.ArrayList<>();
        collectTags(clips.getWindow().getDecorView(), tags);
        for (View tag : tags) {
            List<String> row = texts((View) tag.getParent().getParent());
            if (tag.getVisibility() == View.VISIBLE && !row.isEmpty()) {
                return row.get(0);
            }
        }
        return null;
    }

    /** The first view under root of type. */
    private static View first(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = first(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectTags(View view, List<View> out) {
        if (view.getId() == R.id.view_short_video_item_tag_ll) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTags(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
