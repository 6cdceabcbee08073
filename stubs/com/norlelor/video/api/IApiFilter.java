// Stand-in for the partner video SDK's IApiFilter (com.norlelor.video.api, absent).
package com.norlelor.video.api;

import java.util.List;

public interface IApiFilter {
    List<String> onHeader(List<String> header);
}
