/*
 * Gives the AppDao contract an AppUpdate implementation on BaseDao, with each method handing its
 * work to an inherited single-letter method. The two package-name methods build the condition
 * e.a("package_name", packageName) and pass it into the chain started by o() or q(). exists reuses
 * findByPackageName, so it adds no chain of its own.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdate;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.List;

public class AppUpdateDaoImpl extends BaseDao<AppUpdate> implements AppDao {


    public AppUpdateDaoImpl() {
        super(AppUpdate.class);
    }

    @Override
    public void insert(AppUpdate app) throws Exception {
        super.a(app);
    }


    /**
     * 通过包名删除app
     *
     * @param packageName 包名
     * @throws Exception 操作失败
     */
    @Override
    public void deleteByPackageName(String packageName) throws Exception {
        super.o().a(e.a("package_name", packageName)).b();
    }

    @Override
    public AppUpdate findByPackageName(String packageName) throws Exception {
        return super.q().a(e.a("package_name", packageName)).f();
    }

    @Override
    public boolean exists(String packageName) throws Exception {
        // Only checks whether findByPackageName gave a non-null result; an exception from that
        // lookup propagates instead of becoming false.
        return findByPackageName(packageName) != null;
    }

    @Override
    public void deleteAll() throws Exception {
        super.b();
    }

    @Override
    public void insertAll(List<AppUpdate> list) throws Exception {
        super.b(list);
    }

    @Override
    public void update(AppUpdate app) throws Exception {
        super.c(app);
    }
}
