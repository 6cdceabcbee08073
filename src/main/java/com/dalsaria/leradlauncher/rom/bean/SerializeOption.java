/*
 * Runtime-retained field annotation whose two flags both default to true, so a bare use changes
 * nothing until one flag is set to false.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Per-field switches for serialization and deserialization
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializeOption {
    boolean serialize() default true;
    boolean deserialize() default true;
}
