// Stand-in for RapidRouter's generated RouterMapping base (com.wangjie.rapidrouter, obfuscated name kept): fills the route tables.
package com.wangjie.rapidrouter.c;

import java.util.HashMap;

public abstract class b_2 {
    /** Puts routes whose keys are regular expressions over the link (without its query). */
    public abstract HashMap<String, com.wangjie.rapidrouter.c.g.b_2> a(HashMap<String, com.wangjie.rapidrouter.c.g.b_2> routeMaps);

    /** Puts routes whose keys are the exact link (scheme://host/path, without its query). */
    public abstract HashMap<String, com.wangjie.rapidrouter.c.g.b_2> b(HashMap<String, com.wangjie.rapidrouter.c.g.b_2> routeMaps);
}
