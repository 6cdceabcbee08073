// Stand-in for RapidRouter's RouterStuff (com.wangjie.rapidrouter): one resolved link, handed to a go callback.
package com.wangjie.rapidrouter.c;

import android.content.Context;
import android.content.Intent;

public class RouterStuff {
    private final Context context;
    private final String uri;
    private final Intent intent;

    RouterStuff(Context context, String uri, Intent intent) {
        this.context = context;
        this.uri = uri;
        this.intent = intent;
    }

    /** The intent that opens the target, extras set from the link. */
    public Intent g() {
        return intent;
    }

    public Context getContext() {
        return context;
    }

    public String getUri() {
        return uri;
    }
}
