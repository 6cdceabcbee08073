/*
 * Declares a marker annotation for methods, kept only at source level, so it has no runtime
 * effect.
 */
package com.wangjie.seizerecyclerview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodMarker{}
