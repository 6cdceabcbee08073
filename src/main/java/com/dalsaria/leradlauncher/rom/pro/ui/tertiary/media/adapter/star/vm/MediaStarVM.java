/*
 * Adapts a MediaDetailPeople model to the BasePeopleVM accessors, so the shared people views show
 * the model's header image as the icon and its name as the name.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.star.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class MediaStarVM extends BasePeopleVM<MediaDetailPeople> {

    public MediaStarVM(@NonNull MediaDetailPeople model) {
        super(model);
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel().getHeaderImg();
    }

    @Override
    public String getPeopleName() {
        return getModel().getName();
    }

    @Override
    public String getPeopleReleateMedia() {
        // Always null, so this item has no related-media text.
        return null;
    }
}
