/*
 * Wraps a HomeFeedMPicture that SinglePicRowAdapter draws with SmallPicPresenter. It holds a menu
 * title and a type set by the caller, and parses the tag background color from the model's
 * MediaExtra on first use.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class SinglePicSmallVM extends MainRowItemVM<HomeFeedMPicture> {
    private String menuTitle;
    private int type;
    private Integer tagBgColor;

    public SinglePicSmallVM(@NonNull HomeFeedMPicture homeFeedMPicture) {
        super(homeFeedMPicture);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public Integer getTagBgColor() {
        // Null both before the first parse and when MediaExtra is missing. The missing case is not
        // cached, so each call rechecks the model.
        if (tagBgColor == null) {
            MediaExtra mediaExtra = getModel().getMediaExtra();
            if (mediaExtra == null) {
                return tagBgColor;
            }
            tagBgColor = ColorParser.parseColor(mediaExtra.getTagColor());
        }
        return tagBgColor;
    }

    public int getType() {
        // A non-null model CType overrides setType, whose default is 0.
        return getModel().getCType() == null ? type : getModel().getCType();
    }
}
