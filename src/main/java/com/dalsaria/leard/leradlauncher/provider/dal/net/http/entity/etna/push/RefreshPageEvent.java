/*
 * Serializable value holding a page code and a Long date, whose getters turn missing values into
 * 0.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

import java.io.Serializable;

public class RefreshPageEvent implements Serializable {
    public static final int PAGE_MAIN = 1;  // 主页
    public static final int PAGE_SECOND_SPORT = 2;  // 第二个板块

    private Long date;  // 时间

    private Integer pageCode;    // 页面ID

    public long getDate() {
        return date == null ? 0 : date;
    }

    public int getPageCode() {
        // 0 is neither PAGE_MAIN nor PAGE_SECOND_SPORT, so an unset page code matches no known
        // page.
        return pageCode == null ? 0 : pageCode;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setPageCode(Integer pageCode) {
        this.pageCode = pageCode;
    }

}
