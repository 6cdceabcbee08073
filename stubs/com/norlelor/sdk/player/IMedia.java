// Stand-in for the partner video SDK's IMedia (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

public interface IMedia {
    String getTvId();

    boolean isVip();

    void setStartPosition(int startPosition);
}
