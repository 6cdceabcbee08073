/*
 * Reads UserOrder data by the goods_id column and passes orders to b one at a time.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.wangjie.rapidorm.d.e.a.e;

public class UserOrderDaoImpl extends BaseDao<UserOrder> implements ThemeDao {

    public UserOrderDaoImpl() {
        super(UserOrder.class);
    }

    @Override
    public UserOrder getByGoodsId(Integer goodsId) throws Exception {
        UserOrder userOrder = q().a(e.a("goods_id", goodsId)).f();
        // Never returns null: with no match, a new UserOrder with default fields is returned
        // without being stored.
        if (userOrder == null) {
            userOrder = new UserOrder();
        }
        return userOrder;
    }

    @Override
    public Boolean insertAll(UserOrder... orders) throws Exception {
        // An empty call returns true with no writes; an exception stops the loop after earlier
        // orders have already gone to b.
        for (UserOrder order : orders) {
            super.b(order);
        }
        return true;
    }
}
