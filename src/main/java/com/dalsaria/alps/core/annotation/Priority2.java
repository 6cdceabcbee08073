/*
 * Defines three priority levels, from 1 for low to 3 for high, as int constants kept only in
 * source.
 */
package com.dalsaria.alps.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 优先级
 */

@Retention(RetentionPolicy.SOURCE)
public @interface Priority2 {
    int PRIORITY_LOW = 1;
    int PRIORITY_MEDIUM = 2;
    int PRIORITY_HIGH = 3;
}
