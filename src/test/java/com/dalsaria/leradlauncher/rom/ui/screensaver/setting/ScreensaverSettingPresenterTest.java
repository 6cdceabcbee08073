package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The screensaver timeout the user picks is written to the preferences and shown back as its
 * label; nothing stored, or a value without a label, shows the 5-minute default.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensaverSettingPresenterTest {

    private long storedTimeout;
    private boolean writeSucceeds = true;
    private final List<Long> written = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private ScreensaverSettingPresenter presenter;

    @Before
    public void setUp() {
        Viewer page = (Viewer) Proxy.newProxyInstance(Viewer.class.getClassLoader(), new Class<?>[]{Viewer.class},
                (proxy, method, args) -> method.getReturnType() == Viewer.class ? proxy : null);
        presenter = new ScreensaverSettingPresenter(page);
        presenter.repository = (PreferenceStore) Proxy.newProxyInstance(PreferenceStore.class.getClassLoader(),
                new Class<?>[]{PreferenceStore.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCacheSize":
                            return Single.just(storedTimeout);
                        case "setLastPlayTime":
                            written.add((Long) args[0]);
                            return Single.just(writeSucceeds);
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void storedTimeoutIsShownAsItsLabelAndOthersAsFiveMinutes() {
        storedTimeout = 10 * 60 * 1000L;
        presenter.fetchTimeoutLabel(shown::add);
        storedTimeout = -1;
        presenter.fetchTimeoutLabel(shown::add);
        storedTimeout = 2 * 60 * 1000L;
        presenter.fetchTimeoutLabel(shown::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, shown.size());
        assertEquals("10分钟", shown.get(0));
        assertEquals("5分钟", shown.get(1));
        assertEquals("5分钟", shown.get(2));
    }

    @Test
    public void chosenTimeoutIsWrittenAndTheDialogClosesOnlyWhenTheWriteSucceeds() {
        List<String> closed = new ArrayList<>();
        presenter.setTimeout(15 * 60 * 1000L, () -> closed.add("first"));
        writeSucceeds = false;
        presenter.setTimeout(20 * 60 * 1000L, () -> closed.add("second"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, written.size());
        assertEquals(Long.valueOf(15 * 60 * 1000L), written.get(0));
        assertEquals(Long.valueOf(20 * 60 * 1000L), written.get(1));
        assertEquals(1, closed.size());
        assertEquals("first", closed.get(0));
    }
}
