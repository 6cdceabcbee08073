/*
 * Contract for a unit of work that callers start by calling execute().
 */
package com.dalsaria.alps.device.base;

public interface Task {

    void execute();
}
