package com.dalsaria.leanback.component.widget;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks a presenter by the item's class; an item whose class is not registered is looked up under
 * its superclasses, nearest first.
 */
public final class ClassPresenterSelector extends PresenterSelector {

    private final ArrayList<Presenter> mPresenters = new ArrayList<>();
    private final HashMap<Class<?>, Object> mClassMap = new HashMap<>();

    public ClassPresenterSelector addClassPresenter(Class<?> cls, Presenter presenter) {
        mClassMap.put(cls, presenter);
        if (!mPresenters.contains(presenter)) {
            mPresenters.add(presenter);
        }
        return this;
    }

    public ClassPresenterSelector addClassPresenterSelector(Class<?> cls, PresenterSelector selector) {
        mClassMap.put(cls, selector);
        Presenter[] presenters = selector.getPresenters();
        if (presenters != null) {
            for (Presenter presenter : presenters) {
                if (!mPresenters.contains(presenter)) {
                    mPresenters.add(presenter);
                }
            }
        }
        return this;
    }

    @Override
    public Presenter getPresenter(Object item) {
        Class<?> cls = item.getClass();
        Object presenter;
        do {
            presenter = mClassMap.get(cls);
            if (presenter instanceof PresenterSelector) {
                Presenter inner = ((PresenterSelector) presenter).getPresenter(item);
                if (inner != null) {
                    return inner;
                }
                presenter = null;
            }
            cls = cls.getSuperclass();
        } while (presenter == null && cls != null);
        return (Presenter) presenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return mPresenters.toArray(new Presenter[mPresenters.size()]);
    }
}
