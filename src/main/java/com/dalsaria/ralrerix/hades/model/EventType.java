package com.dalsaria.ralrerix.hades.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据统计类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventType {

    /** 统计类型:单个key统计. */
    int TYPE_SINGLE = 1;
    /** 统计类型:key-value类型统计. */
    int TYPE_PAIR = 2;
    /** 统计类型:自定义类型. */
    int TYPE_CUSTOM = 3;
}
