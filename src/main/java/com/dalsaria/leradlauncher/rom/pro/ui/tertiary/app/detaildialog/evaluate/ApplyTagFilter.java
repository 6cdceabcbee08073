/*
 * An RxJava map step: it takes the set of selected tag ids, checks the matching items in the list
 * it was built with and returns that same list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Set;

public final class ApplyTagFilter implements Function {
    private final List vm;

    public ApplyTagFilter(List vm) {
        this.vm = vm;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List ivms = this.vm;
        EvaluatePresenterImpl.markSelectedTags(ivms, (Set) obj);
        return ivms;
    }
}
