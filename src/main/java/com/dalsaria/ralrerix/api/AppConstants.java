/*
 * Centralizes the string identifiers the program shares with other Android components:
 * content-provider authorities, paths and column names, permission names, a service name and
 * class, and broadcast and app action strings. Each group is a nested static class of public
 * static final fields, so callers write AppConstants.Group.NAME. Apart from
 * PropertyProvider.CONTENT_URI, which is an android.net.Uri parsed when PropertyProvider is
 * initialised, every value is a compile-time String constant. javac copies those constants into
 * the calling code, so editing one here only reaches code that is recompiled.
 */
package com.dalsaria.ralrerix.api;

import android.net.Uri;

public final class AppConstants {

    /**
     * UserProvider and PropertyProvider each declare their own CONTENT_SCHEME, so changing one
     * leaves the other untouched.
     */
    public static final class UserProvider {
        public static final String CONTENT_SCHEME = "content://";



        /**
         * Besides the COLUMN_* names it holds the authority and the path segments, and the URI
         * strings below are built from them by concatenation.
         */
        public static final class UserInfoColumns {
            public static final String AUTHORITY = "com.leradlauncher.userinfo";

            public static final String PATH_USERINFO = "userinfo";
            public static final String PATH_USERINFO_STR = "userinfo_str";
            public static final String PATH_USERINFO_JSON = "userinfo_json";

            public static final String COLUMN_USER_ID = "user_id";
            public static final String COLUMN_NICKNAME = "user_nickname";
            public static final String COLUMN_AVATAR = "user_avatar";


            private static final String BASE_URI_PREFIX =
                    CONTENT_SCHEME + UserInfoColumns.AUTHORITY + "/";

            /**
             * Kept as a String rather than a Uri, so a caller must pass it through Uri.parse
             * before handing it to a ContentResolver, whose query methods take Uri arguments.
             */
            public static final String URI_USERINFO =
                    BASE_URI_PREFIX + UserInfoColumns.PATH_USERINFO;

            public static final String URI_USERINFO_STR =
                    BASE_URI_PREFIX + UserInfoColumns.PATH_USERINFO_STR;


        }
    }

    public final static class PropertyProvider {

        public static final String CONTENT_SCHEME = "content://";
        public static final String AUTHORITY = "ralrerix.provider.etna";

        public static final String PATH_PROPERTYS = "propertys";
        /**
         * Parsed once, when PropertyProvider is first initialised, which makes it the only
         * non-constant value in this file; its path is AUTHORITY followed by /propertys.
         */
        public static final Uri CONTENT_URI = Uri.parse(CONTENT_SCHEME + AUTHORITY + "/" + PATH_PROPERTYS);

        /**
         * Only the public names are usable outside AppConstants; CURRENT_ROOM_CODE and
         * CURRENT_ROOM_NAME are private, so other classes cannot refer to them.
         */
        public static class PropertyColumns {
            public static final String LOCATION_CITY = "location_city";
            public static final String LOCATION_PROVINCE = "location_province";
            public static final String LOCATION_DISTRICT = "location_district";
            public static final String LOCATION_CODE = "location_code";
            public static final String DEVICE_NAME = "device_name";
            public static final String ROM_ID = "rom_id";
            public static final String ROM_UPDATE = "rom_update";
            public static final String ROM_CODE = "rom_code";
            public static final String ROM_DESC = "rom_desc";
            public static final String ROM_SIZE = "rom_size";
            public static final String ROM_VNAME = "rom_vname";
            public static final String ROM_VNAME_NEW = "rom_vname_new";
            public static final String ROM_FILE_PATH = "rom_file_path";
            public static final String ROM_UPDATE_IGNORE = "rom_update_ignore";
            public static final String APP_AUTO_UPDATE = "app_auto_update";
            public static final String CURRENT_PERCENTAGE_STATE = "current_percentage_state";
            public static final String POWER_SAVING_MODE = "power_saving_mode";
            private static final String CURRENT_ROOM_CODE = "current_room_code";
            private static final String CURRENT_ROOM_NAME = "current_room_name";
        }
    }

    /**
     * Android compares permission names as exact strings, so each value must stay identical to the
     * name used wherever the permission is declared and requested.
     */
    public static final class PermissionNames {
        public static final String SERVICE_TSINLING = "ralrerix.permission.service.tsinling";
        public static final String SERVICE_ETNA = "ralrerix.permission.service.etna";
        public static final String PROVIDER_ETNA_READ = "ralrerix.permission.provider.etna.READ";
        public static final String PROVIDER_ETNA_WRITE = "ralrerix.permission.provider.etna.WRITE";
    }

    public static final class EtnaServiceName {
        public static final String SERVICE_NAME = "ralrerix.service.etna";
    }

    /**
     * ETNA_SERVICE_CLASS is a class name held as text, so the compiler does not catch a rename or
     * move of that class, and this string must be updated by hand.
     */
    public static final class EtnaComponents {
        public static final String ETNA_SERVICE_CLASS = "com.dalsaria.ralrerix.etna.core.EtnaService";
        public static final String SAMPLE_APP_PACKAGE = "com.dalsaria.ralrerix.etna.sample";
    }

    /**
     * Intent filters match actions by exact string, so senders and receivers must agree on these
     * values, not on the constant names.
     */
    public static final class BroadcastActions {
        public static final String WORK_MODE = "com.dangs.workmode";
        public static final String VOICEKEY_DOWN = "com.dalsaria.voicekey.down";
        public static final String VOICEKEY_UP = "com.dalsaria.voicekey.up";
        // 信号状态更新
        public static final String SIGNAL_STATUS_UPDATE = "com.telteren.tv.service.COMMON_EVENT_SIGNAL_STATUS_UPDATE";
        // 信号自动切换
        public static final String SIGNAL_AUTO_SWITCH = "com.telteren.tv.service.COMMON_EVENT_SIGNAL_AUTO_SWITCH";
        // 热插拔信号线
        public static final String SIGNAL_PLUG_OUT = "com.telteren.tv.service.COMMON_EVENT_SIGNAL_PLUG_OUT";

        public static final String LOGIN_RESULT = "com.dalsaria.leard.leradlauncher.user.login.result";
        public static final String VIP_TRANSACTION = "com.dalsaria.leard.leradlauncher.user.vip.transaction";
        public static final String USER_IS_LOGIN = "user_is_login";
        public static final String SPECIAL_KEY = "com.dalsaria.specialkey";
        public static final String POWER_KEY = "com.dalsaria.powerkey";
        public static final String INTELLIGENT_BOX = "com.dalsaria.leard.leradlauncher.intelligent.box";
        public static final String INTELLIGENT_BOX_FINISH = "com.dalsaria.leard.leradlauncher.intelligent.box.finish";
        // RC自动配对
        public static final String RC_AUTO_PAIR_SUCCESS = "com.dangs.rcautopair.success";

        public static final String MIC_MOUNTED = "com.dangs.device.8008mic.mounted";
    }

    public static final class AppActions {
        public static final String USB_POP = "com.dalsaria.filemanager.usb.pop";
        public static final String SHUTDOWN = "com.dalsaria.leard.shutdown";
        public static final String SPECIAL_KEY_ACTION = "com.dalsaria.leard.special.key";

        public static final String USER_LOGIN = "com.dalsaria.leard.user.login";
        public static final String VIP_TRANSACTION_ACTION = "com.dalsaria.leard.user.vip.transaction";
        public static final String EXTRA_FINISH_AFTER_OPTION = "finishAfterOption";
        public static final String EXTRA_ID = "id";

    }

    public static final class ServiceStub {

    }

    public static final class ProviderStub {

    }
}
