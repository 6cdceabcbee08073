// Stand-in for the partner video SDK's IPingbackApi (com.norlelor.video.api, absent).
package com.norlelor.video.api;

public interface IPingbackApi {
}
