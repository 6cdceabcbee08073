package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.QuietViewer;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cast list of a title: the people sections of the back end's answer become one list of
 * stars; other sections are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class StarListPresenterTest {

    private static final String ANSWER = "{\"list\":["
            + "{\"type\":100,\"items\":[{\"title\":\"Cast\"}]},"
            + "{\"type\":3,\"items\":[{\"id\":1,\"title\":\"Ann\"},{\"id\":2,\"title\":\"Bo\"}]},"
            + "{\"type\":3,\"items\":[{\"id\":3,\"title\":\"Cy\"}]}]}";

    /** Held here as the screen holds itself; the presenter keeps only a weak reference. */
    private Page page;

    @After
    public void tearDown() {
        QuietViewer.reset();
    }

    @Test
    public void thePeopleOfEverySectionAreListedInOrder() {
        QuietViewer.runInline();
        List<String> names = new ArrayList<>();
        List<Integer> albums = new ArrayList<>();
        page = new Page(names);
        StarListPresenter presenter = new StarListPresenter(page);
        presenter.repository = new MediaDetailService() {
            @Override
            public Observable getPayFilmInfo(int mediaId) {
                return Observable.empty();
            }

            @Override
            public Observable getMediaDetail(int mediaId, String mediakey, int termId) {
                return Observable.empty();
            }

            @Override
            public Observable<StarListRoot> getStarList(int mediaId) {
                albums.add(mediaId);
                return Observable.just(GsonFactory.getGson().fromJson(ANSWER, StarListRoot.class));
            }
        };

        presenter.loadStars(42);

        assertEquals(Arrays.asList(42), albums);
        assertEquals(Arrays.asList("Ann", "Bo", "Cy"), names);
    }

    private static class Page extends QuietViewer implements StarListContract.View2 {
        private final List<String> names;

        Page(List<String> names) {
            this.names = names;
        }

        @Override
        public void showStars(List<StarListItemVM> list) {
            for (StarListItemVM vm : list) {
                names.add(vm.getPeopleName());
            }
        }
    }
}
