// Stand-in for the partner video SDK's IApiHeader (com.norlelor.video.api, absent).
package com.norlelor.video.api;

public interface IApiHeader {
}
