package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

/**
 * Title row of the VIP page.
 */
public class UserVipTitle extends UserVipItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UserVipTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
