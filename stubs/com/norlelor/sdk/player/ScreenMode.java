// Stand-in for the partner video SDK's ScreenMode (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

public enum ScreenMode {
    WINDOWED, FULLSCREEN
}
