// Stand-in for RapidRouter's go callback (com.wangjie.rapidrouter): when set, it opens the resolved route instead of the strategies.
package com.wangjie.rapidrouter.c;

public interface RouterGoCallback {
    void onGo(RouterStuff stuff);
}
