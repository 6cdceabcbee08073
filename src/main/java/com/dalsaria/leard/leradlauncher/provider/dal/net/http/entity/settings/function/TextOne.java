package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

/**
 * A settings row with one line of text and an optional tag. Built in code by FunctionFeedUtil.
 */
public class TextOne extends FunctionFeedItem {
    private String title;
    private String tag;

    public TextOne() {
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "TextOne{" +
                "title='" + title + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
