/*
 * Holds one VIP-related string constant inside nested static classes; the private constructor
 * stops the outer holder from being instantiated.
 */
package com.dalsaria.leard.leradlauncher.provider.report;

/**
 * vip 相关枚举值
 */
public final class VipConstants {

    private VipConstants() {
    }

    public static class VipKeys {
        /**
         * 实体专区相关点击事件
         */
        public static final class EntityKeys {
            public static final String VIP_OR_SINGLE_ENTITY = "vip_or_single_entity";
        }
    }
}
