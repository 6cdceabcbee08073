// Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
