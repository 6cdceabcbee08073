// Stand-in for RapidORM's @Column annotation (com.wangjie.rapidorm, obfuscated name kept).
package com.wangjie.rapidorm.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface a_2 {
    String name() default "";

    boolean primaryKey() default false;

    boolean autoincrement() default false;

    boolean unique() default false;
}
