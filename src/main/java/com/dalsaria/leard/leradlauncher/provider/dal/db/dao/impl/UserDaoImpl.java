/*
 * Serves the ImageDao contract for User data: one lookup matches the user_id column against a
 * long, and findAll ends a condition-free q() chain with e() to yield a List.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.List;

public class UserDaoImpl extends BaseDao<User> implements ImageDao {

    public UserDaoImpl() {
        super(User.class);
    }

    @Override
    public User findByUserId(long userId) throws Exception {
        return super.q().a(e.a("user_id", userId)).f();
    }

    @Override
    public List<User> findAll() throws Exception {
        return super.q().e();
    }
}
