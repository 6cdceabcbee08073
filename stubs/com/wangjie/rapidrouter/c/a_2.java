// Stand-in for RapidRouter's RapidRouter (com.wangjie.rapidrouter, obfuscated name kept): resolves a link through the route tables and opens its target with the link's parameters as extras.
package com.wangjie.rapidrouter.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final String TAG = "RapidRouter";

    private static com.wangjie.rapidrouter.c.d.b_2 config;
    private static HashMap<String, com.wangjie.rapidrouter.c.g.b_2> simpleRoutes;
    private static HashMap<String, com.wangjie.rapidrouter.c.g.b_2> regRoutes;

    private final Context context;
    private String uri;
    private RouterGoCallback callback;

    private a_2(Context context) {
        this.context = context;
    }

    /** init: the route tables and strategies used from now on. */
    public static synchronized void a(com.wangjie.rapidrouter.c.d.b_2 routerConfig) {
        config = routerConfig;
        simpleRoutes = new HashMap<>();
        regRoutes = new HashMap<>();
        com.wangjie.rapidrouter.c.b_2[] mappings = routerConfig.b();
        if (mappings != null) {
            for (com.wangjie.rapidrouter.c.b_2 mapping : mappings) {
                mapping.b(simpleRoutes);
                mapping.a(regRoutes);
            }
        }
    }

    /** with. */
    public static a_2 a(Context context) {
        return new a_2(context);
    }

    /** uri. */
    public a_2 a(String uri) {
        this.uri = uri;
        return this;
    }

    /** goCallback: the callback opens the target instead of the strategies. */
    public a_2 a(RouterGoCallback callback) {
        this.callback = callback;
        return this;
    }

    /** go: false when the link resolves to no route. */
    public boolean c() {
        com.wangjie.rapidrouter.c.g.b_2 target = uri == null ? null : find(stripQuery(uri));
        if (target == null) {
            Log.w(TAG, "no route for " + uri);
            return false;
        }
        Intent intent = new Intent(context, target.getTargetClass());
        putExtras(intent, Uri.parse(uri), target.getParams());
        RouterStuff stuff = new RouterStuff(context, uri, intent);
        if (callback != null) {
            callback.onGo(stuff);
            return true;
        }
        com.wangjie.rapidrouter.c.f.b_2[] strategies = config.a();
        if (strategies != null) {
            for (com.wangjie.rapidrouter.c.f.b_2 strategy : strategies) {
                if (strategy.handles(target.getTargetClass())) {
                    strategy.go(stuff);
                    return true;
                }
            }
        }
        Log.w(TAG, "no strategy opens " + target.getTargetClass().getName());
        return false;
    }

    private static synchronized com.wangjie.rapidrouter.c.g.b_2 find(String key) {
        if (config == null) {
            throw new IllegalStateException("RapidRouter is not initialised");
        }
        com.wangjie.rapidrouter.c.g.b_2 target = simpleRoutes.get(key);
        if (target != null) {
            return target;
        }
        for (Map.Entry<String, com.wangjie.rapidrouter.c.g.b_2> entry : regRoutes.entrySet()) {
            if (key.matches(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static String stripQuery(String link) {
        int end = link.length();
        int query = link.indexOf('?');
        int fragment = link.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return link.substring(0, end);
    }

    /** Each query parameter becomes an extra of its declared type, else a String. */
    private static void putExtras(Intent intent, Uri uri, HashMap<String, Class> types) {
        if (!uri.isHierarchical()) {
            return;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            Class type = types == null ? null : types.get(name);
            try {
                if (type == Integer.class || type == int.class) {
                    intent.putExtra(name, Integer.parseInt(value.trim()));
                } else if (type == Long.class || type == long.class) {
                    intent.putExtra(name, Long.parseLong(value.trim()));
                } else if (type == Boolean.class || type == boolean.class) {
                    intent.putExtra(name, Boolean.parseBoolean(value.trim()));
                } else if (type == Double.class || type == double.class) {
                    intent.putExtra(name, Double.parseDouble(value.trim()));
                } else if (type == Float.class || type == float.class) {
                    intent.putExtra(name, Float.parseFloat(value.trim()));
                } else {
                    intent.putExtra(name, value);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "parameter " + name + "=" + value + " is not a " + type.getSimpleName() + "; left out");
            }
        }
    }
}
