// Stand-in for RapidORM's @Table annotation (com.wangjie.rapidorm, obfuscated name kept).
package com.wangjie.rapidorm.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface c_2 {
    String name() default "";
}
