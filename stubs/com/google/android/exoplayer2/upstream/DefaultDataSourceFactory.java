// Stand-in for ExoPlayer's DefaultDataSourceFactory (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,
                                    DefaultHttpDataSourceFactory baseFactory) {
    }
}
