// Stand-in for ExoPlayer's DefaultBandwidthMeter (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
