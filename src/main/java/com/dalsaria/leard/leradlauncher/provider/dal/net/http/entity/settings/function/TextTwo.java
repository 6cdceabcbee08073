package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

/**
 * A settings row with a title line and a subtitle line. Built in code by FunctionFeedUtil.
 */
public class TextTwo extends FunctionFeedItem {
    private String title;
    private String subTitle;

    public TextTwo() {
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "TextTwo{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
