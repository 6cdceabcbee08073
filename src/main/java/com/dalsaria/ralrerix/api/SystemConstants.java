/*
 * Holds fixed strings: the Android package names of the launcher, the settings apps and other
 * system and third-party apps, plus two shell commands that print memory and CPU temperature data.
 * Every value is a compile-time String constant in a nested final class, so javac inlines it into
 * callers, and a change only takes effect in code that is recompiled.
 */
package com.dalsaria.ralrerix.api;

public final class SystemConstants {

    public static final class PackageNames {
        public static final String LAUNCHER = "com.dalsaria.leard.leradlauncher";
        public static final String SETTINGS = "com.dalsaria.leard.settings";
        public static final String SETTINGS_PRO = "com.dalsaria.leardsettings.pro";
        public static final String SCREENSAVER = "com.dalsaria.ralrerix.screensaver";
        public static final String FITNESS = "com.dalsaria.health.fitness.os";
        public static final String FILE_MANAGER = "com.tv.filemanager.os";
        public static final String ZHUSHOU = "com.dalsaria.zhushou.os";
        public static final String PROJECTOR_DIRECTION = "com.dalsaria.projector.direction.directionapplication";
        public static final String AISPEECH_TVUI = "com.aispeech.tvui";
        public static final String PICTURE_VIEWER= "com.dalsaria.mimir.pictureviewer";

        /** 抖音 */
        public static final String DOUYIN = "com.TVvideo.douyin.os";

        /** 芒果TV */
        public static final String MGTV = "com.mgtv.tv";

        /** 乐播 */
        public static final String HAPPYPLAY = "com.hpplay.happyplay.aw.new";

        /** 搜狗输入法 */
        public static final String SOGOU_IME = "com.sohu.inputmethod.sogouoem";

        /** pptv体育 */
        public static final String PPTV_SPORTS = "com.pptv.tvsports";

        /** QQ音乐 */
        public static final String QQMUSIC_TV = "com.tencent.qqmusictv";
    }

    /**
     * Each command just runs cat on a file path, so a caller must execute it in a shell and parse
     * the returned text itself.
     */
    public static final class SystemCommands {
        // 内存信息
        public static final String MEM_INFO_CMD = "cat /proc/meminfo";
        // CPU温度信息
        public static final String CPU_TEMPERATURE_CMD = "cat /proc/mstar_dvfs/temperature";
    }

}
