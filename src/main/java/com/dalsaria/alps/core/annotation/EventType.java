/*
 * Names the action strings stored with events; the annotation is kept only in source, so code uses
 * the constants at runtime.
 */
package com.dalsaria.alps.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EventType {
    String CLICK = "click";
    String INIT = "init";
    String NETWORK_CONNECTED = "network_connected";
}
