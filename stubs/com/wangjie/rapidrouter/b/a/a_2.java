// Stand-in for RapidRouter's @RRConfig annotation (com.wangjie.rapidrouter, obfuscated name kept).
package com.wangjie.rapidrouter.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface a_2 {
    String mappingName() default "";
}
