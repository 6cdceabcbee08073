package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;

import java.util.List;

/**
 * App impressions (ImpressionApp table).
 */
public interface HistoryDao {

    List<ImpressionApp> getByAppId(int appid) throws Exception;

    void update(ImpressionApp impressionApp) throws Exception;
}
