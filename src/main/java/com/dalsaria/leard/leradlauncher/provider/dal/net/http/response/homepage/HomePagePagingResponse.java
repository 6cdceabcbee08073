/*
 * Wraps a reply carrying one HomePagePaging payload on top of the fields inherited from
 * BaseHttpResponse; it defines no toString of its own.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class HomePagePagingResponse extends BaseHttpResponse{

    private HomePagePaging data;

    public HomePagePaging getData() {
        return data;
    }

    public void setData(HomePagePaging data) {
        this.data = data;
    }
}
