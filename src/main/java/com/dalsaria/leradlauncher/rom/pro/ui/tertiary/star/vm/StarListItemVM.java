/*
 * Wraps a StarListItemPeople model as people data for the shared people holder. The icon URL comes
 * from the model's pic and the name from its title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;

public class StarListItemVM extends BasePeopleVM<StarListItemPeople> {
    public StarListItemVM(@NonNull StarListItemPeople starListItemPeople) {
        super(starListItemPeople);
    }


    @Override
    public String getPeopleIconUrl() {
        return getModel().getPic();
    }

    @Override
    public String getPeopleName() {
        return getModel().getTitle();
    }

    @Override
    public String getPeopleReleateMedia() {
        // Star items carry no related-media text, so null is returned for every item.
        return null;
    }
}
