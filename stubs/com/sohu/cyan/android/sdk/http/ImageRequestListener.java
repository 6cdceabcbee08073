// Stand-in for the Cyan comment SDK's ImageRequestListener (not served).
package com.sohu.cyan.android.sdk.http;

import com.sohu.cyan.android.sdk.http.response.ImageResp;

public interface ImageRequestListener extends CyanRequestListener<ImageResp> {
}
