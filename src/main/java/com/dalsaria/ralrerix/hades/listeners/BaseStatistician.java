/*
 * Supplies a default for every Statistician hook: init hands off to the abstract initSdk, while
 * the resume, pause and page hooks do nothing until a subclass overrides them.
 */
package com.dalsaria.ralrerix.hades.listeners;

import android.content.Context;

public abstract class BaseStatistician implements Statistician {

    @Override
    public void init() {
        initSdk();
    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onPageStart(Class clazz) {

    }

    @Override
    public void onPageEnd(Class clazz) {

    }

    /**
     * 对每个sdk进行初始化
     */
    protected abstract void initSdk();
}
