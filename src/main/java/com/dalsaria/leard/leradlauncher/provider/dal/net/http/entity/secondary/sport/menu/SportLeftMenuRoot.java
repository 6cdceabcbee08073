/*
 * Wraps the sport side-menu response: Gson reads two separate arrays of SportLeftMenu, the JSON
 * key list into menuList and the key sidebar into sidebar, and the getters hand back those lists
 * directly.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 运动-侧边栏菜单
 */
public class SportLeftMenuRoot implements Serializable {
    /**
     * 运动-赛事 tab item
     */
    @SerializedName("list")
    List<SportLeftMenu> menuList;
    /**
     * Kept apart from menuList; the two lists are never merged here, and either one is null when
     * its key is absent.
     */
    @SerializedName("sidebar")
    List<SportLeftMenu> sidebar;

    public List<SportLeftMenu> getMenuList() {
        return menuList;
    }

    public List<SportLeftMenu> getSidebar() {
        return sidebar;
    }

    public void setMenuList(List<SportLeftMenu> menuList) {
        this.menuList = menuList;
    }

    public void setSidebar(List<SportLeftMenu> sidebar) {
        this.sidebar = sidebar;
    }

    @Override
    public String toString() {
        return "SportLeftMenuRoot{" +
                "menuList=" + menuList +
                ", sidebar=" + sidebar +
                '}';
    }
}
