/*
 * Wraps one UserCenterViewDelegate.UcViewType value in a Serializable event object. The value
 * comes from the constructor and can later be read or replaced through the getter and setter, with
 * no checks, so null passes through unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;

import java.io.Serializable;

public class FilmDataChangeEvent implements Serializable {

    public FilmDataChangeEvent(UserCenterViewDelegate.UcViewType ucViewType) {
        this.ucViewType = ucViewType;
    }

    private UserCenterViewDelegate.UcViewType ucViewType;

    public UserCenterViewDelegate.UcViewType getUcViewType() {
        return ucViewType;
    }

    public void setUcViewType(UserCenterViewDelegate.UcViewType ucViewType) {
        this.ucViewType = ucViewType;
    }
}
