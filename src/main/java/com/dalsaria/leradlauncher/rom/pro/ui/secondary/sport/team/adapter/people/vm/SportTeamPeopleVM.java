/*
 * Adapts a SportTeamPeople record to the BasePeopleVM getters: each getter returns the model's
 * image URL, name or about text, and an empty string when getModel() yields null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.people.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class SportTeamPeopleVM extends BasePeopleVM<SportTeamPeople> {
    public SportTeamPeopleVM(@NonNull SportTeamPeople people) {
        super(people);
    }

    @Override
    public String getPeopleIconUrl() {
        return getModel() == null ? "" : getModel().getImageUrl();
    }

    @Override
    public String getPeopleName() {
        return getModel() == null ? "" : getModel().getName();
    }

    @Override
    public String getPeopleReleateMedia() {
        // The related-media slot is filled from the model's about text, not from a media field.
        return getModel() == null ? "" : getModel().getAbout();
    }
}
