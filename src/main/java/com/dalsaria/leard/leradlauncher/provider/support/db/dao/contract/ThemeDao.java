package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

/**
 * The user's orders (user_order table).
 */
public interface ThemeDao {

    UserOrder getByGoodsId(Integer goodsId) throws Exception;

    Boolean insertAll(UserOrder... orders) throws Exception;
}
