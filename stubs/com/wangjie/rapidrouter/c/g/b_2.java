// Stand-in for RapidRouter's RouterTarget (com.wangjie.rapidrouter, obfuscated name kept): the class a route opens and its typed parameters.
package com.wangjie.rapidrouter.c.g;

import java.util.HashMap;

public class b_2 {
    private final Class targetClass;
    private final HashMap<String, Class> params;

    public b_2(Class targetClass, HashMap<String, Class> params) {
        this.targetClass = targetClass;
        this.params = params;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /** Declared parameter types by name; null when the route declares none. */
    public HashMap<String, Class> getParams() {
        return params;
    }
}
