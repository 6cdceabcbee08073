package com.dalsaria.carpo.paulwalker;

import android.text.TextUtils;

import com.dalsaria.carpo.paulwalker.bean.BaseTaskBean;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks in the order they were added; the first one is the head that runs. A key matches a task
 * by its task id (null matches a null id), or by its package name or, for an install, its file
 * path. A tag matches by task id or package name. Results arrive on worker threads, so every
 * method is synchronized.
 */
public class TaskMap<T extends BaseTaskBean> implements TaskQueue<T> {

    private final List<T> tasks = new ArrayList<>();

    private static boolean matchesKey(BaseTaskBean task, String key) {
        if (TextUtils.equals(key, task.getTaskId())) {
            return true;
        }
        if (key == null) {
            return false;
        }
        return key.equals(task.getPackageName())
                || (task instanceof InstallTaskBean && key.equals(((InstallTaskBean) task).getFilePath()));
    }

    @Override
    public synchronized T getFirst() {
        return tasks.isEmpty() ? null : tasks.get(0);
    }

    @Override
    public synchronized T getByKey(String key) {
        for (T task : tasks) {
            if (matchesKey(task, key)) {
                return task;
            }
        }
        return null;
    }

    @Override
    public synchronized void removeByKey(String key) {
        T task = getByKey(key);
        if (task != null) {
            tasks.remove(task);
        }
    }

    @Override
    public synchronized void remove(T task) {
        tasks.remove(task);
    }

    @Override
    public synchronized void add(T task) {
        if (task != null) {
            tasks.add(task);
        }
    }

    @Override
    public synchronized boolean isEmpty() {
        return tasks.isEmpty();
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return getByKey(key) != null;
    }

    @Override
    public synchronized T getByTag(String taskTag) {
        if (TextUtils.isEmpty(taskTag)) {
            return null;
        }
        for (T task : tasks) {
            if (taskTag.equals(task.getTaskId()) || taskTag.equals(task.getPackageName())) {
                return task;
            }
        }
        return null;
    }
}
