/*
 * Static search helpers that test a fixed key element against each item of a collection through a
 * caller-supplied Matcher. The filter methods collect every match, while the find methods stop at
 * the first or the last match. The WithIndex methods pair each hit with its zero-based position in
 * iteration order in an XPair. The ByType methods first skip null items and items not assignable
 * to a given class. Every method returns null without consulting the matcher when the key is null
 * or the collection is null or empty, using CollectionHelper.isEmpty for that check.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util.collection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.xfunc.XPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionFinder {

    /**
     * Only static methods are offered; the private constructor prevents instances.
     */
    private CollectionFinder() {
    }

    //过滤元素
    @Nullable
    public static <E, T> List<T> filter(@Nullable E element, @Nullable Collection<T> values, @NonNull Matcher<E, T> matcher) {
        // A null result means no search was done; an empty list means the search ran and nothing
        // matched, so callers must handle both.
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }
        List<T> list = new ArrayList<T>();
        for (T t : values) {
            if (matcher.test(element, t)) {
                list.add(t);
            }
        }
        return list;
    }

    //过滤元素, Pair<Index, T>
    @Nullable
    public static <E, T> List<XPair<Integer, T>> filterWithIndex(@Nullable E element, @Nullable Collection<T> values, @NonNull Matcher<E, T> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }
        List<XPair<Integer, T>> list = new ArrayList<XPair<Integer, T>>();
        // The index counts every item in iteration order, matched or not, so for [a, b, c] with
        // only c matching the result is [(2, c)]; for a non-List collection this is the iterator's
        // position.
        int index = 0;
        for (T t : values) {
            if (matcher.test(element, t)) {
                list.add(new XPair<Integer, T>(index, t));
            }
            index++;
        }
        return list;
    }

    //过滤指定的类型元素
    public static <E, T, TS> List<TS> filterByType(E element, Class<TS> sourceType, @Nullable Collection<T> values, @NonNull Matcher<E, TS> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }
        List<TS> list = new ArrayList<TS>();
        for (T t : values) {
            // isAssignableFrom also accepts subclasses, so with sourceType Number both Integer and
            // Double items are passed to the matcher; nulls are dropped before the class check.
            if (t != null && sourceType.isAssignableFrom(t.getClass())) {
                TS ts = sourceType.cast(t);
                if (matcher.test(element, ts)) {
                    list.add(ts);
                }
            }
        }
        return list;
    }

    //过滤类型Index对
    @Nullable
    public static <E, T, TS> List<XPair<Integer, TS>> filterByTypeWithIndex(@Nullable E element, Class<TS> sourceType, @Nullable Collection<T> values, @NonNull Matcher<E, TS> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }
        List<XPair<Integer, TS>> list = new ArrayList<XPair<Integer, TS>>();
        int index = 0;
        for (T t : values) {
            if (t != null && sourceType.isAssignableFrom(t.getClass())) {
                TS ts = sourceType.cast(t);
                if (matcher.test(element, ts)) {
                    list.add(new XPair<Integer, TS>(index, ts));
                }
            }
            // The index advances for skipped items too, so positions refer to the original
            // collection: for [1, "a", 2] filtered to Integer the pairs carry 0 and 2.
            index++;
        }
        return list;
    }

    //查找首个元素
    @Nullable
    public static <E, T> T findFirst(@Nullable E element, @Nullable Collection<T> values, @NonNull Matcher<E, T> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }

        // Stays null unless a match is found, so a null return covers both no match and a matching
        // null item.
        T value = null;
        for (T t : values) {
            if (matcher.test(element, t)) {
                value = t;
                break;
            }
        }

        return value;
    }

    //查找第一个元素, Pair<Index,Element>
    @Nullable
    public static <E, T> XPair<Integer, T> findFirstWithIndex(@Nullable E element, @Nullable Collection<T> values, @NonNull Matcher<E, T> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }

        // When the loop breaks, index equals the number of items passed over before the match,
        // which is the match's position.
        int index = 0;
        T value = null;
        for (T t : values) {
            if (matcher.test(element, t)) {
                value = t;
                break;
            }
            index++;
        }
        // A pair is built only for a non-null matched value, so a null return means no non-null
        // item matched.
        return (value == null) ? null : new XPair<Integer, T>(index, value);
    }

    //查找最后一个元素
    @Nullable
    public static <E, T> T findLast(@Nullable E element, @Nullable List<T> values, @NonNull Matcher<E, T> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }

        // Walking from size - 1 down to 0 makes the highest-index match win, which is why these
        // methods take a List with get(i) rather than any Collection.
        for (int i = values.size() - 1; i >= 0; --i) {
            T value = values.get(i);
            if (matcher.test(element, value)) {
                return value;
            }
        }
        return null;
    }

    //查找最后一个元素, Pair<Index,Element>
    @Nullable
    public static <E, T> XPair<Integer, T> findLastWithIndex(@Nullable E element, @Nullable List<T> values, @NonNull Matcher<E, T> matcher) {
        if (element == null || CollectionHelper.isEmpty(values)) {
            return null;
        }

        T value = null;
        // -1 is never returned, because a pair is created only after index has been set from i.
        int index = -1;

        for (int i = values.size() - 1; i >= 0; --i) {
            T current = values.get(i);
            if (matcher.test(element, current)) {
                value = current;
                index = i;
                break;
            }
        }

        return (value == null) ? null : new XPair<Integer, T>(index, value);

    }

    //匹配者接口
    public interface Matcher<E, T> {
        //测试函数
        boolean test(E element, T target);
    }
}
