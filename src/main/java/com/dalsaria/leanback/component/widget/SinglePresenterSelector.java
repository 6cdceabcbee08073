package com.dalsaria.leanback.component.widget;

/**
 * Returns the same presenter for every item.
 */
public final class SinglePresenterSelector extends PresenterSelector {
    private final Presenter mPresenter;

    public SinglePresenterSelector(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Presenter getPresenter(Object item) {
        return mPresenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return new Presenter[]{mPresenter};
    }
}
