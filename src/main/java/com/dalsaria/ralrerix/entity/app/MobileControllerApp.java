/*
 * Serializable holder pairing an optional numeric id with an application package name. The Android
 * support annotations are hints for tooling, not runtime checks on the values set.
 */
package com.dalsaria.ralrerix.entity.app;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

public class MobileControllerApp implements Serializable {
    @Nullable
    private Integer id;
    @NonNull
    private String packageName;

    @Nullable
    public Integer getId() {
        return id;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
