/*
 * Lazy adapter of SportTeamVM rows, from which the highlights and more holders read their data by
 * source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;

public class SportTeamAdapter extends LazyAdapter<SportTeamVM> {
}
