/*
 * Option dialog offering a single unfollow option for a secondary menu item. The dialog registers
 * itself as the option listener of its base class, so every selection comes back to
 * onOptionSelected, which forwards the menu item stored at construction to the FollowMenuListener,
 * if one is set. showAt shows the dialog through the base class, then sets the right-centre show
 * type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class FollowMenuDialog extends AutoLocationOptionDialog implements AutoLocationOptionDialog.OnOptionSelectedListener {

    public interface FollowMenuListener {
        void onMenuItemSelected(BaseSecondaryMenuItemVM sportMenuItemVM);
    }

    private FollowMenuListener followMenuListener;
    private BaseSecondaryMenuItemVM menuItemVM;

    public FollowMenuDialog(Context context, List<OptionItem> optionItemList, BaseSecondaryMenuItemVM sportMenuItemVM) {
        super(context, optionItemList, 250, null);
        // Because the dialog is not a FollowMenuListener, this call goes to an inherited
        // setListener that takes the option listener, not the FollowMenuListener overload below.
        setListener(this);
        menuItemVM = sportMenuItemVM;
    }

    /**
     * Builds the only option list used here: one entry that uses the same unfollow drawable for
     * both of its icons.
     */
    public static FollowMenuDialog create(Context context, BaseSecondaryMenuItemVM sportMenuItemVM) {
        List<OptionItem> optionItemList = new ArrayList<>();
        optionItemList.add(new OptionItem(R.drawable.icon_team_unfollow_foc, R.drawable.icon_team_unfollow_foc, "取消关注"));
        return new FollowMenuDialog(context, optionItemList, sportMenuItemVM);
    }

    public void setListener(FollowMenuListener listener) {
        this.followMenuListener = listener;
    }

    @Override
    public void showAt(@NonNull View contentViewView) {
        super.showAt(contentViewView);
        // The right-centre type is set after the base showAt has run.
        applyShowType(BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType.SHOW_TYPE_RIGHT_CENTER);
    }

    @Override
    public void onOptionSelected(int position) {
        // position is ignored, so any option sends the same stored menu item; without a listener,
        // a selection does nothing.
        ClickHelper.ifNotNull(followMenuListener, listener -> followMenuListener.onMenuItemSelected(menuItemVM));
    }

}
