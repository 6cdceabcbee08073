// Stand-in for ExoPlayer's BaseMediaSource (com.google.android.exoplayer2, not served): holds the media URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public abstract class BaseMediaSource {
    private final Uri uri;

    protected BaseMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
