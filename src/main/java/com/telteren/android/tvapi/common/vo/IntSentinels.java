/*
 * Defines named int constants: values at and just below Integer.MAX_VALUE, plus small positive and
 * negative integers. As interface fields they are implicitly public, static and final, so they act
 * as compile-time constants wherever they are referenced.
 */
package com.telteren.android.tvapi.common.vo;

/**
 * Integer sentinel constants.
 */
public abstract interface IntSentinels {
    /**
     * 0x7fffffff equals Integer.MAX_VALUE, the largest int.
     */
    public static final int MAX_VALUE = 0x7fffffff;
    public static final int MAX_VALUE_MINUS_ONE = 0x7ffffffe;
    public static final int MAX_VALUE_MINUS_TWO = 0x7ffffffd;
    public static final int MAX_VALUE_MINUS_THREE = 0x7ffffffc;
    public static final int MAX_VALUE_MINUS_FOUR = 0x7ffffffb;
    public static final int MAX_VALUE_MINUS_FIVE = 0x7ffffffa;
    public static final int MAX_VALUE_MINUS_SIX = 0x7ffffffa;
    public static final int MINUS_ONE = -1;
    public static final int MINUS_TWO = -2;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
}
