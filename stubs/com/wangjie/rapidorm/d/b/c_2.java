// Stand-in for RapidORM's RapidORMManager (com.wangjie.rapidorm, obfuscated name kept): connections by symbol.
package com.wangjie.rapidorm.d.b;

import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private final ConcurrentHashMap<String, b_2> connections = new ConcurrentHashMap<>();

    /** getInstance. */
    public static c_2 a() {
        return INSTANCE;
    }

    /** The connection made under this symbol, or null when there is none yet. */
    public b_2 a(String symbol) {
        return symbol == null ? null : connections.get(symbol);
    }

    void register(String symbol, b_2 connection) {
        connections.put(symbol, connection);
    }
}
