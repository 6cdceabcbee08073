/*
 * Adds one method to the FastUploadFileInfo DAO, which runs the o() chain with the condition
 * filePath equals path.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.wangjie.rapidorm.d.e.a.e;

public class FastUploadFileInfoDaoImpl extends BaseDao<FastUploadFileInfo> implements FastUploadFileInfoDao {

    public FastUploadFileInfoDaoImpl() {
        super(FastUploadFileInfo.class);
    }

    @Override
    public void deleteByFilePath(String path) {
        // Any exception from the chain is printed and swallowed, so callers get no sign of
        // failure.
        try {
            o().a(e.a("filePath", path)).b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
