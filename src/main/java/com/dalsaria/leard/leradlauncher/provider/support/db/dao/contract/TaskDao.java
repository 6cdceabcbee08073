package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;

import java.util.List;

/**
 * System packages (system_pack table).
 */
public interface TaskDao {

    SystemPack findByPackName(String packName) throws Exception;

    void insertAll(List<SystemPack> systemPacks) throws Exception;

    List<SystemPack> findAll() throws Exception;

    void deleteAll() throws Exception;

    void insert(SystemPack systemPack) throws Exception;
}
