// Stands in for the maker's absent MVP library: a Viewer that screens forward to and drive with their lifecycle.
package com.dalsaria.mvparchitecture.viewer;

public interface ViewerDelegate extends Viewer {
    void onViewerResume();

    void onViewerPause();

    void onViewerDestroy();
}
