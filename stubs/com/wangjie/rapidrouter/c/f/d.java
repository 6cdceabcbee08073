// Stand-in for RapidRouter's activity strategy (com.wangjie.rapidrouter, obfuscated name kept): starts an Activity target.
package com.wangjie.rapidrouter.c.f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wangjie.rapidrouter.c.RouterStuff;

public class d extends b_2 {
    @Override
    public boolean handles(Class targetClass) {
        return Activity.class.isAssignableFrom(targetClass);
    }

    @Override
    public void go(RouterStuff stuff) {
        Context context = stuff.getContext();
        Intent intent = stuff.g();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
