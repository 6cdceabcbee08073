/*
 * Holds the query values behind a more link: a keyword that Gson reads from the JSON key kw, plus
 * type and page as boxed integers that stay null when absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 跳转更多UI需要的参数实体对象
 */
public class SportTeamMoreParam implements Serializable {
    /**
     * Only the annotation ties this field to kw; renaming the Java field keeps parsing working,
     * but changing the annotation value does not.
     */
    @SerializedName("kw")
    private String keyWord;
    private Integer type;
    private Integer page;

    public String getKeyWord() {
        return keyWord;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getType() {
        return type;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SportTeamMoreParam{" +
                "keyWord='" + keyWord + '\'' +
                ", type=" + type +
                ", page=" + page +
                '}';
    }
}
