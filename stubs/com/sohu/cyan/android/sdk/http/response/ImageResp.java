// Stand-in for the Cyan comment SDK's ImageResp (not served): a downloaded image and its address.
package com.sohu.cyan.android.sdk.http.response;

import android.graphics.Bitmap;

public class ImageResp extends CyanBaseResp {
    public String url;
    public Bitmap bitmap;
}
