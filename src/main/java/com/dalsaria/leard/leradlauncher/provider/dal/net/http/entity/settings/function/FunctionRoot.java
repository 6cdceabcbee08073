/*
 * Serializable group of settings entries: a root title plus an ordered list of FunctionFeed items.
 * The list is stored and returned as given, so callers share the same list and must handle null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

import java.io.Serializable;
import java.util.List;

public class FunctionRoot implements Serializable {
    private List<FunctionFeed> functionFeedList;
    private String rootTitle;

    public List<FunctionFeed> getFunctionFeedList() {
        return functionFeedList;
    }

    public String getRootTitle() {
        return rootTitle;
    }

    public void setFunctionFeedList(List<FunctionFeed> functionFeedList) {
        this.functionFeedList = functionFeedList;
    }

    public void setRootTitle(String rootTitle) {
        this.rootTitle = rootTitle;
    }

    @Override
    public String toString() {
        // Prints each feed through the list's own toString.
        return "FunctionRoot{" +
                "rootTitle='" + rootTitle + '\'' +
                ", functionFeedList=" + functionFeedList +
                '}';
    }
}
