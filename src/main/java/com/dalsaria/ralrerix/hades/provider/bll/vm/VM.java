/*
 * A serializable wrapper that pairs a model expected to be non-null with a view type. getViewType
 * returns 0 unless a subclass overrides it.
 */
package com.dalsaria.ralrerix.hades.provider.bll.vm;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class VM<T> implements Serializable {
    public static final int DEFAULT_VALUE = -214340;

    public VM(@NonNull T model) {
        this.model = model;
    }

    public int getViewType() {
        return 0;
    }

    @NonNull
    private T model;

    public @NonNull
    T getModel() {
        return model;
    }

    public void setModel(@NonNull T model) {
        this.model = model;
    }
}
