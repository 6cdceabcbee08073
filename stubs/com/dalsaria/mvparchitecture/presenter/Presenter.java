// Stands in for the maker's absent MVP library: a presenter bound to a viewer until the viewer is destroyed.
package com.dalsaria.mvparchitecture.presenter;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface Presenter extends OnViewerDestroyListener {
    void bind(Viewer viewer);

    void closeAllTask();
}
