/*
 * Wraps a HomeFeedMB for the item that MBRowAdapter draws with RecommendLargeFactory. It holds an
 * index and a type set by the caller, plus a description type that is read once from the model.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class MBRecommendLargeVM extends MainRowItemVM<HomeFeedMB> {

    private int index;
    private int type;
    private String descriptionType;

    public MBRecommendLargeVM(@NonNull HomeFeedMB homeFeedMB) {
        super(homeFeedMB);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescriptionType() {
        // On the first call, a value that TextFormatUtil.isEmpty reports as empty, or any
        // exception, is stored as an empty string. A real value is cached as it stands.
        if (descriptionType == null) {
            try {
                if (TextFormatUtil.isEmpty(getModel().getDescriptionType())) {
                    descriptionType = "";
                } else {
                    descriptionType = getModel().getDescriptionType();
                }
            } catch (Exception e) {
                descriptionType = "";
            }
        }
        return descriptionType;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        // A non-null model CType overrides the value given to setType, whose default is 0.
        return getModel().getCType() == null ? type : getModel().getCType();
    }
}
