/*
 * Adapts a SportBannerPeople model to the BasePeopleVM getters used by people rows, mapping the
 * image URL, name and about text onto the icon, name and related-media accessors.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class SportPeopleVM extends BasePeopleVM<SportBannerPeople> {

    public SportPeopleVM(@NonNull SportBannerPeople sportBannerPeople) {
        super(sportBannerPeople);
    }

    @Override
    public String getPeopleIconUrl() {
        // Each getter returns an empty string rather than failing when no model is held.
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getName();
    }

    @Override
    public String getPeopleReleateMedia() {
        return getModel() == null ? "" : getModel().getAbout();
    }
}
