// Stands in for the maker's absent MVP library: told when its viewer is destroyed.
package com.dalsaria.mvparchitecture.lifecycle;

public interface OnViewerDestroyListener {
    void onViewerDestroy();
}
