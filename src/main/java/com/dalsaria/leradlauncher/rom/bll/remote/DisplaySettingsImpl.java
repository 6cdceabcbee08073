/*
 * Builds the row lists for several settings pages and maps selected row ids back to platform
 * display modes. Each getter wraps a root from a private build method in Observable.just. The root
 * is therefore built on the caller's thread when the getter is called, including any database or
 * player-status reads, and only the emission goes through the RxSchedulers transformer.
 * getVideoConfigMode and getBrightnessMode turn the ids set in buildImageModeRoot and
 * buildBrightnessRoot into platform enums. Only the video one also pushes the result to the
 * device.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.R;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.status.PlayStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FunctionFeedUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.Brightness.EmBrightnessMode;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode;
import com.dalsaria.ralrerix.api.PlatformDeviceApi;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsService;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.Brightness.EmBrightnessMode.EM_BRIGHTNESS_MODE_HIGHLIGHE;
import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.Brightness.EmBrightnessMode.EM_BRIGHTNESS_MODE_LOW;
import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.Brightness.EmBrightnessMode.EM_BRIGHTNESS_MODE_MIDELE;
import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_1;
import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_2;
import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_3;
import static com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_UNKNOW;

public class DisplaySettingsImpl extends RxTransformers implements SettingsService {
    /**
     * Preference key read by both builders that can show the skip row. It is passed to getOrCreate
     * together with ON_VALUE.
     */
    public static final String SKIP_TAIL_KEY = "is_skip_tail";

    /**
     * Source-only holder of the stored switch strings. The builders treat only ON_VALUE as on, and
     * any other stored text reads as off.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchValues {
        String ON_VALUE = "1";
        String OFF_VALUE = "0";
    }


    public DisplaySettingsImpl() {
        getAppComponent().inject(this);
    }


    @Override
    public Observable<SelectionRoot> getDefaultSelections() {
        // buildImageModeRoot runs immediately here, giving three rows with none preselected.
        return Observable
                .just(buildImageModeRoot())
                .compose(RxSchedulers.settingsTransformer());
    }




    @Override
    public Observable<FunctionRoot> getFunctionSettings() {
        // This page holds the optional skip row followed by the two entry rows keyed 1705 and
        // 1706.
        return Observable.just(buildPlayRoot())
                .compose(RxSchedulers.settingsTransformer());
    }

    @Override
    public Observable<SelectionRoot> getSelections() {
        // Brightness page with three rows, none preselected.
        return Observable
                .just(buildBrightnessRoot())
                .compose(RxSchedulers.settingsTransformer());
    }

    @Override
    public Observable<EmVideoConfigMode> getVideoConfigMode(Integer parentMode, Integer childMode, String selectedValue) {
        // childMode must be non-null, since Observable.just rejects null with a
        // NullPointerException before any chain exists.
        return Observable
                .just(childMode)
                .compose(RxSchedulers.settingsTransformer())
                .map(aInteger -> {
                    // Example: the middle image-mode row carries id 920, which yields
                    // EM_VIDEO_CONFIG_MODE_2. An id such as 415 yields UNKNOW, and that value is
                    // still passed to setMode.
                    switch (aInteger) {
                        case 910:
                            return EM_VIDEO_CONFIG_MODE_1;
                        case 920:
                            return EM_VIDEO_CONFIG_MODE_2;
                        case 930:
                            return EM_VIDEO_CONFIG_MODE_3;
                        default:
                            return EM_VIDEO_CONFIG_MODE_UNKNOW;
                    }
                })
                // the TV platform applies the chosen picture mode
                .doOnNext(mode -> PlatformDeviceApi.get().getVideoConfig().setMode(mode));
    }

    @Override
    public Observable<EmBrightnessMode> getBrightnessMode(Integer parentMode, Integer childMode, String selectedValue) {
        // childMode must be non-null for the same reason as in getVideoConfigMode. Unlike that
        // method, nothing is applied to the device here, and the subscriber only receives the
        // enum.
        return Observable
                .just(childMode)
                .compose(RxSchedulers.settingsTransformer())
                .map(aInteger -> {
                    // 410 maps to LOW and 420 to HIGHLIGHE. 415, the middle brightness row's id,
                    // has no case and reaches MIDELE through default, as does any unknown id.
                    switch (aInteger) {
                        case 410:
                            return EM_BRIGHTNESS_MODE_LOW;
                        case 420:
                            return EM_BRIGHTNESS_MODE_HIGHLIGHE;
                        default:
                            return EM_BRIGHTNESS_MODE_MIDELE;
                    }
                });
    }



    @Override
    public Observable<FunctionRoot> getDisplaySettings() {
        // Emits the screen-ratio root, whose preselected row follows the player's current speed
        // value.
        return Observable
                .just(buildScreenRatioRoot())
                .compose(RxSchedulers.settingsTransformer());
    }

    @Override
    public Observable<FunctionRoot> getAudioSettings() {
        // Emits the root from buildPlaySettingsRoot: the entry row keyed 1701 plus the optional
        // skip row.
        return Observable
                .just(buildPlaySettingsRoot())
                .compose(RxSchedulers.settingsTransformer());
    }

    @Override
    public Observable<FunctionRoot> getSystemSettings() {
        // Emits the five-row root from buildClarityRoot.
        return Observable
                .just(buildClarityRoot())
                .compose(RxSchedulers.settingsTransformer());
    }

    /**
     * Five text rows with only the first preselected. The two key arguments, which
     * buildImageModeRoot fills with 900 and a row id, are null here.
     */
    private FunctionRoot buildClarityRoot() {
        FunctionRoot root = new FunctionRoot();
        root.setRootTitle("清晰度");
        String[] titles = new String[]{
                "标清",
                "高清",
                "超高清",
                "蓝光",
                "4K",
        };
        Boolean[] selection = new Boolean[]{
                true,
                false,
                false,
                false,
                false
        };
        List<FunctionFeed> functionFeedList = new ArrayList<>();
        // titles and selection are parallel arrays indexed by the same i, so selection must be at
        // least as long as titles or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            FunctionFeedUtil.addTextOneSelection(titles[i],
                    selection[i],
                    null,
                    null,
                    true,
                    functionFeedList);
        }
        root.setFunctionFeedList(functionFeedList);
        return root;
    }

    private SelectionRoot buildImageModeRoot() {
        SelectionRoot root = new SelectionRoot();
        root.setRootTitle("图像模式");
        String[] titles = new String[]{
                "柔和",
                "标准",
                "明亮",
        };
        Boolean[] selection = new Boolean[]{
                false,
                false,
                false
        };
        // These ids are the values getVideoConfigMode switches on. Changing one here without
        // changing that switch sends UNKNOW to the device.
        Integer[] imageModeIds = new Integer[]{
                910,
                920,
                930
        };
        List<FunctionFeed> functionFeedList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // 900 is the same for every row, while the row id varies by position.
            FunctionFeedUtil.addTextOneSelection(titles[i],
                    selection[i],
                    900,
                    imageModeIds[i],
                    true,
                    functionFeedList);
        }
        root.setFunctionFeedList(functionFeedList);
        return root;
    }

    @Override
    public Observable<FunctionRoot> getFunctionByState(Boolean isSurroundSound) {
        // Uses localTaskTransformer rather than settingsTransformer, unlike the other page
        // getters.
        return Observable
                .just(buildSoundRoot(isSurroundSound))
                .compose(RxSchedulers.localTaskTransformer());
    }

    /**
     * A single image-and-radio row keyed 3, whose checked state is the flag passed in, handed over
     * unchanged.
     */
    private FunctionRoot buildSoundRoot(Boolean fictitiousSurround) {
        FunctionRoot root = new FunctionRoot();
        root.setRootTitle("音效设置");
        List<FunctionFeed> functionFeedList = new ArrayList<>();
        FunctionFeedUtil.addImageOneRadio(
                "虚拟环绕声",
                null,
                3,
                R.drawable.icon_set_surround_sound,
                fictitiousSurround,
                true,
                functionFeedList);
        root.setFunctionFeedList(functionFeedList);
        return root;
    }

    /**
     * Reads the skip preference, then adds the skip radio only when a player status exists. The
     * two entry rows keyed 1705 and 1706 are always added after it.
     */
    private FunctionRoot buildPlayRoot() {
        AppConfig config = getAppComponent().getDatabase();
        UserPreference userPreference = null;
        // A failure reading the preference is logged and leaves userPreference null, which reads
        // as off instead of failing the page.
        try {
            userPreference = config.getOrCreate(SKIP_TAIL_KEY,
                    SwitchValues.ON_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean defaultSkipTail;
        // Example: a stored "1" gives true, while "0", an empty value or a null record gives
        // false.
        if ((userPreference != null)
                && (!TextUtils.isEmpty(userPreference.getValue()))
                && (SwitchValues.ON_VALUE.equals(userPreference.getValue()))
                ) {
            defaultSkipTail = true;
        } else {
            defaultSkipTail = false;
        }


        FunctionRoot root = new FunctionRoot();
        root.setRootTitle("播放设置");

        List<FunctionFeed> functionFeedList = new ArrayList<>();

        // A null status also hides the skip row, so with no status this page has only the two
        // entry rows.
        PlayStatus playStatus = IqiyiPlayerManager.getInstance().getStats();
        if (playStatus != null && playStatus.playState != 4) { // 播放状态不为 4 时才显示跳过片头片尾
            FunctionFeedUtil.addTextOneRadio(
                    "跳过片头片尾",
                    11,
                    defaultSkipTail,
                    true,
                    functionFeedList);
        }


        FunctionFeedUtil.addTextOneNoHide(
                "图像模式",
                1705,
                true,
                functionFeedList);



        FunctionFeedUtil.addTextOneNoHide(
                "亮度选择",
                1706,
                true,
                functionFeedList);


        root.setFunctionFeedList(functionFeedList);
        return root;
    }

    /**
     * Same skip logic as buildPlayRoot, but the entry row keyed 1701 comes first and the skip row,
     * when shown, comes last.
     */
    private FunctionRoot buildPlaySettingsRoot() {
        FunctionRoot root = new FunctionRoot();
        root.setRootTitle("播放设置");
        List<FunctionFeed> functionFeedList = new ArrayList<>();
        String[] titles = new String[]{
                "清晰度",
        };
        Integer[] functionKeys = new Integer[]{
                1701,
        };

        // functionKeys is indexed in step with titles, so both arrays must grow together.
        for (int i = 0; i < titles.length; i++) {
            FunctionFeedUtil.addTextOneNoHide(
                    titles[i],
                    functionKeys[i],
                    true,
                    functionFeedList);
        }
        //功能项：跳过片头片尾
        AppConfig config = getAppComponent().getDatabase();
        UserPreference userPreference = null;
        try {
            userPreference = config.getOrCreate(SKIP_TAIL_KEY,
                    SwitchValues.ON_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean defaultSkipTail;
        if ((userPreference != null)
                && (!TextUtils.isEmpty(userPreference.getValue()))
                && (SwitchValues.ON_VALUE.equals(userPreference.getValue()))
                ) {
            defaultSkipTail = true;
        } else {
            defaultSkipTail = false;
        }
        // With no player status, the page holds only the entry row.
        PlayStatus playStatus = IqiyiPlayerManager.getInstance().getStats();
        if (playStatus != null && playStatus.playState != 4) { // 播放状态不为 4 时才显示跳过片头片尾
            FunctionFeedUtil.addTextOneRadio(
                    "跳过片头片尾",
                    11,
                    defaultSkipTail,
                    true,
                    functionFeedList);
        }
        root.setFunctionFeedList(functionFeedList);
        return root;
    }

    private FunctionRoot buildScreenRatioRoot() {
        FunctionRoot root = new FunctionRoot();
        root.setRootTitle("画面比例");

        // speed picks the row that starts selected: 1 selects 原始比例, 3 selects 16：9, and any other
        // value selects 4：3. With no status yet, a new status's speed of 1 applies.
        PlayStatus playStatus = IqiyiPlayerManager.getInstance().getStats();
        int size = playStatus != null ? playStatus.speed : 1;

        String[] titles = new String[]{
                "原始比例",
                "16：9",
                "4：3",
        };

        Boolean[] selection = new Boolean[]{
                false,
                false,
                false
        };

        if (size == 1) {
            selection[0] = true;
        } else if (size == 3)
        {
            selection[1] = true;
        } else {
            selection[2] = true;
        }

        // Ids are not in row order. The middle row carries 3 and the last row carries 2. For
        // example, speed 3 preselects the row with id 3, while speed 2 or 5 both preselect the
        // last row, id 2.
        Integer[] imageModeIds = new Integer[]{
                1,
                3,
                2
        };

        List<FunctionFeed> functionFeedList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FunctionFeedUtil.addTextOneSelection(titles[i],
                    selection[i],
                    null,
                    imageModeIds[i],
                    true,
                    functionFeedList);
        }
        root.setFunctionFeedList(functionFeedList);
        return root;
    }

    /**
     * Rows are added in one addTextOneSelectionList call with whole arrays instead of a loop. None
     * is preselected, and 400 is passed once for all rows.
     */
    private SelectionRoot buildBrightnessRoot() {
        SelectionRoot root = new SelectionRoot();
        root.setRootTitle("亮度选择");
        List<FunctionFeed> functionFeedList = new ArrayList<>();

        Boolean[] selection = new Boolean[]{
                false,
                false,
                false
        };

        String[] titles = new String[]{
                "节能模式",
                "标准模式",
                "高亮模式",
        };

        // Order follows titles. getBrightnessMode matches 410 and 420 directly and sends 415 to
        // its default.
        Integer[] ids = new Integer[]{
                410,
                415,
                420,
        };

        FunctionFeedUtil.addTextOneSelectionList(
                titles,
                selection,
                400,
                ids,
                true,
                functionFeedList);

        root.setFunctionFeedList(functionFeedList);
        return root;
    }
}
