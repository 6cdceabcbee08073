/*
 * Models one entry of a secondary left menu and exposes it through BaseSecondaryMenuItem, whose
 * getItem methods forward to the same id, name, pic and type fields. Selection is stored as an int
 * flag and reads as selected only when it equals MENU_SELECTED.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base;

import java.io.Serializable;

public class SecondaryLeftMenu implements Serializable, BaseSecondaryMenuItem {

    /**
     * Values for type, as returned by both getItemType and getType; the field defaults to 0, which
     * is TYPE_TEXT, when never set.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;
    public static final int TYPE_FILTER = 3;
    public static final int TYPE_CHILD_TEXT = 4;
    public static final int TYPE_CHILD_FILTER = 5;
    /**
     * Values for the selected flag; a new instance starts at 0, which is MENU_UN_SELECTED.
     */
    public static final int MENU_SELECTED = 1;
    public static final int MENU_UN_SELECTED = 0;
    private Integer id;
    private String name;
    private int selected;
    private String pic;
    private int type;

    public Integer getId() {
        return id;
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public String getItemImage() {
        return getPic();
    }

    @Override
    public String getItemName() {
        return getName();
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getSelected() {
        return selected;
    }

    public int getType() {
        return type;
    }

    /**
     * Any stored value other than 1, such as 2, reads as not selected.
     */
    @Override
    public boolean isSelected() {
        return selected == MENU_SELECTED;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SecondaryLeftMenu{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                ", pic='" + pic + '\'' +
                ", type=" + type +
                '}';
    }
}
