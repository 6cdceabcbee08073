package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;

public class LocalPlayRecordDaoImpl extends BaseDao<LocalPlayRecord> implements LocalStore {

    public LocalPlayRecordDaoImpl() {
        super(LocalPlayRecord.class);
    }

    @Override
    public void save(LocalPlayRecord model) throws Exception {
        // Unlike the other DAOs, this chain gets no column condition before the model is inserted
        // with a.
        o().b();
        a(model);
        String message = "插入数据库操作" + model.getImg() + "----" + model.getTitle();
    }

    @Override
    public LocalPlayRecord getLatest() throws Exception {
        // No condition is applied, so the result does not depend on any column value.
        return super.q().f();
    }
}
