/*
 * One-method contract for removing events; EventDeleter's version posts its work to the executor.
 */
package com.dalsaria.alps.core.delete;

/**
 * 删除器
 */

public interface Deleter {
    void delete();
}
