/*
 * Field marker read at runtime by the exclusion strategies; each flag, true by default, excludes
 * the field in that direction.
 */
package com.dalsaria.ralrerix.hades.json.gson.exclusion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldExclusion {
    boolean serialize() default true;

    boolean deserialize() default true;
}
