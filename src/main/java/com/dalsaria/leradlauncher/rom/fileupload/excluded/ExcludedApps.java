/*
 * Holds Android package-name string constants in a nested class, so other code can name specific
 * apps without repeating the literals.
 */
package com.dalsaria.leradlauncher.rom.fileupload.excluded;

/**
 * 应用包名常量
 */
public final class ExcludedApps {
    public static class PackageNames {
        public static final String kuaisouPackage = "com.tv.kuaisou";

        public static final String wpsPackage = "cn.wps.moffice_i18n_TV";

        /**
         * 当贝市场
         */
        public static final String dalviNoPackage = "com.dalvino";
    }
}
