/*
 * Implements EventDao with ORM builders keyed on the id, status and insertTime columns: the
 * pending, sending and uploaded queries select status 1, 2 and 3, markAllUploaded builds on o()
 * with status 3, and clearAll calls the inherited b().
 */
package com.dalsaria.alps.database.dao.impl;

import com.dalsaria.alps.database.dao.EventDao;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.tools.database.entity.Event;
import com.wangjie.rapidorm.d.e.a.e;

import java.util.List;

public class EventDaoImpl extends BaseDaoImpl<Event> implements EventDao {

    /**
     * Events stored longer ago than this (in seconds, like insertTime) count as expired: 7 days.
     */
    private static final long EXPIRE_SECONDS = 7 * 24 * 60 * 60;

    public EventDaoImpl() {
        super(Event.class);
    }

    @Override
    public void updateStatus(int id, int status) throws Exception {
        Event event = q()
                .a(e.a("id", id))
                .f();
        // An unknown id is ignored without error.
        if (event == null) {
            return;
        }
        event.setStatus(status);
        if (AlpsLog.debug) {
            AlpsLog.log("yl", EventDaoImpl.class.getSimpleName() + "-----queryNotUploadEvent-----" + event);
        }
        // The changed event is written back through d.
        d(event);
    }

    @Override
    public Event findById(int id) throws Exception {
        return q().a(e.a("id", id)).f();
    }

    @Override
    public List<Event> findPending(int limit) throws Exception {
        return q().a(limit).a(e.a("status", 1)).e();
    }

    @Override
    public List<Event> findSending() throws Exception {
        return q().a(e.a("status", 2)).e();
    }

    @Override
    public void markAllUploaded() throws Exception {
        o().a(e.a("status", 3)).b();
    }

    /**
     * Deletes every event inserted EXPIRE_SECONDS or more ago, whatever its status.
     */
    public void deleteExpired() throws Exception {
        // Worked example: at 1,000,000,000 seconds the cutoff is 999,395,200, since EXPIRE_SECONDS
        // is 604,800; dividing millis by 1000 matches insertTime's seconds.
        o().a(e.c("insertTime", System.currentTimeMillis() / 1000 - EXPIRE_SECONDS)).b();
    }

    @Override
    public void clearAll() throws Exception {
        b();
    }

    @Override
    public List<Event> findUploaded() throws Exception {
        return q().a(e.a("status", 3)).e();
    }

}
