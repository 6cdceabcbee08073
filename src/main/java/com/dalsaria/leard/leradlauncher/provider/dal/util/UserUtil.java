/*
 * Reads the current User from the cached app component and exposes its launcher mode, id, login
 * state and VIP status; each call fetches the user again from the cache.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;

import java.util.List;

/**
 * 直接获取user
 */
public class UserUtil {

    public static User getCurrentUser() {
        return AppContextHolder.getInstance().component.cache().getUser();
    }

    public static int getLauncherMode() {
        return getCurrentUser().getLauncherMode();
    }

    public static long getUserId() {
        return getCurrentUser().getUserId();
    }

    public static boolean isLoggedIn() {
        return getCurrentUser().isLogin();
    }

    /**
     * 是否是vip
     */
    public static boolean hasActiveVip() {
        List<VipDalsaria> vipList = getCurrentUser().getVips();
        if (vipList == null) return false;
        // Looks for the entry whose id matches the key 1, so only that VIP entry counts, and it is
        // active only when its status is 1.
        VipDalsaria vipDalsaria = CollectionFinder.findFirst(
                1,
                vipList,
                (id, it) -> id.intValue() == it.getId()
        );
        if (vipDalsaria == null) return false;
        return vipDalsaria.getStatus() == 1;
    }
}
