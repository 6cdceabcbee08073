/*
 * Wraps a VideoDataEmpty model in the shared VM base and adds no fields or accessors beyond the
 * base constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.empty.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoDataEmpty;

public class VideoDataEmptyVM extends VM<VideoDataEmpty> {

    public VideoDataEmptyVM(@NonNull VideoDataEmpty model) {
        super(model);
    }
}
