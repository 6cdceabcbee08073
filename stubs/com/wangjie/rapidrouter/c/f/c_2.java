// Stand-in for RapidRouter's service strategy (com.wangjie.rapidrouter, obfuscated name kept): starts a Service target.
package com.wangjie.rapidrouter.c.f;

import android.app.Service;

import com.wangjie.rapidrouter.c.RouterStuff;

public class c_2 extends b_2 {
    @Override
    public boolean handles(Class targetClass) {
        return Service.class.isAssignableFrom(targetClass);
    }

    @Override
    public void go(RouterStuff stuff) {
        stuff.getContext().startService(stuff.g());
    }
}
