/*
 * Event-specific data access: status update and lookup by id, a capped pending query, sending and
 * uploaded lists, a bulk uploaded operation and clearing all rows, each able to throw.
 */
package com.dalsaria.alps.database.dao;

import com.dalsaria.alps.tools.database.entity.Event;

import java.util.List;

public interface EventDao extends Dao<Event> {

    void updateStatus(int id, int status) throws Exception;

    Event findById(int id) throws Exception;

    List<Event> findPending(int limit) throws Exception;

    /**
     * 查询所有上传队列中成功的数据
     *
     * @return 返回上传队列中所有上传成功的列表
     */
    List<Event> findUploaded() throws Exception;

    /**
     * 查询上传队列中正在上传的列表
     *
     * @return 返回上传队列中正在上传的列表
     */
    List<Event> findSending() throws Exception;

    void markAllUploaded() throws Exception;

    /**
     * 清空所有表数据
     */
    void clearAll() throws Exception;
}
