// Stand-in for the partner video SDK's IAdController (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

import java.util.List;

public interface IAdController {
    List<Integer> getShownAdType();

    boolean isEnabledSkipAd();

    boolean isEnabledClickThroughAd();

    void skipAd(int type);

    void showAd(int type);

    void hideAd(int type);
}
