// Stand-in for RapidORM's RapidORMConfig (com.wangjie.rapidorm, obfuscated name kept).
package com.wangjie.rapidorm.c;

public class a_2 {
    /** Debug flag: when set, the runtime logs the SQL it runs. */
    public static boolean a = false;
}
