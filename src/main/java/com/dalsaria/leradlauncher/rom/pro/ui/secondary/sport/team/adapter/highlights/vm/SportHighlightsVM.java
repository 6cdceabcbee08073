/*
 * Wraps a SportTeamHighlights model in the shared VM base without adding any behavior, so
 * highlight rows can use the generic VM type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;

public class SportHighlightsVM extends VM<SportTeamHighlights> {

    public SportHighlightsVM(@NonNull SportTeamHighlights sportTeamHighLights) {
        super(sportTeamHighLights);
    }

}
