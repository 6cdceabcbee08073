package com.dalsaria.alps.tools.database.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalsaria.alps.database.DatabaseHelper;
import com.wangjie.rapidorm.d.e.a.e;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Event rows through the project's EventTable and alps DatabaseHelper on the RapidORM runtime,
 * stored in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTableOrmTest {

    /** A connection in the shape of AlpsDatabase. */
    static class TestDatabase extends com.wangjie.rapidorm.d.b.b_2<com.wangjie.rapidorm.d.d.b.b_2> {
        TestDatabase(String symbol) {
            super(symbol);
        }

        @Override
        protected com.wangjie.rapidorm.d.d.b.b_2 a(@NonNull String databaseName) {
            Context context = RuntimeEnvironment.getApplication();
            return new com.wangjie.rapidorm.d.d.b.b_2(new DatabaseHelper(context, databaseName, 1, this));
        }

        @Override
        protected void a(ConcurrentHashMap<Class, com.wangjie.rapidorm.d.a.b_2> hashMap) {
            hashMap.put(Event.class, new EventTable());
        }
    }

    private com.wangjie.rapidorm.d.c.b_2<Event> dao;

    @Before
    public void setUp() {
        new TestDatabase("testSymbol").b("test_events.db");
        dao = new com.wangjie.rapidorm.d.c.b_2<>(Event.class,
                com.wangjie.rapidorm.d.b.c_2.a().a("testSymbol"));
    }

    private static Event event(int status, String action) {
        Event event = new Event();
        event.setStatus(status);
        event.setInsertTime(1000L);
        event.setClassName("Home");
        event.setAction(action);
        return event;
    }

    @Test
    public void rowIsSavedReadUpdatedAndDeleted() throws Exception {
        dao.a(event(1, "click"));

        Event read = dao.q().a(e.a("action", "click")).f();
        assertNotNull(read.getId());
        assertEquals(Integer.valueOf(1), read.getStatus());
        assertEquals(Long.valueOf(1000L), read.getInsertTime());
        assertEquals("Home", read.getClassName());
        assertNull(read.getContent());

        read.setStatus(3);
        dao.c(read);
        assertEquals(Integer.valueOf(3), dao.q().a(e.a("id", read.getId())).f().getStatus());

        dao.o().a(e.a("id", read.getId())).b();
        assertEquals(0, dao.a().size());
    }

    @Test
    public void insertOrUpdateRewritesTheRowWithTheSameKeyAndInsertsANewOne() throws Exception {
        dao.a(event(1, "open"));
        Event stored = dao.q().a(e.a("id", 1)).f();
        stored.setStatus(2);

        dao.d(stored);
        dao.d(event(1, "close"));

        List<Event> all = dao.a();
        assertEquals(2, all.size());
        assertEquals(Integer.valueOf(2), dao.q().a(e.a("id", stored.getId())).f().getStatus());
    }

    @Test
    public void builderConditionsLimitAndBulkOperationsTakeValuesAsParameters() throws Exception {
        dao.b(event(1, "a"), event(1, "b'); DROP TABLE Event; --"), event(2, "c"), event(3, "d"));

        assertEquals(2, dao.q().a(e.a("status", 1)).e().size());
        assertEquals(1, dao.q().a(1).a(e.a("status", 1)).e().size());
        assertEquals(3, dao.q().a(e.a(e.b("status"), e.c("insertTime", 1000L), e.b("action"), e.g("status", 3))).e().size());

        dao.r().a(e.a("status", 1)).a("status", 3).f();
        assertEquals(3, dao.q().a(e.a("status", 3)).e().size());

        dao.b();
        assertEquals(0, dao.a().size());
    }
}
