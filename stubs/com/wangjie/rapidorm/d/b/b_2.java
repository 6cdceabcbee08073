// Stand-in for RapidORM's RapidORMConnection (com.wangjie.rapidorm, obfuscated name kept): one database under a symbol, with its table configs.
package com.wangjie.rapidorm.d.b;

import java.util.concurrent.ConcurrentHashMap;

public abstract class b_2<H extends com.wangjie.rapidorm.d.d.b.b_2> {
    private final ConcurrentHashMap<Class, com.wangjie.rapidorm.d.a.b_2> tableConfigs = new ConcurrentHashMap<>();
    private final a_2 processor = new a_2(tableConfigs.values());
    private H openHelper;
    private String databaseName;

    public b_2(String symbol) {
        c_2.a().register(symbol, this);
    }

    /** Makes the open helper of the named database. */
    protected abstract H a(String databaseName);

    /** Puts the table config of every entity class into the map. */
    protected abstract void a(ConcurrentHashMap<Class, com.wangjie.rapidorm.d.a.b_2> tableConfigs);

    /** Opens (or reopens) the named database; false when it cannot be opened. */
    public synchronized boolean b(String databaseName) {
        if (openHelper != null) {
            openHelper.close();
        }
        tableConfigs.clear();
        a(tableConfigs);
        this.databaseName = databaseName;
        openHelper = a(databaseName);
        try {
            openHelper.getWritableDatabase();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Reopens the last database. */
    public boolean b() {
        return databaseName != null && b(databaseName);
    }

    /** The processor that creates and drops this connection's tables. */
    public a_2 a() {
        return processor;
    }

    public synchronized com.wangjie.rapidorm.d.d.a.b_2 getDatabase() {
        if (openHelper == null) {
            throw new IllegalStateException("database not opened: call b(databaseName) first");
        }
        return openHelper.getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public <T> com.wangjie.rapidorm.d.a.b_2<T> getTableConfig(Class<T> clazz) {
        com.wangjie.rapidorm.d.a.b_2<T> config = tableConfigs.get(clazz);
        if (config == null) {
            throw new IllegalStateException("no table config registered for " + clazz.getName());
        }
        return config;
    }
}
