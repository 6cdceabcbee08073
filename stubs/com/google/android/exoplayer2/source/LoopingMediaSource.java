// Stand-in for ExoPlayer's LoopingMediaSource (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource extends BaseMediaSource {
    public LoopingMediaSource(BaseMediaSource childSource, int loopCount) {
        super(childSource.getUri());
    }
}
