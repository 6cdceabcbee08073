// Stand-in for RapidRouter's RapidRouterStrategy (com.wangjie.rapidrouter, obfuscated name kept): opens a resolved route.
package com.wangjie.rapidrouter.c.f;

import com.wangjie.rapidrouter.c.RouterStuff;

public abstract class b_2 {
    /** Whether this strategy opens targets of this class. */
    public abstract boolean handles(Class targetClass);

    public abstract void go(RouterStuff stuff);
}
