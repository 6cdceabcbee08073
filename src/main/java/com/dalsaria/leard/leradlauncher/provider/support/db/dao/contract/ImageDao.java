package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

import java.util.List;

/**
 * Users (User table).
 */
public interface ImageDao {

    User findByUserId(long userId) throws Exception;

    List<User> findAll() throws Exception;

    void save(User user) throws Exception;
}
