// Stand-in for the partner video SDK's ISdkError (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

public interface ISdkError {
    int getModule();

    int getCode();

    String getServerCode();
}
