package com.dalsaria.leard.leradlauncher.provider.support.bus;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The program's one event bus: {@link #post(Object)} hands an event to every stream registered for its type.
 * The program reaches the bus and its calls under several names.
 */
public final class EventBus {

    private static final String TAG = "EventBus";
    private static final EventBus INSTANCE = new EventBus();
    private static volatile boolean debug;

    private final List<EventBus2<?>> streams = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static void init(boolean isDebug) {
        debug = isDebug;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus get() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        if (debug) {
            Log.d(TAG, "post " + event);
        }
        for (EventBus2<?> stream : streams) {
            if (stream.accepts(event)) {
                stream.deliver(event);
            }
        }
    }

    public <T> EventBus2<T> register(Class<T> type) {
        EventBus2<T> stream = new EventBus2<>(type);
        streams.add(stream);
        return stream;
    }

    public <T> EventBus2<T> observe(Class<T> type) {
        return register(type);
    }

    public <T> EventBus2<T> obtain(Class<T> type) {
        return register(type);
    }

    public <T> EventBus2<T> getBus(Class<T> type) {
        return register(type);
    }

    public void unregister(Class<?> type, EventBus2<?> stream) {
        streams.remove(stream);
    }

    public void unobserve(Class<?> type, EventBus2<?> stream) {
        unregister(type, stream);
    }

    public void release(Class<?> type, EventBus2<?> stream) {
        unregister(type, stream);
    }
}
