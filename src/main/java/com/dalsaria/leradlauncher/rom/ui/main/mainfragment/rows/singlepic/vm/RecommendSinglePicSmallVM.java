/*
 * Wraps a HomeFeedMPicture and resolves its card type from the model's CType, falling back to
 * setType.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

/**
 * 推荐单图
 */

public class RecommendSinglePicSmallVM extends MainRowItemVM<HomeFeedMPicture> {
    private int type;

    public RecommendSinglePicSmallVM(@NonNull HomeFeedMPicture homeFeedMPicture) {
        super(homeFeedMPicture);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        // With a null CType and no setType call, this returns 0.
        return getModel().getCType() == null ? type : getModel().getCType();
    }
}
