// Stand-in for the Walle channel reader (WalleChannelReader, here under its shrunk name h; not served): the APK carries no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class h {
    private h() {
    }

    /** WalleChannelReader.getChannel: null, so the caller falls back to its default channel. */
    public static String b(Context context) {
        return null;
    }
}
