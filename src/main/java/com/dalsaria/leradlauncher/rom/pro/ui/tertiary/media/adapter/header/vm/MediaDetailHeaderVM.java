/*
 * Wraps a MediaDetailHeader model as a view model and adds a collected flag kept beside the model,
 * not in it. The flag starts false until setCollected is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;

public class MediaDetailHeaderVM extends VM<MediaDetailHeader> {

    private boolean isCollected;
    public MediaDetailHeaderVM(@NonNull MediaDetailHeader model) {
        super(model);
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public boolean isCollected() {
        return isCollected;
    }
}
