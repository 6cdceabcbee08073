/*
 * Carries an int type code for a drawer menu entry, read back through getItemType and comparable
 * against TYPE_CARGO; an unset type reads as 0.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base;

import java.io.Serializable;

public class BaseSecondaryDrawerMenuEntity implements Serializable {

    public static final int TYPE_CARGO = 1;

    private int type;

    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
