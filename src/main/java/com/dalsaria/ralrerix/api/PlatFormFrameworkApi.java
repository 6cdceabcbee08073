/*
 * Defines the device-platform contract as nested interfaces for power, system, picture, status,
 * audio, hardware and display controls, which DeviceApi hands out one per getter. The interfaces
 * hold no state; queries return booleans, ints, enums or a map, and most setters return a boolean
 * success flag. Nested enums map an int code, and for zoom also a name, to a mode by scanning
 * values(), and fall back to an UNKNOW or UNKNOWN constant, so those lookups never return null.
 * Int constants under source-retention annotations list accepted arguments for the supported-mode
 * queries, but nothing enforces them at runtime.
 */
package com.dalsaria.ralrerix.api;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

/**
 * 裸板平台功能 Api
 */
public final class PlatFormFrameworkApi {

    /**
     * Setters here return true on success and false on failure, except shutdown, which returns
     * nothing; addListener takes a PowerListener, the nested callback type for power-on and
     * power-off.
     */
    public interface PowerControl {

        void addListener(PowerListener listener);

        /**
         * 关机
         */
        void shutdown();

        /**
         * 设置节能模式是否开启
         *
         * @param enabled 节能模式是否开启
         * @return true:设置成功 false:设置失败
         */
        boolean setPowerSaving(boolean enabled);

        /**
         * Shaped like setPowerSaving, it takes a boolean request and answers with a success flag;
         * isScreenOn reads the screen state back.
         */
        boolean setScreenOn(boolean on);

        /**
         * As a member of an interface it is implicitly public and static, so it can be implemented
         * on its own and then handed to addListener.
         */
        interface PowerListener {

            /**
             * 开机
             */
            void onPowerOn();

            /**
             * 关机
             */
            void onPowerOff();
        }

        /**
         * 查询节能模式是否开启
         *
         * @return true:开启 false:未开启
         */
        boolean isPowerSaving();

        /**
         * 是否在充电
         *
         * @return true:在充电 false:未充电
         */
        public boolean isCharging();

        /**
         * 获取电池电量
         *
         * @return 电池电量
         */
        public int getPowerState();

        /**
         * 获取屏幕状态
         *
         * @return true:屏幕开启 false:屏幕关闭
         */
        public boolean isScreenOn();
    }

    /**
     * reboot, restartLauncher, clearCache and setDebugMode return void, so a caller cannot read
     * their outcome from the call; only setProperty reports success, through its boolean result.
     */
    public interface SystemControl {

        /**
         * 获取系统版本
         *
         * @return 系统版本
         */
        String getVersion();

        /**
         * 重启系统
         */
        void reboot();

        void restartLauncher();

        /**
         * 清除缓存
         */
        void clearCache();

        /**
         * 设置系统属性
         *
         * @param key   key
         * @param value value
         * @return true:设置成功 false:设置失败
         */
        boolean setProperty(String key, String value);

        /**
         * 设置ADB调试模式
         *
         * @param enable true:打开 false:关闭
         */
        void setDebugMode(boolean enable);
    }

    /**
     * isSupported expects one of the PictureModeAnnotation codes declared at the end of this
     * interface; the boolean setters report success, while setLevel, reset, apply, refresh and
     * release return nothing.
     */
    public interface PictureControl {

        /**
         * 恢复设置
         */
        void reset();

        /**
         * 设置开关状态
         *
         * @return true:设置成功 false：设置失败
         */
        boolean setEnabled(boolean enable);

        /**
         * Returns void, so the level actually in force has to be read back with getLevel.
         */
        void setLevel(int level);

        /**
         * 应用设置
         */
        void apply();

        /**
         * 设置预览状态
         *
         * @return true:设置成功 false:设置失败
         */
        boolean setPreview(boolean enable);

        /**
         * 刷新设置
         */
        void refresh();

        void release();

        /**
         * 设置自动调节
         *
         * @param enable true:开启 false:关闭
         * @return true:设置成功 false:设置失败
         */
        boolean setAutoAdjust(boolean enable);

        /**
         * 获取图像调节参数
         *
         * @return 图像调节参数
         */
        int getLevel();

        /**
         * 设置自动模式
         *
         * @param autoMode true:启用 false:停用
         * @return true:成功 false:失败
         */
        boolean setAutoMode(boolean autoMode);

        /**
         * 获取当前视频源
         *
         * @return 当前视频源
         */
        String getSource();

        /**
         * 查询设置项是否锁定
         *
         * @return true:锁定 false:未锁定
         */
        boolean isLocked();

        /**
         * 查询某项功能是否支持
         *
         * @param mode 设置项
         * @return true:支持 false:不支持
         */
        boolean isSupported(@PictureModeAnnotation int mode);

        /**
         * With SOURCE retention javac drops this annotation, so marking a parameter with it
         * documents the accepted codes, -1 through 4, without any check; the fields are implicitly
         * public static final ints, referenced as PictureModeAnnotation.MODE_HIGH and so on.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface PictureModeAnnotation {
            int MODE_UNKNOWN = -1;
            int MODE_OFF = 0;
            int MODE_LOW = 1;
            int MODE_MEDIUM = 2;
            int MODE_HIGH = 3;
            int MODE_MAX = 4;
        }
    }

    /**
     * Keeps three separate boolean states, active, busy and ready, each with a query and a setter
     * that returns a success flag, next to the int status from getStatus.
     */
    public interface StatusControl {

        /**
         * Declared as short while getStatus returns int; Java widens the short in a comparison, so
         * getStatus() == STATE_ACTIVE needs no cast and is true for status 1.
         */
        short STATE_IDLE = 0;
        short STATE_ACTIVE = 1;

        /**
         * 获取状态
         *
         * @return 状态
         */
        int getStatus();

        /**
         * 查询激活状态
         *
         * @return true:激活 false:空闲
         */
        boolean isActive();

        /**
         * 设置激活状态
         *
         * @param active true:激活 false:空闲
         * @return true:设置成功 false：设置失败
         */
        boolean setActive(boolean active);

        /**
         * 查询锁定状态
         *
         * @return true:锁定 false:未锁定
         */
        boolean isBusy();

        /**
         * 设置锁定状态
         *
         * @param locked true:锁定 false:未锁定
         * @return true:设置成功 false：设置失败
         */
        boolean setBusy(boolean locked);

        /**
         * 查询某项功能是否支持
         *
         * @param mode 设置项
         * @return true:支持 false:不支持
         */
        boolean isModeSupported(@ModeAnnotation int mode);

        /**
         * Follows the same source-only pattern as PictureModeAnnotation, listing codes 0 through 4
         * for isModeSupported; a caller can still pass any int.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface ModeAnnotation {

            /** 自动模式 */
            int MODE_AUTO = 0;

            /** 手动模式 */
            int MODE_MANUAL = 1;

            /** 自定义模式 */
            int MODE_CUSTOM = 2;

            /** 关闭模式 */
            int MODE_OFF = 3;

            /** 节能模式 */
            int MODE_ECO = 4;
        }

        /**
         * 查询是否就绪
         *
         * @return true:就绪 false:未就绪
         */
        boolean isReady();

        /**
         * 设置就绪状态
         *
         * @param ready true:就绪 false:未就绪
         * @return true:设置成功 false:设置失败
         */
        boolean setReady(boolean ready);
    }

    public interface Acoustics {

        /**
         * These three values equal the codes of the first three EmAcousticsMode constants, so
         * EmAcousticsMode.fromCode(getMode()) converts the raw mode: 1 becomes
         * EM_ACOUSTICS_MODE_EASY_LISTENING, and -1 or 7 becomes EM_ACOUSTICS_MODE_UNKNOW.
         */
        int MODE_BLUE_TOOTH = 0;
        int MODE_EASY_LISTENING = 1;
        int MODE_EXTERNAL_USB = 2;

        /**
         * 获取当前音频模式
         *
         * @return 音频模式
         */
        int getMode();

        /**
         * 查询某项功能是否支持
         *
         * @param mode 设置项
         * @return true:支持 false:不支持
         */
        boolean isModeSupported(int mode);

        /**
         * 查询是否静音
         *
         * @return true:静音 false:未静音
         */
        boolean isMuted();

        /**
         * Each constant pairs a unique int code with a text label, and the unknown constant uses
         * -1, so it never collides with a real mode; isModeSupported on Acoustics takes the raw
         * int rather than this enum.
         */
        enum EmAcousticsMode {
            // 蓝牙
            EM_ACOUSTICS_MODE_BLUE_TOOTH(0, "蓝牙音响"),
            // 随便听听
            EM_ACOUSTICS_MODE_EASY_LISTENING(1, "随便听听"),
            // 外接USB
            EM_ACOUSTICS_MODE_EXTERNAL_USB(2, "外接U盘"),
            // 未知
            EM_ACOUSTICS_MODE_UNKNOW(-1, "未知");

            /**
             * Package-private with no getters, so code outside com.dalsaria.ralrerix.api cannot read
             * code or name directly.
             */
            int code;
            String name;

            EmAcousticsMode(int code, String name) {
                this.code = code;
                this.name = name;
            }

            /**
             * Scans values() in declaration order and returns the first constant with an equal
             * code, which is the only match because the codes are unique. values() returns a new
             * array copy on every call, so each lookup allocates one.
             */
            public static EmAcousticsMode fromCode(int code) {
                for (EmAcousticsMode mode : values()) {
                    if (mode.code == code) {
                        return mode;
                    }
                }
                return EM_ACOUSTICS_MODE_UNKNOW;
            }
        }
    }

    /**
     * isSupported takes a plain int item with no annotation listing valid values; connection state
     * has both a query and a setter, while the sensor calls only read.
     */
    public interface HardwareControl {

        /**
         * 查询某项功能是否支持
         *
         * @param item 设置项
         * @return true:支持 false:不支持
         */
        boolean isSupported(int item);

        /**
         * 查询是否连接
         *
         * @return true:连接 false:未连接
         */
        boolean isConnected();

        /**
         * 设置外围设备连接状态
         *
         * @param connected true:连接 false:未连接
         * @return true:设置成功 false:设置失败
         */
        boolean setConnected(boolean connected);

        /**
         * 查询是否支持传感器
         *
         * @return true:支持 false:不支持
         */
        boolean hasSensor();

        /**
         * 获取传感器数量
         *
         * @return 数量
         */
        int getSensorCount();

        /**
         * Nothing in this interface fixes the array's units or ties its length to getSensorCount,
         * so callers should check the length before indexing.
         */
        int[] getTemperatures();

        /**
         * 设置外设线控开关
         *
         * @return true:成功 false:失败
         */
        boolean setHardwareEnabled(boolean enabled);
    }

    /**
     * Has no fields or methods; it only groups Image and DisplayListener, which callers reference
     * as PlatFormFrameworkApi.Display.Image and PlatFormFrameworkApi.Display.DisplayListener.
     */
    public static final class Display {

        /**
         * Groups the image interfaces that DeviceApi returns: projection mode, brightness,
         * trapezoid correction, stepless zoom and video configuration, each with its own enums
         * nested inside.
         */
        public static final class Image {

            /**
             * Reads the mode as an EmProjectMode but writes it as a raw int, so a caller converts
             * with getCode; setModeCode(EM_PROJECT_MODE_FORMAL_BACKROP.getCode()) passes 2.
             */
            public interface Project {

                EmProjectMode getMode();

                /**
                 * 查询是否是某一模式
                 *
                 * @param mode 模式
                 * @return true:是 false:不是
                 */
                boolean isMode(EmProjectMode mode);

                /**
                 * Returns void, so no failure is reported here; a caller has to call getMode or
                 * isMode afterwards to see whether the new mode is in effect.
                 */
                void setModeCode(int mode);

                /**
                 * Codes 0 to 3 name the four combinations of floor or ceiling mounting with front
                 * or rear projection, and -1 is the fallback; fromCode(1) returns
                 * EM_PROJECT_MODE_POSITIVE_HOSITING, and fromCode(4) returns
                 * EM_PROJECT_MODE_UNKNOW.
                 */
                enum EmProjectMode {
                    // 正装正投
                    EM_PROJECT_MODE_POSITIVE_CAST(0, "正装正投"),
                    // 吊装正投
                    EM_PROJECT_MODE_POSITIVE_HOSITING(1, "吊装正投"),
                    // 正装背投
                    EM_PROJECT_MODE_FORMAL_BACKROP(2, "正装背投"),
                    // 吊装背投
                    EM_PROJECT_MODE_HOSITING_BACKROP(3, "吊装背投"),
                    // 未知
                    EM_PROJECT_MODE_UNKNOW(-1, "未知");

                    int code;
                    String name;

                    EmProjectMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    public static EmProjectMode fromCode(int code) {
                        for (EmProjectMode mode : values()) {
                            if (mode.code == code) {
                                return mode;
                            }
                        }
                        return EM_PROJECT_MODE_UNKNOW;
                    }

                    public int getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * This interface only reads the mode and has no setter; EmBrightnessMode codes 0, 1
             * and 2 go from the energy-saving level through standard to high brightness, so
             * fromCode(2) gives EM_BRIGHTNESS_MODE_HIGHLIGHE.
             */
            public interface Brightness {

                EmBrightnessMode getMode();

                /**
                 * 查询是否是某一模式
                 *
                 * @param mode 模式
                 * @return true:是 false:不是
                 */
                boolean isMode(EmBrightnessMode mode);

                enum EmBrightnessMode {
                    // 节能模式
                    EM_BRIGHTNESS_MODE_LOW(0, "节能模式"),
                    // 标准模式
                    EM_BRIGHTNESS_MODE_MIDELE(1, "标准模式"),
                    // 高亮模式
                    EM_BRIGHTNESS_MODE_HIGHLIGHE(2, "高亮模式"),
                    // 未知
                    EM_BRIGHTNESS_MODE_UNKNOW(-1, "未知");

                    int code;
                    String name;

                    EmBrightnessMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    public static EmBrightnessMode fromCode(int code) {
                        for (EmBrightnessMode mode : values()) {
                            if (mode.code == code) {
                                return mode;
                            }
                        }
                        return EM_BRIGHTNESS_MODE_UNKNOW;
                    }

                    public int getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Corner coordinates travel as eight ints, one X and one Y per corner, in corner order
             * 1 to 4. checkCorners takes the same list in the same order as setCorners, so a set
             * of corners can be checked before it is applied. getCorrection and getOffset take an
             * EmTrapeOrientation to pick the horizontal or vertical value, while setCorrection
             * takes only a value.
             */
            public interface Trapezoidal {

                /**
                 * 查询是否启用梯形矫正
                 *
                 * @return true:启用 false:未启用
                 */
                boolean isEnabled();

                /**
                 * 设置梯形矫正状态
                 *
                 * @param enabled true:启用 false:未启用
                 */
                void setEnabled(boolean enabled);

                /**
                 * 获取梯形矫正参数
                 *
                 * @return 梯形矫正参数
                 */
                int getAngle();

                /**
                 * 获取梯形矫正参数
                 *
                 * @return 梯形矫正参数
                 */
                int getCorrection(EmTrapeOrientation orientation);

                /**
                 * 设置梯形矫正参数
                 *
                 * @param value 梯形矫正参数
                 */
                void setCorrection(int value);

                /**
                 * 获取梯形校色参数
                 *
                 * @return 校色参数
                 */
                int getOffset(EmTrapeOrientation orientation);

                /**
                 * 获取四点坐标值
                 *
                 * @return 四点坐标值
                 */
                Map<String, Integer> getCornerValues();

                /**
                 * 查询四点坐标值是否合法
                 *
                 * @param lx1 点1的X坐标点
                 * @param rx1 点1的Y坐标点
                 * @param lx2 点2的X坐标点
                 * @param rx2 点2的Y坐标点
                 * @param lx3 点3的X坐标点
                 * @param rx3 点3的Y坐标点
                 * @param lx4 点4的X坐标点
                 * @param rx4 点4的Y坐标点
                 * @return true:合法 false:非法
                 */
                boolean checkCorners(int lx1, int rx1, int lx2, int rx2, int lx3, int rx3, int lx4, int rx4);

                /**
                 * 设置四点坐标值
                 *
                 * @param lx1 点1的X坐标点
                 * @param rx1 点1的Y坐标点
                 * @param lx2 点2的X坐标点
                 * @param rx2 点2的Y坐标点
                 * @param lx3 点3的X坐标点
                 * @param rx3 点3的Y坐标点
                 * @param lx4 点4的X坐标点
                 * @param rx4 点4的Y坐标点
                 */
                boolean setCorners(int lx1, int rx1, int lx2, int rx2, int lx3, int rx3, int lx4, int rx4);

                /**
                 * 设置坐标状态
                 *
                 * @param locked true:锁定 false:不锁定
                 */
                boolean setLocked(boolean locked);

                /**
                 * Numbers the corners left-top 0, right-top 1, left-bottom 2 and right-bottom 3,
                 * with -1 as the fallback. It has only a package-private code and no getters, so
                 * outside this package only fromCode and the constants themselves are usable.
                 */
                enum EmTrapezoidalAcherPosition {
                    // 左上
                    EM_TRAPEZOIDAL_ACHER_POSITION_LEFT_TOP(0),
                    // 右上
                    EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_TOP(1),
                    // 左下
                    EM_TRAPEZOIDAL_ACHER_POSITION_LEFT_BOTTOM(2),
                    // 右下
                    EM_TRAPEZOIDAL_ACHER_POSITION_RIGHT_BOTTOM(3),
                    // 未知
                    EM_TRAPEZOIDAL_ACHER_POSITION_UNKNOW(-1);

                    int code;

                    EmTrapezoidalAcherPosition(int code) {
                        this.code = code;
                    }

                    public static EmTrapezoidalAcherPosition fromCode(int code) {
                        for (EmTrapezoidalAcherPosition position : values()) {
                            if (position.code == code) {
                                return position;
                            }
                        }
                        return EM_TRAPEZOIDAL_ACHER_POSITION_UNKNOW;
                    }
                }

                /**
                 * fromCode(0) gives HORIZONTAL and fromCode(1) gives VERTICAL; -1 matches
                 * UNKNOWN's own code, and every other int also falls back to UNKNOWN.
                 */
                enum EmTrapeOrientation {
                    HORIZONTAL(0, "水平"),
                    VERTICAL(1, "垂直"),
                    UNKNOWN(-1, "未知");

                    int code;
                    String name;

                    EmTrapeOrientation(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    public static EmTrapeOrientation fromCode(int code) {
                        for (EmTrapeOrientation orientation : values()) {
                            if (orientation.code == code) {
                                return orientation;
                            }
                        }
                        return UNKNOWN;
                    }

                    public int getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * setZoom sets the minimum step, the maximum step and the zoomable flag in one call,
             * and getMinStep, getMaxStep and isZoomable read them back one by one; getStep reports
             * the current step.
             */
            public interface StepLessZoom {

                /**
                 * These strings equal the name fields of the first three EmSteplesszoomMode
                 * constants, so EmSteplesszoomMode.fromName(RATIO_16_10) returns
                 * EM_TEPLESSZOOM_16_10.
                 */
                String RATIO_16_9 = "16_9";
                String RATIO_16_10 = "16_10";
                String RATIO_CUSTOM = "custom";

                int LEVEL_1 = 1;

                int LEVEL_2 = 2;

                int LEVEL_3 = 3;

                /**
                 * 获取无级变倍阶级
                 *
                 * @return 无级变倍阶级
                 */
                int getStep();

                /**
                 * 获取最小可调阶级
                 *
                 * @return 最小可调阶级
                 */
                int getMinStep();

                /**
                 * 获取最大可调阶级
                 *
                 * @return 最大可调阶级
                 */
                int getMaxStep();

                /**
                 * 获取无级变倍模式
                 *
                 * @return 模式
                 */
                EmSteplesszoomMode getMode();

                /**
                 * 查询是否是某一模式
                 *
                 * @param mode 模式
                 * @return true:是 false:不是
                 */
                boolean isMode(EmSteplesszoomMode mode);

                /**
                 * 设置无级变倍
                 *
                 * @param minStep  最小值
                 * @param maxStep  最大值
                 * @param zoomable 无级变倍状态
                 * @return true:设置成功 false：设置失败
                 */
                boolean setZoom(int minStep, int maxStep, boolean zoomable);

                /**
                 * 查询是否允许无级变倍
                 *
                 * @return true:允许开启 false:不允许
                 */
                boolean isZoomable();

                // 无级变倍模式
                enum EmSteplesszoomMode {
                    EM_TEPLESSZOOM_16_9(0, "16_9"),
                    EM_TEPLESSZOOM_16_10(1, "16_10"),
                    EM_TEPLESSZOOM_CUSTOM(2, "custom"),
                    EM_TEPLESSZOOM_UNKNOW(-1, "MODE_UNKNOW");

                    int code;
                    String name;

                    EmSteplesszoomMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    /**
                     * Names that TextFormatUtil.isEmpty reports as empty skip the search and give
                     * EM_TEPLESSZOOM_UNKNOW. Any other name is compared with case-sensitive
                     * equals, so "16_9" returns EM_TEPLESSZOOM_16_9, while "16:9" or "CUSTOM"
                     * falls through to EM_TEPLESSZOOM_UNKNOW. "MODE_UNKNOW" also ends at the
                     * unknown constant, by matching its name.
                     */
                    public static EmSteplesszoomMode fromName(String name) {
                        if (!TextFormatUtil.isEmpty(name)) {
                            for (EmSteplesszoomMode mode : values()) {
                                if (mode.name.equals(name)) {
                                    return mode;
                                }
                            }
                        }
                        return EM_TEPLESSZOOM_UNKNOW;
                    }

                    public int getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * Matches on the int code instead of the name, so a mode stored as code 2 and
                     * one stored as the name custom both resolve to EM_TEPLESSZOOM_CUSTOM.
                     */
                    public static EmSteplesszoomMode fromCode(int code) {
                        for (EmSteplesszoomMode mode : values()) {
                            if (mode.code == code) {
                                return mode;
                            }
                        }
                        return EM_TEPLESSZOOM_UNKNOW;
                    }
                }
            }

            /**
             * Unlike Project, it uses the enum both to read and to set the mode, and setMode
             * reports through its boolean whether the change succeeded.
             */
            public interface VideoConfig {

                EmVideoConfigMode getMode();

                /**
                 * 设置视频源配置模式
                 *
                 * @param mode 模式
                 * @return true:设置成功 false：设置失败
                 */
                boolean setMode(EmVideoConfigMode mode);

                /**
                 * Constant suffixes run 1 to 3 while codes run 0 to 2, so fromCode(1) returns
                 * EM_VIDEO_CONFIG_MODE_2, the standard setting, and code 3 falls back to
                 * EM_VIDEO_CONFIG_MODE_UNKNOW.
                 */
                enum EmVideoConfigMode {
                    EM_VIDEO_CONFIG_MODE_1(0, "柔和"),
                    EM_VIDEO_CONFIG_MODE_2(1, "标准"),
                    EM_VIDEO_CONFIG_MODE_3(2, "明亮"),
                    EM_VIDEO_CONFIG_MODE_UNKNOW(-1, "未知");

                    int code;
                    String name;

                    EmVideoConfigMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }

                    public static EmVideoConfigMode fromCode(int code) {
                        for (EmVideoConfigMode mode : values()) {
                            if (mode.code == code) {
                                return mode;
                            }
                        }
                        return EM_VIDEO_CONFIG_MODE_UNKNOW;
                    }

                    public int getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCode(int code) {
                        this.code = code;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }

        /**
         * Puts a visibility query, visibility and lock setters that return success flags, and the
         * no-argument void methods onShow and onHide in one interface, so an implementation must
         * provide all five.
         */
        public interface DisplayListener {

            /**
             * 查询显示状态
             *
             * @return true: 显示 false: 隐藏
             */
            boolean isVisible();

            /**
             * 设置显示状态
             *
             * @param display true: 显示 false:隐藏
             * @return true:设置成功 false:设置失败
             */
            boolean setVisible(boolean display);

            /**
             * 设置锁定状态
             *
             * @return true:设置成功 false:设置失败
             */
            boolean setLocked(boolean lock);

            void onShow();

            void onHide();
        }
    }
}
