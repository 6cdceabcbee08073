/*
 * Settings entry with a title, an optional subtitle and an icon resource id.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOne extends FunctionFeedItem {

    private String title;
    private Integer iconRes;

    private String subTitle;

    /**
     * Unboxes to a primitive int and turns a null icon into 0, so this getter cannot throw
     * NullPointerException.
     */
    public int getIconRes() {
        return iconRes == null ? 0 : iconRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints only title and iconRes, not subTitle or any inherited fields.
        return "ImageOne{" +
                "title='" + title + '\'' +
                ", iconRes=" + iconRes +
                '}';
    }
}
