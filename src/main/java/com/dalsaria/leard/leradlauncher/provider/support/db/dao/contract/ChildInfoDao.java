package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

/**
 * The child-mode settings row (child_info table).
 */
public interface ChildInfoDao {

    void insertChildInfo(ChildInfo childInfo) throws Exception;

    void insertChildInfo1(ChildInfo childInfo) throws Exception;

    void insertChildInfo3(ChildInfo childInfo) throws Exception;

    ChildInfo queryChildInfo() throws Exception;
}
