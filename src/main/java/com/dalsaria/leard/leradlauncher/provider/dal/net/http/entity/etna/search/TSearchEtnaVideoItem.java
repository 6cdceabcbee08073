package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

/**
 * A video found by a voice search; the jump config comes from TSearchEtnaItem.
 */
public class TSearchEtnaVideoItem extends TSearchEtnaItem {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "TSearchEtnaVideoItem{" +
                "pic='" + pic + '\'' +
                '}';
    }
}
