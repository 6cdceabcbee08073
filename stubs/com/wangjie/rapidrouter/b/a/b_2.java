// Stand-in for RapidRouter's @RRParam annotation (com.wangjie.rapidrouter, obfuscated name kept).
package com.wangjie.rapidrouter.b.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface b_2 {
    String name();

    Class type() default String.class;
}
