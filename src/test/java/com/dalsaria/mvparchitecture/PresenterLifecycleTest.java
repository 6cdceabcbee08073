package com.dalsaria.mvparchitecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.AbstractViewerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

@RunWith(RobolectricTestRunner.class)
public class PresenterLifecycleTest {
    private final AbstractViewerDelegate viewer = new AbstractViewerDelegate(RuntimeEnvironment.getApplication()) {
    };

    @Test
    public void destroyingTheViewerDisposesTheBoundPresentersWorkOnce() {
        List<String> calls = new ArrayList<>();
        BasePresenter presenter = new BasePresenter() {
            @Override
            public void onViewerDestroy() {
                calls.add("destroy");
                super.onViewerDestroy();
            }
        };
        Disposable work = Disposables.empty();
        presenter.addDisposable(work);
        presenter.bind(viewer);
        presenter.bind(viewer);

        viewer.onViewerDestroy();
        viewer.onViewerDestroy();

        assertTrue(work.isDisposed());
        assertEquals(1, calls.size());
    }

    @Test
    public void lifecycleListenersFollowResumePauseAndDestroy() {
        List<String> calls = new ArrayList<>();
        viewer.bind(new OnViewerLifecycleListener() {
            @Override
            public void onViewerResume() {
                calls.add("resume");
            }

            @Override
            public void onViewerPause() {
                calls.add("pause");
            }

            @Override
            public void onViewerDestroy() {
                calls.add("destroy");
            }
        });

        viewer.onViewerResume();
        viewer.onViewerPause();
        viewer.onViewerDestroy();
        viewer.onViewerResume();

        assertEquals(java.util.Arrays.asList("resume", "pause", "destroy"), calls);
    }

    @Test
    public void disposingOneTaskLeavesTheOthersRunning() {
        BasePresenter presenter = new BasePresenter();
        Disposable first = Disposables.empty();
        Disposable second = Disposables.empty();
        presenter.addDisposable(first);
        presenter.addDisposable(second);

        presenter.dispose(first);

        assertTrue(first.isDisposed());
        assertFalse(second.isDisposed());
    }
}
