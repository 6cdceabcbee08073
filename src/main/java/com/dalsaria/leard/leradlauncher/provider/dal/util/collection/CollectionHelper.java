/*
 * Null-tolerant static helpers for collections: emptiness and index checks, safe positional
 * lookup, removal by predicate, and iteration with optional type filtering and position counting.
 * A null collection is treated as empty, so methods do nothing, return false or return the default
 * instead of throwing. Predicates are Converter<T, Boolean> and callbacks are Consumer2 or
 * PairConsumer, each called once per visited item in iteration order.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util.collection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.xfunc.func.Consumer2;
import com.dalsaria.xfunc.func.Converter;
import com.dalsaria.xfunc.func.PairConsumer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 集合工具包
 */
@SuppressWarnings({"unchecked"})
public final class CollectionHelper {

    private CollectionHelper() {
    }

    // A null collection counts as empty; CollectionFinder relies on this for its early null
    // returns.
    public static boolean isEmpty(@Nullable Collection values) {
        return (values == null || values.size() == 0);
    }

    //删除指定条件的元素
    public static <T> void removeIf(@Nullable Collection<T> values,
                                    @NonNull Converter<T, Boolean> predicate) {
        if (values != null) {

            // Removing through the iterator, not the collection, keeps the loop valid while items
            // are deleted; the collection's iterator must support remove.
            Iterator<T> iterator = values.iterator();
            while (iterator.hasNext()) {
                T value = iterator.next();
                Boolean result = predicate.convert(value);

                // The Boolean is unboxed here, so a predicate that returns null throws
                // NullPointerException.
                if (result) {
                    iterator.remove();
                }
            }
        }
    }

    //是否合法索引
    public static boolean isValidIndex(@Nullable Collection values, int index) {
        if (values == null) {
            return false;
        }
        // The valid range is 0 to size - 1: for a size of 3, both -1 and 3 are rejected.
        return (index >= 0 && index < values.size());
    }

    //获取索引在指定位置的元素，没有则为默认值
    public static <T> T getOrDefault(@Nullable List<T> values, int index, @Nullable T defaultValue) {
        // getOrDefault([x, y], 5, z) returns z, but an in-range slot holding null returns null,
        // not the default.
        return isValidIndex(values, index)
                ? values.get(index)
                : defaultValue;
    }

    //获取索引所在位置的元素，没有则为空（null）
    public static <T> T getAt(@Nullable List<T> values, int index) {
        // A null result can mean either an out-of-range index or a stored null.
        return getOrDefault(values, index, null);
    }

    //循环遍历
    public static <T> void forEach(@Nullable Collection<T> values,
                                   @NonNull Consumer2<T> consumer) {
        if (values != null) {
            for (T value : values) {
                consumer.accept(value);
            }
        }
    }

    //循环遍历指定的类型元素
    public static <T, TS> void forEachOfType(@Nullable Collection<T> values,
                                             Class<TS> type,
                                             @NonNull Consumer2<TS> consumer) {
        if (values != null) {
            for (T value : values) {
                // Null items are skipped and subclasses of type are accepted, since
                // isAssignableFrom checks the runtime class.
                if (value != null && type.isAssignableFrom(value.getClass())) {
                    consumer.accept(type.cast(value));
                }
            }
        }
    }

    //循环遍历（带索引）
    public static <T> void forEachIndexed(@Nullable Collection<T> values,
                                          @NonNull PairConsumer<Integer, T> consumer) {
        if (values != null) {
            int index = 0;
            for (T value : values) {
                consumer.accept(index, value);
                ++index;
            }
        }
    }

    //循环遍历指定的类型元素（带索引）
    public static <T, TS> void forEachIndexedOfType(@Nullable Collection<T> values,
                                                    Class<TS> type,
                                                    @NonNull PairConsumer<Integer, TS> consumer) {
        if (values != null) {
            int index = 0;
            for (T value : values) {

                if (value != null && type.isAssignableFrom(value.getClass())) {
                    TS target = type.cast(value);
                    consumer.accept(index, target);
                }

                // The index advances for skipped items as well, so the consumer sees original
                // positions: [1, "a", 2] filtered to Integer gives indices 0 and 2.
                ++index;
            }
        }
    }

    //删除第一个匹配的元素
    public static <T> void removeFirstMatch(@Nullable Collection<T> values,
                                            @NonNull Converter<T, Boolean> predicate) {
        if (values != null) {
            Iterator<T> iterator = values.iterator();
            while (iterator.hasNext()) {
                T value = iterator.next();
                Boolean result = predicate.convert(value);
                if (result) {
                    iterator.remove();
                    // Only the first match is removed; later items that also match stay in the
                    // collection.
                    break;
                }
            }
        }
    }


}
