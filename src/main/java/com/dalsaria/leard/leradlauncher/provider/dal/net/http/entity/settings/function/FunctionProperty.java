/*
 * Holds integer id constants for settings entries, grouped by kind into nested classes for link
 * targets, radio switches, selection options and view combinations. Each group defines -100 as its
 * empty value. This matches the -100 that the FunctionFeedItem and TextOneSelection getters return
 * when an id is unset, so comparisons against these constants treat unset ids as empty.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class FunctionProperty {

    /**
     * Private, so code outside this class cannot create instances; only the static constants are
     * meant to be read.
     */
    private FunctionProperty() {
    }

    public static final class LinkId {
        public static final int LINK_DEFINITION_SETTING = 1701; // 清晰度设置
        public static final int LINK_EMPTY = -100;
        public static final int LINK_PLAYER_BRIGHTNESS = 1706; // 播放界面亮度
        public static final int LINK_PLAYER_IMAGE = 1705; // 播放界面画风
        public static final int LINK_PLAYER_RATIO = 1702; // 播放窗口比例
        public static final int LINK_PLAYER_SETTING = 1703; // 播放设置
        public static final int LINK_PLAYER_SET_HOME = 1; // 设置home界面
        public static final int LINK_PLAYER_SOUND = 1704; // 播放界面声音
    }

    /**
     * The radio ids 0 to 3 are small consecutive values; two selection-style ids, 11 and 12, sit
     * in this group as well.
     */
    public static class RadioId {
        public static final int RADIO_AUTO_BOOT_FOCUS = 0; // 开机是否默认聚焦在常用应用
        public static final int RADIO_CONTRAST_ENHANCEMENT = 1; // 对比度增强
        public static final int RADIO_EMPTY = -100;
        public static final int RADIO_VOICE_KEY = 2; // 声音按键
        public static final int RADIO_VOICE_VIRTUAL_SURROUND = 3; // 声音虚拟环绕
        public static final int SELECTION_AUTO_SKIP_END = 11; // 跳过片头片尾
        public static final int SELECTION_THREE_DIMENSION = 12; // 3D开关
    }

    /**
     * Each option id sits inside its parent's hundred: the brightness levels 410, 415 and 420 fall
     * under 400, and the thumbnail modes 910, 920 and 930 fall under 900.
     */
    public static class SelectionId {
        public static final int SELECTION_EMPTY = -100;
        public static final int SELECTION_IMAGE_BRIGHTNESS = 400;// 画面-亮度
        public static final int SELECTION_IMAGE_BRIGHTNESS_HIGN_LIGHT = 420; // 画面-亮度-高亮度
        public static final int SELECTION_IMAGE_BRIGHTNESS_LOW = 410; // 画面-亮度-低亮度
        public static final int SELECTION_IMAGE_BRIGHTNESS_MIDDLE = 415; // 画面-亮度-中等亮度
        @Deprecated
        public static final int SELECTION_SCREEN_SAVER_DORMANT = 220; // 屏保-屏保休眠设置
        public static final int SELECTION_VIDEOSETTINGS = 900; // 视频缩略图
        public static final int SELECTION_VIDEOSETTINGS_MODE_BRIGHT = 930; // 背景-视频缩略图-明亮
        public static final int SELECTION_VIDEOSETTINGS_MODE_SOFT = 910; // 背景-视频缩略图-柔和
        public static final int SELECTION_VIDEOSETTINGS_MODE_STANDARD = 920; // 背景-视频缩略图-标准
    }

    public static class ViewCombineId {
        public static final int VIEWCOMBINE_EMPTY = -100;
    }

}
