/*
 * Settings entry with a title and two subtitles, all stored and returned exactly as given,
 * including null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextThree extends FunctionFeedItem {

    private String title;
    private String subTitle1;
    private String subTitle2;

    public String getSubTitle1() {
        return subTitle1;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle1(String subTitle1) {
        this.subTitle1 = subTitle1;
    }

    public void setSubTitle2(String subTitle2) {
        this.subTitle2 = subTitle2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints the three strings, each in quotes; the inherited link id and flag fields are left
        // out.
        return "TextThree{" +
                "title='" + title + '\'' +
                ", subTitle1='" + subTitle1 + '\'' +
                ", subTitle2='" + subTitle2 + '\'' +
                '}';
    }
}
