package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm.SportTeamSeasonVM;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * A team's schedule row shows one selectable filter per season of the team feed; items of
 * other kinds in the same feed are left out.
 */
public class SportTeamVMTest {

    private static SportTeamSeason season(String title) {
        SportTeamSeason season = new SportTeamSeason();
        season.setTitle(title);
        return season;
    }

    @Test
    public void seasonRowTakesOnlyTheSeasonsOfTheFeed() {
        SportTeamFeed feed = new SportTeamFeed();
        feed.setItems(Arrays.<SportFeedItem>asList(season("2025"), new SportTeamMore(), season("2026")));
        SportTeamVM teamVM = new SportTeamVM(feed);

        List<SportTeamSeasonVM> seasons = teamVM.getItemViewModels(SportTeamSeason.class, SportTeamSeasonVM::new);

        assertEquals(2, seasons.size());
        assertEquals("2025", seasons.get(0).getFilterName());
        assertEquals("2026", seasons.get(1).getFilterName());
        assertFalse(seasons.get(0).getIsSelected());
        // Built once: the row gets the same season VMs (and their selection) on every bind.
        assertSame(seasons, teamVM.getItemViewModels(SportTeamSeason.class, SportTeamSeasonVM::new));
    }
}
