// Stand-in for RapidORM's Where builder (com.wangjie.rapidorm, obfuscated name kept): a condition with its values kept apart as parameters.
package com.wangjie.rapidorm.d.e.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e {
    final String sql;
    final List<Object> args;

    private e(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args;
    }

    private static e compare(String column, String operator, Object value) {
        return new e("`" + column + "`" + operator + "?", Collections.singletonList(value));
    }

    /** column = value. */
    public static e a(String column, Object value) {
        return compare(column, "=", value);
    }

    /** All the conditions (AND). */
    public static e a(e... wheres) {
        StringBuilder sql = new StringBuilder("(");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < wheres.length; i++) {
            sql.append(i == 0 ? "" : " AND ").append(wheres[i].sql);
            args.addAll(wheres[i].args);
        }
        return new e(sql.append(")").toString(), args);
    }

    /** column IS NOT NULL. */
    public static e b(String column) {
        return new e("`" + column + "` IS NOT NULL", Collections.emptyList());
    }

    /** column <= value. */
    public static e c(String column, long value) {
        return compare(column, "<=", value);
    }

    /** column != value. */
    public static e g(String column, int value) {
        return compare(column, "!=", value);
    }

    String[] argStrings() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = toSqlValue(args.get(i));
        }
        return strings;
    }

    static String toSqlValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return value == null ? null : String.valueOf(value);
    }
}
