/*
 * Top-level search response: the current page, totals, filter entries and the SearchFeed groups
 * read from the JSON key list. The paging getters turn missing numbers into 0, so on an empty
 * payload a caller comparing page against totalPage sees 0 and 0.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchRoot implements Serializable {
    /**
     * Package-private like searchFeedList, so classes in this package can reach it without the
     * accessor.
     */
    List<SearchFilterItem> filter;
    private Integer page;
    @SerializedName("list")
    List<SearchFeed> searchFeedList;
    private Integer total;
    private Integer totalPage;

    public List<SearchFilterItem> getFilter() {
        return filter;
    }

    public Integer getPage() {
        return page == null ? 0 : page;
    }

    public List<SearchFeed> getSearchFeedList() {
        return searchFeedList;
    }

    public Integer getTotal() {
        return total == null ? 0 : total;
    }

    public Integer getTotalPage() {
        return totalPage == null ? 0 : totalPage;
    }

    public void setFilter(List<SearchFilterItem> filter) {
        this.filter = filter;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSearchFeedList(List<SearchFeed> searchFeedList) {
        this.searchFeedList = searchFeedList;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        // Prints only searchFeedList, not the paging or filter values.
        return "SearchRoot{" +
                "searchFeedList=" + searchFeedList +
                '}';
    }
}
