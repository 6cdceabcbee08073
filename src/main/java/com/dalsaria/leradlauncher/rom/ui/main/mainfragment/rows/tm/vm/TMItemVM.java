/*
 * View model for one HomeFeedTM entry that holds two colour strings and a selection flag.
 * setColors supplies the colours as strings. Each getter turns its string into an int colour on
 * first read, passing a fixed app colour resource to ColorParser as the fallback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.ralrerix.launcher.home.R;

public class TMItemVM extends MainRowItemVM<HomeFeedTM> {

    public TMItemVM(@NonNull HomeFeedTM model) {
        super(model);
    }

    public void setColors(String start, String end) {
        this.colorStart = start;
        this.colorEnd = end;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String colorStart;
    private String colorEnd;
    private Integer colorStartInt;
    private Integer colorEndInt;
    private Boolean isSelected;

    /**
     * The parsed value is cached in colorEndInt on the first call. A later setColors call does not
     * change what this returns.
     */
    public int getColorEnd() {
        if (null == colorEndInt) {
            colorEndInt = ColorParser.parseColor(colorEnd, ResourceUtil.getAppColor(R.color.FF1CC2C1));
        }
        return colorEndInt;
    }

    public int getColorStart() {
        if (null == colorStartInt) {
            colorStartInt = ColorParser.parseColor(colorStart, ResourceUtil.getAppColor(R.color.FF2FA0E3));
        }
        return colorStartInt;
    }

    /**
     * The field is a boxed Boolean, so this returns null until setSelected is called. Unboxing
     * that null throws a NullPointerException.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    private boolean featured;

    public boolean isFeatured() {
        return featured;
    }
}
