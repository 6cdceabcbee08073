package com.dalsaria.leanback.component.widget;

/**
 * Picks the {@link Presenter} for an item.
 */
public abstract class PresenterSelector {

    public abstract Presenter getPresenter(Object item);

    /**
     * Every presenter this selector may return, or null when that is not known up front.
     */
    public Presenter[] getPresenters() {
        return null;
    }
}
