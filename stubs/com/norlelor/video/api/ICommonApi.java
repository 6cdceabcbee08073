// Stand-in for the partner video SDK's ICommonApi (com.norlelor.video.api, absent).
package com.norlelor.video.api;

public interface ICommonApi {
}
