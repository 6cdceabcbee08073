/*
 * Serves the TaskDao contract for SystemPack data: single lookups match the pack_name column, and
 * the list and bulk calls go straight to BaseDao.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.TaskDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.List;

public class SystemPackDaoImpl extends BaseDao<SystemPack> implements TaskDao {
    public SystemPackDaoImpl() {
        super(SystemPack.class);
    }

    /**
     * @param packName 包名
     * @return 应用
     * @throws Exception 查询失败
     */
    @Override
    public SystemPack findByPackName(String packName) throws Exception {
        return super.q().a(e.a("pack_name", packName)).f();
    }

    @Override
    public void insertAll(List<SystemPack> systemPacks) throws Exception {
        super.b(systemPacks);
    }


    @Override
    public List<SystemPack> findAll() throws Exception {
        // No condition is added before e(), unlike findByPackName.
        return super.q().e();
    }

    @Override
    public void deleteAll() throws Exception {
        super.b();
    }

    @Override
    public void insert(SystemPack systemPack) throws Exception {
        // Single inserts go through d, the method that ChildInfoDaoImpl and UserPreferenceDaoImpl
        // also use for writes, not the a that AppUpdateDaoImpl.insert uses.
        super.d(systemPack);
    }
}
