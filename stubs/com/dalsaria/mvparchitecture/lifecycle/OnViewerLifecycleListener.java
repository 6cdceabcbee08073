// Stands in for the maker's absent MVP library: follows its viewer's resume, pause and destroy.
package com.dalsaria.mvparchitecture.lifecycle;

public interface OnViewerLifecycleListener {
    void onViewerResume();

    void onViewerPause();

    void onViewerDestroy();
}
