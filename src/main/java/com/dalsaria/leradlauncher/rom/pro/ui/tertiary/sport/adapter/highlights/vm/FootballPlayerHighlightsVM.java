/*
 * Wraps a FootballPlayerHighlights model as a view model with no added formatting; the highlights
 * holder builds these through its converter to fill its row adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.highlights.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHighlights;

public class FootballPlayerHighlightsVM extends VM<FootballPlayerHighlights> {
    public FootballPlayerHighlightsVM(@NonNull FootballPlayerHighlights footballPlayerHighlights) {
        super(footballPlayerHighlights);
    }
}
