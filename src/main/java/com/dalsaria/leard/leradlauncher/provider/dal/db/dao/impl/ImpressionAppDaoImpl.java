/*
 * Looks up ImpressionApp data by the appid column for the HistoryDao contract.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.List;

public class ImpressionAppDaoImpl extends BaseDao<ImpressionApp> implements HistoryDao {

    public ImpressionAppDaoImpl() {
        super(ImpressionApp.class);
    }

    @Override
    public List<ImpressionApp> getByAppId(int appid) throws Exception {
        // The chain ends with e(), which yields a List here, while the single-object lookups in
        // these DAOs end with f().
        return q().a(e.a("appid", appid)).e();
    }

}
