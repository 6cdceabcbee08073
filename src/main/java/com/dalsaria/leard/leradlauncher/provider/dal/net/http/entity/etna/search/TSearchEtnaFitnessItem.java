/*
 * Fitness search result entry with a nullable Integer id, a picture string and a title, inheriting
 * jumpConfig and searchEtnaType from TSearchEtnaItem. Nothing here sets searchEtnaType, so it
 * stays at the int default 0, which TSearchEtnaType.convert maps to FILM, until setSearchEtnaType
 * is called.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

/**
 * 搜索（ETNA）健身数据结构 Item
 */
public class TSearchEtnaFitnessItem extends TSearchEtnaItem {
    private Integer id;
    private String pic;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Includes the inherited jumpConfig but not searchEtnaType.
     */
    @Override
    public String toString() {
        return "TSearchEtnaFitnessItem{" +
                "id=" + id +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
