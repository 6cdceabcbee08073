package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

import java.util.List;

/**
 * The user's orders (user_order table).
 */
public interface ThemeDao {

    UserOrder getByGoodsId(Integer goodsId) throws Exception;

    Boolean insertAll(UserOrder... orders) throws Exception;

    List<UserOrder> queryAll() throws Exception;

    boolean delete(UserOrder order) throws Exception;

    /**
     * Removes stored orders that hold no goods (a missing or non-positive number).
     */
    default void deleteInvalid() throws Exception {
        for (UserOrder order : queryAll()) {
            if (order.getNumber() <= 0) {
                delete(order);
            }
        }
    }
}
