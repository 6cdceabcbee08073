/*
 * Works with the ChildInfo record stored under key "1": every insert forces that key before
 * passing the object to d, then calls resetChildInfo on the current user, and queryChildInfo
 * matches only that key. insertChildInfo first reads the stored record, which may itself write a
 * default, and copies two fields from it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.wangjie.rapidorm.d.e.a.e;

public class ChildInfoDaoImpl extends BaseDao<ChildInfo> implements ChildInfoDao {
    public static final String DEFAULT_KEY = "1";

    public ChildInfoDaoImpl() {
        super(ChildInfo.class);
    }


    @Override
    public void insertChildInfo3(@NonNull ChildInfo childInfo) throws Exception {
        childInfo.setKey(DEFAULT_KEY);
        super.d(childInfo);
        UserUtil.getCurrentUser().resetChildInfo();
    }

    @Override
    public void insertChildInfo1(@NonNull ChildInfo childInfo) throws Exception {
        childInfo.setKey(DEFAULT_KEY);
        super.d(childInfo);
        UserUtil.getCurrentUser().resetChildInfo();
    }

    @Override
    public void insertChildInfo(@NonNull ChildInfo childInfo) throws Exception {
        childInfo.setKey(DEFAULT_KEY);
        // Launcher mode and play limit time always come from the stored record, so values the
        // caller set on those two fields are overwritten.
        ChildInfo _childInfo = queryChildInfo();
        childInfo.setLauncherMode(_childInfo.getLauncherMode());
        childInfo.setPlayLimitTime(_childInfo.getPlayLimitTime());
        super.d(childInfo);
        UserUtil.getCurrentUser().resetChildInfo();
    }

    @Override
    public ChildInfo queryChildInfo() throws Exception {
        ChildInfo childInfo = q().a(e.a("key", DEFAULT_KEY)).f();
        if (childInfo == null) {
            // The shared static ChildInfo.CHILD_INFO is what gets written and returned, and
            // insertChildInfo1 sets its key to "1" in place.
            childInfo = ChildInfo.CHILD_INFO;
            // stores the default without querying again
            insertChildInfo1(childInfo);
        }
        return childInfo;
    }
}
