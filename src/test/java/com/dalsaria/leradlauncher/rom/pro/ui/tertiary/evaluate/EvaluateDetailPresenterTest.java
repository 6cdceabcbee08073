package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.QuietViewer;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Evaluation detail (the app detail page's "more" entry at dbl://evaluatedetail): the topic's
 * comments arrive page by page as the list scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDetailPresenterTest {

    private final List<String> requests = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private EvaluateDetailPresenter presenter;
    /** The presenter holds its view weakly, as the screen holds it strongly. */
    private Page page;

    @Before
    public void setUp() {
        QuietViewer.runInline();
        page = new Page();
        presenter = new EvaluateDetailPresenter(page);
        presenter.repository = (topicId, page) -> {
            requests.add(topicId + "/" + page);
            return Observable.just(Arrays.asList(comment("a" + page), comment("b" + page)));
        };
    }

    @After
    public void tearDown() {
        QuietViewer.reset();
    }

    @Test
    public void pagesArriveInTurnAndAPageAskedAgainIsNotFetchedTwice() {
        presenter.loadEvaluates(77L, 1);
        // the list asks for the next page on every selection near its end
        presenter.loadEvaluates(77L, 2);
        presenter.loadEvaluates(77L, 2);

        assertEquals(Arrays.asList("77/1", "77/2"), requests);
        assertEquals(Arrays.asList("1:a1", "1:b1", "2:a2", "2:b2"), shown);
    }

    @Test
    public void aPageThatFailedIsAskedAgain() {
        presenter.repository = (topicId, page) -> {
            requests.add(topicId + "/" + page);
            return requests.size() == 2
                    ? Observable.error(new java.io.IOException("timeout"))
                    : Observable.just(Arrays.asList(comment("a" + page), comment("b" + page)));
        };
        presenter.loadEvaluates(77L, 1);
        // the second page fails once; the next selection near the end asks for it again
        presenter.loadEvaluates(77L, 2);
        presenter.loadEvaluates(77L, 2);

        assertEquals(Arrays.asList("77/1", "77/2", "77/2"), requests);
        assertEquals(Arrays.asList("1:a1", "1:b1", "2:a2", "2:b2"), shown);
    }

    private static EvaluateComb comment(String text) {
        EvaluateComb comb = new EvaluateComb();
        comb.setEvaluateContent(text);
        return comb;
    }

    private class Page extends QuietViewer implements EvaluateDetailContract.View2 {
        @Override
        public void showEvaluates(int page, List<EvaluateItemVM> items) {
            for (EvaluateItemVM item : items) {
                shown.add(page + ":" + item.getModel().getEvaluateContent());
            }
        }
    }
}
