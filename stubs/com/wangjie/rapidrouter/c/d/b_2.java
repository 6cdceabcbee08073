// Stand-in for RapidRouter's router config interface (com.wangjie.rapidrouter, obfuscated name kept).
package com.wangjie.rapidrouter.c.d;

public interface b_2 {
    /** The strategies that open a resolved target, asked in order. */
    com.wangjie.rapidrouter.c.f.b_2[] a();

    /** The route tables. */
    com.wangjie.rapidrouter.c.b_2[] b();
}
