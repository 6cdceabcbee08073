/*
 * Runnable posted by EventDeleter.delete that marks every stored event uploaded through the
 * deleter's DAO on the executor thread, printing and swallowing any exception.
 */
package com.dalsaria.alps.core.delete;

import com.dalsaria.alps.database.dao.impl.EventDaoImpl;

/**
 * 事件删除任务
 */

public class DeleteTask implements Runnable {
    private EventDaoImpl dao;

    /**
     * Takes the DAO when built, so the task uses the same DAO object as its deleter.
     */
    public DeleteTask(EventDeleter deleter) {
        this.dao = deleter.getDao();
    }

    @Override
    public void run() {
        try {
            this.dao.markAllUploaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
