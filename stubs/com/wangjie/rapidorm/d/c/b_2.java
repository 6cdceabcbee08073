// Stand-in for RapidORM's BaseDaoImpl (com.wangjie.rapidorm, obfuscated names kept): rows of one entity class through its TableConfig, in SQLite.
package com.wangjie.rapidorm.d.c;

import com.wangjie.rapidorm.d.e.a.DeleteBuilder;
import com.wangjie.rapidorm.d.e.a.QueryBuilder;
import com.wangjie.rapidorm.d.e.a.UpdateBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class b_2<T> implements a_2<T> {
    protected final Class<T> clazz;
    private final com.wangjie.rapidorm.d.b.b_2 connection;

    public b_2(Class<T> clazz, com.wangjie.rapidorm.d.b.b_2 connection) {
        this.clazz = clazz;
        this.connection = connection;
    }

    protected com.wangjie.rapidorm.d.b.b_2 getConnection() {
        if (connection == null) {
            throw new IllegalStateException("no RapidORM connection for " + clazz.getName());
        }
        return connection;
    }

    protected com.wangjie.rapidorm.d.a.b_2<T> getTableConfig() {
        return getConnection().getTableConfig(clazz);
    }

    protected com.wangjie.rapidorm.d.d.a.b_2 getDatabase() {
        return getConnection().getDatabase();
    }

    @Override
    public void a(T model) throws Exception {
        insert(getTableConfig(), getDatabase(), model, false);
    }

    @Override
    public List<T> a() throws Exception {
        return q().e();
    }

    @Override
    public void a(Collection<T> models) throws Exception {
        final com.wangjie.rapidorm.d.a.b_2<T> config = getTableConfig();
        com.wangjie.rapidorm.d.d.a.b_2 db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : models) {
                delete(config, db, model);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void a(T... models) throws Exception {
        a(Arrays.asList(models));
    }

    @Override
    public void b() throws Exception {
        o().b();
    }

    @Override
    public void b(Collection<T> models) throws Exception {
        com.wangjie.rapidorm.d.a.b_2<T> config = getTableConfig();
        com.wangjie.rapidorm.d.d.a.b_2 db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : models) {
                insert(config, db, model, false);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void b(T... models) throws Exception {
        b(Arrays.asList(models));
    }

    @Override
    public void c(T model) throws Exception {
        com.wangjie.rapidorm.d.a.b_2<T> config = getTableConfig();
        requirePk(config);
        com.wangjie.rapidorm.d.d.c.b_2 statement = getDatabase().compileStatement(config.getUpdateSql());
        try {
            config.bindPkArgs(model, statement, config.bindUpdateArgs(model, statement, 0));
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    @Override
    public void d(T model) throws Exception {
        com.wangjie.rapidorm.d.a.b_2<T> config = getTableConfig();
        com.wangjie.rapidorm.d.d.a.b_2 db = getDatabase();
        if (config.getPkColumnConfigs().isEmpty() || !exists(config, db, model)) {
            // insertOrUpdate: a row another caller stored under the key since the check is replaced
            insert(config, db, model, true);
        } else {
            c(model);
        }
    }

    @Override
    public boolean e(T model) throws Exception {
        return delete(getTableConfig(), getDatabase(), model);
    }

    /** deleteBuilder. */
    public DeleteBuilder<T> o() {
        return new DeleteBuilder<>(getTableConfig(), getDatabase());
    }

    /** queryBuilder. */
    public QueryBuilder<T> q() {
        return new QueryBuilder<>(getTableConfig(), getDatabase());
    }

    /** updateBuilder. */
    public UpdateBuilder<T> r() {
        return new UpdateBuilder<>(getTableConfig(), getDatabase());
    }

    private static <T> void insert(com.wangjie.rapidorm.d.a.b_2<T> config, com.wangjie.rapidorm.d.d.a.b_2 db, T model, boolean orReplace) throws Exception {
        com.wangjie.rapidorm.d.d.c.b_2 statement = db.compileStatement(config.getInsertSql(orReplace));
        try {
            config.bindInsertArgs(model, statement, 0);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    private static <T> boolean delete(com.wangjie.rapidorm.d.a.b_2<T> config, com.wangjie.rapidorm.d.d.a.b_2 db, T model) throws Exception {
        requirePk(config);
        com.wangjie.rapidorm.d.d.c.b_2 statement = db.compileStatement(config.getDeleteSql());
        try {
            config.bindPkArgs(model, statement, 0);
            return statement.executeUpdateDelete() > 0;
        } finally {
            statement.close();
        }
    }

    private static <T> boolean exists(com.wangjie.rapidorm.d.a.b_2<T> config, com.wangjie.rapidorm.d.d.a.b_2 db, T model) throws Exception {
        com.wangjie.rapidorm.d.d.c.b_2 statement = db.compileStatement(config.getCountByPkSql());
        try {
            config.bindPkArgs(model, statement, 0);
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    private static void requirePk(com.wangjie.rapidorm.d.a.b_2<?> config) {
        if (config.getPkColumnConfigs().isEmpty()) {
            throw new IllegalStateException("table " + config.getTableName() + " has no primary key");
        }
    }
}
