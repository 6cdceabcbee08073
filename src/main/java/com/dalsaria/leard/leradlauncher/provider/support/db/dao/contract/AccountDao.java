package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import java.util.List;

/**
 * Messages (Message table); the DAO also bound as the device message DAO.
 */
public interface AccountDao {

    void saveOrUpdate(Message message) throws Exception;

    boolean isExist(Message message) throws Exception;

    List<Message> findRecent() throws Exception;

    Message findById(Integer id) throws Exception;
}
