// Stand-in for ExoPlayer's MediaSource (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
