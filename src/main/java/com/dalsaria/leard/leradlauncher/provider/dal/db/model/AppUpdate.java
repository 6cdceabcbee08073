package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * An app with an update, keyed by package name; rows of the app_update table.
 */
@c_2(name = "app_update")
public class AppUpdate implements Serializable {

    @a_2(name = "package_name", primaryKey = true)
    public String packageName;

    @a_2(name = "app_name")
    public String appName;

    @a_2(name = "is_system_app")
    public Boolean isSystemApp = false;

    public AppUpdate() {
    }

    @Override
    public String toString() {
        return "AppUpdate{" +
                "packageName='" + packageName + '\'' +
                ", appName='" + appName + '\'' +
                ", isSystemApp=" + isSystemApp +
                '}';
    }
}
