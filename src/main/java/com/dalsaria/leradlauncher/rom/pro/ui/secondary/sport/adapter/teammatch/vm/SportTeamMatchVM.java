/*
 * Wraps a SportTeamMatch model behind the SportMatchCommunity interface, so match reservation code
 * can read the match id and read or change its subscribe status.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;

public class SportTeamMatchVM extends VM<SportTeamMatch> implements SportMatchCommunity {

    public SportTeamMatchVM(@NonNull SportTeamMatch sportTeamMatch) {
        super(sportTeamMatch);
    }

    @Override
    public int getSportMatchId() {
        return getModel().getId();
    }

    @Override
    public int getSportMatchReserveStatus() {
        return getModel().getSubscribe();
    }

    /**
     * Writes straight into the wrapped model, so anything else holding that same model sees the
     * new status.
     */
    @Override
    public void setSportMatchReserveStatus(int status) {
        getModel().setSubscribe(status);
    }

}
