/*
 * Flattens a SportLeftMenuRoot into two parallel lists built once in the constructor: one of menu
 * models and one of BaseSecondaryMenuItemVM wrappers. Position i in both lists refers to the same
 * menu as long as only initMenus has filled them. The setters replace each list separately.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;

import java.util.ArrayList;
import java.util.List;

public class SportLeftMenuRootVM extends VM<SportLeftMenuRoot> {

    public SportLeftMenuRootVM(@NonNull SportLeftMenuRoot model) {
        super(model);
        initMenus();
    }

    private List<BaseSecondaryMenuItemVM> menuItemVMList;
    private List<SportLeftMenu> menuList;

    private void initMenus() {
        // Regular menus are added first, then sidebar entries, and then a synthetic entry is
        // placed at index 0. With three menus and two sidebar entries, both lists end up with six
        // items: the synthetic entry at 0, the menus at 1 to 3 and the sidebar entries at 4 and 5.
        SportLeftMenuRoot root = getModel();
        this.menuItemVMList = new ArrayList<>();
        this.menuList = new ArrayList<>();

        if (!CollectionHelper.isEmpty(root.getMenuList())) {
            CollectionHelper.forEach(root.getMenuList(), (menu) -> {
                this.menuItemVMList.add(new BaseSecondaryMenuItemVM(menu));
            });
            this.menuList.addAll(root.getMenuList());
        }

        if (!CollectionHelper.isEmpty(root.getSidebar())) {
            CollectionHelper.forEach(root.getSidebar(), (menu) -> {
                this.menuItemVMList.add(new BaseSecondaryMenuItemVM(menu));
            });
            this.menuList.addAll(root.getSidebar());
        }

        // The synthetic entry carries SPORT_MENU_ID, an empty name and type 2. It is inserted at
        // index 0 of both lists so the two stay aligned.
        SportLeftMenu mainContent = new SportLeftMenu();
        mainContent.setId(SportLeftMenuRootVM.SPORT_MENU_ID);
        mainContent.setName("");
        mainContent.setType(2);
        this.menuItemVMList.add(0, new BaseSecondaryMenuItemVM(mainContent));
        this.menuList.add(0, mainContent);
    }

    /**
     * Id that initMenus gives to the synthetic first entry.
     */
    public static final int SPORT_MENU_ID = -102;

    public void setMenuItemVMList(List<BaseSecondaryMenuItemVM> menuItemVMList) {
        this.menuItemVMList = menuItemVMList;
    }

    public void setMenuList(List<SportLeftMenu> menuList) {
        this.menuList = menuList;
    }

    public List<BaseSecondaryMenuItemVM> getMenuItemVMList() {
        // Returns a new empty list when the field is null, but that list is not stored, so
        // anything added to it is lost. getMenuList below has no such fallback and returns null
        // after setMenuList(null).
        return menuItemVMList == null ? new ArrayList<BaseSecondaryMenuItemVM>() : menuItemVMList;
    }

    public List<SportLeftMenu> getMenuList() {
        return menuList;
    }
}
