package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;

/**
 * The local play record (play_record table).
 */
public interface LocalStore {

    void save(LocalPlayRecord model) throws Exception;

    LocalPlayRecord getLatest() throws Exception;
}
