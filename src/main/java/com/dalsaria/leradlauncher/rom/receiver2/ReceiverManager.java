/*
 * Keeps one process-wide map of broadcast receivers keyed by each receiver's getActions value and
 * registers or unregisters them with a Context, one at a time or all together. add and
 * putOrReplace only store receivers for a later registerAll, while register stores and registers
 * at once. Interceptors are attached to stored receivers by the same key. Registration is tracked
 * only through this map, so clear forgets receivers without unregistering them.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.dalsaria.leradlauncher.rom.common.util.receiver.base.BaseActionReceiver;
import com.dalsaria.leradlauncher.rom.common.util.receiver.base.ReceiverInterceptor;

public final class ReceiverManager {

    private ConcurrentHashMap<String, BaseActionReceiver> receivers = new ConcurrentHashMap<>();

    public static synchronized ReceiverManager getInstance() {
        // The holder class is loaded on first access, which creates the single instance lazily.
        return ReceiverManagerHolder.INSTANCE;
    }

    /**
     * 批量注册广播
     *
     * @param context 上下文
     */
    public void registerAll(Context context) {
        Iterator<Map.Entry<String, BaseActionReceiver>> iterator = receivers.entrySet().iterator();
        Map.Entry<String, BaseActionReceiver> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            // Every stored entry is registered with its own filter, whether or not it was
            // registered before.
            context.registerReceiver(entry.getValue(), entry.getValue().getFilter());
        }
    }

    /**
     * 批量注销广播
     *
     * @param context 上下文
     */
    public void unregisterAll(Context context) {
        Iterator<Map.Entry<String, BaseActionReceiver>> iterator = receivers.entrySet().iterator();
        while (iterator.hasNext()) {
            context.unregisterReceiver(iterator.next().getValue());
        }
        receivers.clear();
        // The map stays empty and usable afterwards, so this singleton can register receivers
        // again.
        receivers = new ConcurrentHashMap<>();
    }

    /**
     * 注销指定广播并删除其信息
     *
     * @param context  上下文
     * @param receiver 广播
     */
    public ReceiverManager unregister(Context context, BaseActionReceiver receiver) {
        // When the key is absent, for example after clear, the Context is not asked to unregister
        // anything.
        if (receivers.containsKey(receiver.getActions())) {
            context.unregisterReceiver(receiver);
            receivers.remove(receiver.getActions());
        }
        return this;
    }

    /**
     * 清空所有
     */
    public ReceiverManager clear() {
        // Receivers stay registered with any Context; only the map forgets them, so unregisterAll
        // can no longer reach them.
        receivers.clear();
        return this;
    }

    /**
     * 注册指定广播
     *
     * @param receiver 广播
     */
    public ReceiverManager register(Context context, BaseActionReceiver receiver) {
        // A receiver whose key is already present is neither stored nor registered again, so
        // repeat calls do nothing.
        if (!receivers.containsKey(receiver.getActions())) {
            receivers.put(receiver.getActions(), receiver);
            context.registerReceiver(receiver, receiver.getFilter());
        }
        return this;
    }

    public ReceiverManager putOrReplace(BaseActionReceiver receiver) {
        if (receivers.containsKey(receiver.getActions())) {
            receivers.replace(receiver.getActions(), receiver);
        } else {
            receivers.put(receiver.getActions(), receiver);
        }
        return this;
    }


    public ReceiverManager add(BaseActionReceiver receiver) {
        if (receiver != null) {
            // A null receiver is ignored; an existing entry with the same key is overwritten,
            // ending the same way as putOrReplace.
            receivers.put(receiver.getActions(), receiver);
        }
        return this;
    }

    /**
     * 设置代理
     *
     * @param interceptor 代理
     */
    public ReceiverManager dispatch(ReceiverInterceptor interceptor) {
        if (interceptor == null || interceptor.getActions() == null) {
            throw new NullPointerException("parameters is must not be null");
        }
        // Only a receiver already stored under the interceptor's key receives it; otherwise the
        // call has no effect.
        if (receivers.containsKey(interceptor.getActions())) {
            receivers.get(interceptor.getActions()).setInterceptor(interceptor);
        }
        return this;
    }

    /**
     * 通过标识设置代理
     *
     * @param identity    分发标识
     * @param interceptor 代理
     */
    public ReceiverManager dispatchById(String identity, ReceiverInterceptor interceptor) {

        if (identity == null) {
            throw new NullPointerException("identity must not be null");
        }

        // Unlike dispatch, the interceptor itself may be null here and is passed on to
        // setInterceptor unchanged.
        if (receivers.containsKey(identity)) {
            receivers.get(identity).setInterceptor(interceptor);
        }
        return this;
    }


    public ReceiverManager dispatchTo(BaseActionReceiver receiver, ReceiverInterceptor interceptor) {
        return this;
    }

    private static class ReceiverManagerHolder {
        private static ReceiverManager INSTANCE = new ReceiverManager();
    }
}
