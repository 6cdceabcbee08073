/*
 * Reusable RxJava mapping step that sorts a list of function view models by priority, highest
 * first, through ConvenientKeyPresenter.sortByPriority. It keeps one shared instance and holds no
 * state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;

import io.reactivex.functions.Function;

import java.util.List;

public final class MajorFunctionSorter implements Function<List<ConvenientKeyMajorFunctionBeanVM>, List<ConvenientKeyMajorFunctionBeanVM>> {
    public static final MajorFunctionSorter INSTANCE = new MajorFunctionSorter();

    private MajorFunctionSorter() {
    }

    @Override
    public final List<ConvenientKeyMajorFunctionBeanVM> apply(List<ConvenientKeyMajorFunctionBeanVM> list) throws Exception {
        List<ConvenientKeyMajorFunctionBeanVM> data = list;
        // Sorted in place; the list returned is the same object that came in.
        ConvenientKeyPresenter.sortByPriority(data);
        return data;
    }
}
