package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;

import org.junit.Test;

import java.util.Arrays;

/**
 * The sports page selects right-hand content by the menu position, so the left menu's item
 * VMs and its menu list must stay index-aligned: the sport entry first, then the menus, then the
 * followed teams of the sidebar.
 */
public class SportLeftMenuRootVMTest {

    private static SportLeftMenu menu(int id, String name, int type) {
        SportLeftMenu menu = new SportLeftMenu();
        menu.setId(id);
        menu.setName(name);
        menu.setType(type);
        return menu;
    }

    @Test
    public void sportEntryComesFirstThenMenusThenFollowedTeams() {
        SportLeftMenuRoot root = new SportLeftMenuRoot();
        root.setMenuList(Arrays.asList(menu(4, "football", 0), menu(5, "basketball", 0)));
        root.setSidebar(Arrays.asList(menu(77, "team", 1)));

        SportLeftMenuRootVM vm = new SportLeftMenuRootVM(root);

        assertEquals(4, vm.getMenuList().size());
        assertEquals(4, vm.getMenuItemVMList().size());
        int[] ids = {SportLeftMenuRootVM.SPORT_MENU_ID, 4, 5, 77};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], vm.getMenuList().get(i).getItemId());
            assertEquals(ids[i], vm.getMenuItemVMList().get(i).getModel().getItemId());
        }
        assertEquals(2, vm.getMenuList().get(0).getItemType());
        assertEquals(1, vm.getMenuItemVMList().get(3).getViewType());
    }

    @Test
    public void withoutMenusOrTeamsOnlyTheSportEntryIsListed() {
        SportLeftMenuRootVM vm = new SportLeftMenuRootVM(new SportLeftMenuRoot());

        assertEquals(1, vm.getMenuList().size());
        assertEquals(SportLeftMenuRootVM.SPORT_MENU_ID, vm.getMenuItemVMList().get(0).getModel().getItemId());
    }
}
