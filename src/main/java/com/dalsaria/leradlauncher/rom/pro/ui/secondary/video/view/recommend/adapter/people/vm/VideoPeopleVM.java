/*
 * Maps a VideoPeople model onto the person fields of BasePeopleVM: the model's image URL becomes
 * the icon, its title the name and its summary the related-media text. Each getter returns an
 * empty string when no model is attached.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.people.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class VideoPeopleVM extends BasePeopleVM<VideoPeople> {

    public VideoPeopleVM(@NonNull VideoPeople model) {
        super(model);
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getTitle();
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getSummary();
    }
}
