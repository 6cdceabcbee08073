/*
 * Wraps a MediaDetailStageInfo with a checked flag held in the view model apart from the entity.
 * The flag starts false and changes only through setCheck.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;

public class MediaDetailStageInfoVM extends VM<MediaDetailStageInfo> {
    private boolean isCheck;

    public MediaDetailStageInfoVM(@NonNull MediaDetailStageInfo model) {
        super(model);
    }


    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }
}
