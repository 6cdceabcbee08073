/*
 * Wraps a MediaDetailVideoHorizontal model as a view model with no extra state or accessors;
 * callers read everything through the inherited model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.horizontal.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;

public class MediaDetailVideoHorizontalVM extends VM<MediaDetailVideoHorizontal> {

    public MediaDetailVideoHorizontalVM(@NonNull MediaDetailVideoHorizontal model) {
        super(model);
    }
}
