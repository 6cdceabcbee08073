// Stands in for the maker's absent MVP library: a presenter that disposes its Rx work when its viewer is destroyed.
package com.dalsaria.mvparchitecture.presenter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter implements Presenter {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void bind(Viewer viewer) {
        viewer.bind(this);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes one piece of work and stops tracking it.
     */
    public void dispose(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
            disposable.dispose();
        }
    }

    @Override
    public void closeAllTask() {
        disposables.clear();
    }

    @Override
    public void onViewerDestroy() {
        closeAllTask();
    }
}
