/*
 * Wraps one HomeFeedMB as an item of the MB row, which MBRowAdapter draws with
 * TodaysBusterSmallFactory. The description type and tag background color are read from the model
 * on first use and cached. The card type comes from the model's CType when it is set, and from
 * setType otherwise.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class MBSmallVM extends MainRowItemVM<HomeFeedMB> {
    private String menuTitle;
    private int type;
    private Integer tagBgColor;
    private String descriptionType;

    public MBSmallVM(@NonNull HomeFeedMB homeFeedMB) {
        super(homeFeedMB);
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescriptionType() {
        // Null means not yet read. Any exception caches an empty string, but a null from the model
        // is not cached, so the next call asks again.
        if (descriptionType == null) {
            try {
                descriptionType = getModel().getDescriptionType();
            } catch (Exception e) {
                descriptionType = "";
            }
        }
        return descriptionType;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public Integer getTagBgColor() {
        // Without a MediaExtra this returns null and caches nothing; once a MediaExtra exists, its
        // parsed tag color is kept.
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
        // A non-null model CType wins; otherwise the setType value is used, which is 0 by default.
        return getModel().getCType() == null ? type : getModel().getCType();
    }
}
