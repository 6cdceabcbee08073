package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerLeft;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerSkill;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.QuietViewer;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.skill.vm.FootballPlayerSkillVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Football player detail: the player's side panel first, then the header and skill sections
 * in the order the back end sends them, the skill section carrying the overall score.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballPlayerPresenterTest {

    private static final String ANSWER = "{\"left\":{\"title\":\"Striker\"},\"list\":["
            + "{\"type\":203,\"items\":[{}]},"
            + "{\"type\":204,\"items\":[{\"zh\":85,\"sd\":90,\"sm\":80,\"cq\":70,\"pd\":60,\"fs\":50,\"ll\":40,\"foot\":\"l\"}]}]}";

    private final List<String> shown = new ArrayList<>();
    private List<FootballPlayerFeedVM> feeds;
    /** Held here as the screen holds itself; the presenter keeps only a weak reference. */
    private Page page;

    @After
    public void tearDown() {
        QuietViewer.reset();
    }

    @Test
    public void sidePanelThenSectionsWithTheSkillScores() {
        QuietViewer.runInline();
        page = new Page();
        FootballPlayerPresenter presenter = new FootballPlayerPresenter(page);
        presenter.repository = playerId -> {
            shown.add("player " + playerId);
            return Observable.just(GsonFactory.getGson().fromJson(ANSWER, FootballPlayerRoot.class));
        };

        presenter.loadPlayerDetail(9);

        assertEquals(Arrays.asList("player 9", "left Striker", "feeds 2"), shown);
        assertEquals(FootballPlayerItemType.HEADER.getCode(), feeds.get(0).getViewType());
        assertEquals(FootballPlayerItemType.SKILL.getCode(), feeds.get(1).getViewType());
        FootballPlayerSkillVM skill = feeds.get(1)
                .<FootballPlayerSkill, FootballPlayerSkillVM>getItemVMs(FootballPlayerSkill.class, FootballPlayerSkillVM::new).get(0);
        assertEquals("85", skill.getScoreText());
        assertEquals(90f, skill.getRadarData()[0], 0f);
    }

    private class Page extends QuietViewer implements FootballPlayerContract.View2 {
        @Override
        public void showLeftInfo(FootballPlayerLeft leftInfo) {
            shown.add("left " + leftInfo.getTitle());
        }

        @Override
        public void showFeeds(List<FootballPlayerFeedVM> list) {
            feeds = list;
            shown.add("feeds " + list.size());
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onPalaemonFocusListener(View view, boolean hasFocus) {
        }
    }
}
