// Stand-in for the partner video SDK's IVideoOverlay (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

import android.view.ViewGroup;

public interface IVideoOverlay {
    void changeParent(ViewGroup parent, ScreenMode mode);
}
