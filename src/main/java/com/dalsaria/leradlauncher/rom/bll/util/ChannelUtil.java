/*
 * Resolves the distribution channel once and caches it in a static field. When the lookup yields
 * nothing, the test channel is cached instead, and isTestChannel compares against that value.
 */
package com.dalsaria.leradlauncher.rom.bll.util;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.meituan.android.walle.h;

/**
 * 渠道管理类
 */
public final class ChannelUtil {

    public static final String TEST_CHANNEL = "znds_test";

    /**
     * 缓存的渠道名称
     */
    private static String channel;

    private ChannelUtil() {
    }

    /**
     * 依次读取组件中的渠道、Walle 渠道，都没有时使用测试渠道
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = h.b(AppContextHolder.getInstance().getContext());
        }
        // Storing TEST_CHANNEL makes the cached value non-empty, so later calls skip the lookup
        // even after a fallback.
        if (TextUtils.isEmpty(channel)) {
            channel = TEST_CHANNEL;
        }

        return channel;
    }

    public static boolean isTestChannel() {
        return ChannelUtil.TEST_CHANNEL.equals(getChannel());
    }
}
