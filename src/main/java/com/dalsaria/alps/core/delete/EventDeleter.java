/*
 * Owns one EventDaoImpl, created by the instance initializer, and offers two removal paths.
 * deleteExpired calls the DAO directly on the caller's thread. delete posts a DeleteTask that
 * marks all events uploaded on the shared executor. Both print and swallow DAO exceptions, the
 * second inside the task.
 */
package com.dalsaria.alps.core.delete;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.database.dao.impl.EventDaoImpl;

/**
 * 事件记录删除器
 */

public class EventDeleter implements Deleter {
    private EventDaoImpl dao;

    {
        this.dao = new EventDaoImpl();
    }

    public void deleteExpired(){
        try {
            this.dao.deleteExpired();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EventDaoImpl getDao() {
        return dao;
    }

    @Override
    public void delete() {
        // Needs Alps to be initialized, since getExecutor reads the thread pools built in init.
        Alps.getInstance().getExecutor().execute(new DeleteTask(this));
    }
}
