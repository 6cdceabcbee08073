/*
 * Wraps a favourite-star item for the shared people-card holders, mapping the item's picture,
 * title and summary onto the icon URL, name and related-media text that the base class asks for.
 * It also carries a view type, which is set after construction and read by the row holder when the
 * last star is removed; getType returns null until setType has been called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterStarItem;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;

public class UserCenterStarVM extends BasePeopleVM<UserCenterStarItem> {

    private UserCenterViewDelegate.UcViewType type;

    public UserCenterStarVM(@NonNull UserCenterStarItem actor) {
        super(actor);
    }

    public void setType(@NonNull UserCenterViewDelegate.UcViewType type) {
        this.type = type;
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
        return getModel().getSummary();
    }

    public UserCenterViewDelegate.UcViewType getType() {
        return type;
    }
}
