// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
