// Stand-in for the partner video SDK's IApiUrlBuilder (com.norlelor.video.api, absent).
package com.norlelor.video.api;

public interface IApiUrlBuilder {
}
