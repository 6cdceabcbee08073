/*
 * One-method start hook; WatchManager implements it by starting scanning.
 */
package com.dalsaria.alps.watch;

/**
 * 开始扫描队列或开始上报队列
 */

public interface Starter {

    void start();

}
