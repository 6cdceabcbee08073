/*
 * Wraps a model object of type T as a view model, reporting a view type of 0 unless a subclass
 * overrides getViewType.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.vm;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class VM<T> implements Serializable {
    public static final int defaultCode = -214340;

    public static boolean isSameInstance(Object o1, Object o2) {
        // Returns true only for the same non-null reference; two null arguments give false.
        return null != o1 && o1 == o2 && o1.hashCode() == o2.hashCode();
    }

    public int getViewType() {
        return 0;
    }

    private @NonNull
    T model;

    public VM(@NonNull T model) {
        this.model = model;
    }

    public @NonNull T getModel() {
        return model;
    }

    public void setModel(@NonNull T model) {
        this.model = model;
    }

}
