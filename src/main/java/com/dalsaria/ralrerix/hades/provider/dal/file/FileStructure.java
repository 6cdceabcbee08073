package com.dalsaria.ralrerix.hades.provider.dal.file;

/**
 * The kinds of cache file FileManager hands out (hades names none of its own).
 */
public enum FileStructure {
}
