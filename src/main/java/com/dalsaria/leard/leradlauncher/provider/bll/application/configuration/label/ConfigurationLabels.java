/*
 * Holds fixed Chinese interface labels meaning "add app to desktop", "my apps" and "watch
 * history".
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.label;

public class ConfigurationLabels {
    public class LabelStrings {

        public static final String ADD_TO_DESKTOP_LABEL = "将应用添加到桌面";

        public static final String MY_APPS_LABEL = "我的应用";

        public static final String WATCH_HISTORY_LABEL = "观看记录";

    }

    /**
     * Private, so the outer class cannot be created from other classes.
     */
    private ConfigurationLabels() {

    }
}
