// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory {
    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    }
}
