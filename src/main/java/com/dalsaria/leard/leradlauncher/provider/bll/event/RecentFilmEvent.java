package com.dalsaria.leard.leradlauncher.provider.bll.event;

import java.io.Serializable;

/**
 * Description: 最近观影事件
 */
public class RecentFilmEvent implements Serializable {

    /**
     * 是否需要刷新UserCenter
     */
    public boolean refreshUserCenter;
}
