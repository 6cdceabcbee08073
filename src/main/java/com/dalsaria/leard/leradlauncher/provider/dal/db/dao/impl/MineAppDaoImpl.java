/*
 * Keeps MineApp data matched on the packageName column. Two methods each change one column,
 * updateTime or isUsedAfterUpdate, through an r() chain with the packageName condition.
 * findOrCreateByPackageName returns the q() match, or a new object built here and passed to a.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.wangjie.rapidorm.d.e.a.e;

public class MineAppDaoImpl extends BaseDao<MineApp> implements AppLocalRepository {

    public MineAppDaoImpl() {
        super(MineApp.class);
    }

    @Override
    public void updateTime(String packageName, long time) throws Exception {
        // The column-value pair is added after the condition and f() ends the chain, the same
        // pattern updateUsedAfterUpdate follows for its column.
        r().a(e.a("packageName", packageName)).
                a("updateTime", time).f();
    }

    @Override
    public void deleteByPackageName(String packageName) throws Exception {
        o().a(e.a("packageName", packageName)).b();
    }

    @Override
    public MineApp findOrCreateByPackageName(String packageName) throws Exception {
        MineApp mineApp = q().a(e.a("packageName", packageName)).f();
        // With no match, a new MineApp holding only the package name is inserted with a.
        if (mineApp == null) {
            MineApp newApp = new MineApp();
            newApp.setPackageName(packageName);
            super.a(newApp);
            // The caller gets the very object handed to a, with only packageName set by this code.
            mineApp = newApp;
        }
        return mineApp;
    }

    /**
     * 更新数据库当前应用状态
     */
    @Override
    public void updateUsedAfterUpdate(String packageName, boolean isUsed) throws Exception {
        r().a(e.a("packageName", packageName)).
                a("isUsedAfterUpdate", isUsed).f();
    }

}
