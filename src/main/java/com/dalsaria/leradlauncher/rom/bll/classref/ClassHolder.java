/*
 * Wraps a single Class reference, set once in the constructor and read back through getClazz.
 */
package com.dalsaria.leradlauncher.rom.bll.classref;

public class ClassHolder {

    private Class clazz;

    public ClassHolder(Class clazz) {
        this.clazz = clazz;
    }

    public Class getClazz() {
        return clazz;
    }
}
