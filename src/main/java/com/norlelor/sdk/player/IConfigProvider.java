/*
 * Reads typed configuration values by string name, and the nested Keys class collects the name
 * strings callers pass to getBoolean, getInt and getString. Implementations decide where values
 * come from and what an unknown name returns.
 */
package com.norlelor.sdk.player;

public interface IConfigProvider {
    /**
     * The interface ties no key to a type, so the caller picks the getter that matches how the
     * provider stores that name.
     */
    boolean getBoolean(String name);

    int getInt(String name);

    String getString(String name);

    /**
     * Holds only constants. The string values mix snake_case and camelCase, so pass the constant
     * rather than retyping the string.
     */
    public static class Keys {
        public static final String kKeyDisable4kH264 = "disable_4k_h264";
        public static final String kKeyDisableAdCache = "disableADCache";
        public static final String kKeyDisableGifForCarousel = "disableGifForCarousel";
        public static final String kKeyDisableGifForDetailPage = "disableGifForDetailPage";
        public static final String kKeyDisableHcdnMultiProc = "disable_hcdn_multi_proc";
        public static final String kKeyForceVideoSizeMode = "force_video_size_mode";
        public static final String kKeyHcdnCleanEnabled = "hcdn_clean_enabled";
        public static final String kKeyLastTsSeekable = "last_ts_seekable";
        public static final String kKeyMediaProfile = "media_profile";
        public static final String kKeyMultiProcessSwitch = "multi_process_switch";
        public static final String kKeyOpenPluginIOBalance = "open_plugin_io_balance";
        public static final String kKeyPauseBeforeSeek = "pause_before_seek";
        public static final String kKeyPlayerTypeConfig = "player_type_config";
        public static final String kKeySetFixedSize = "setFixedSize";
        public static final String kKeySupport4K = "support_4k";
        public static final String kKeySupport4KH211 = "support_4k_h211";
        public static final String kKeySupportAnimation = "supportAnimation";
        public static final String kKeySupportDolbyvision = "support_dolbyvision";
        /**
         * Resolves to the name support_h265, so lookups go by that string, not by the identifier.
         */
        public static final String kKeySupportH211 = "support_h265";
        public static final String kKeySupportHDR10 = "support_hdr10";
        public static final String kKeySupportSeekBeforeStart = "seek_before_start";
        /**
         * The _ad variant is a separate name, so each of the two is set independently.
         */
        public static final String kKeySupportSeekBeforeStartForAd = "seek_before_start_ad";
        public static final String kKeySupportSmallWindow = "smallWindow";
        public static final String kKeySurfaceFortmat = "surfaceFormat";
        public static final String kKeyTvPlugin = "tvplugin";
        public static final String kKeyUniPlayerDataConfig = "uniplayer_data_config_json";
        public static final String kKeyUpdateSurfaceviewAfterStart = "update_surfaceview_after_start";
        public static final String kKeyUseFdForLocalPlayback = "use_fd_local_playback";
        public static final String kKeyUseMediaplayerReset = "use_mediaplayer_reset";
    }
}
