// Stand-in for ExoPlayer's LoopingMediaSource (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource extends BaseMediaSource {
    private final int loopCount;

    public LoopingMediaSource(BaseMediaSource childSource, int loopCount) {
        super(childSource.getUri());
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }
}
