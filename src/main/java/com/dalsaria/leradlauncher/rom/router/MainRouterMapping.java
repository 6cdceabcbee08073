package com.dalsaria.leradlauncher.rom.router;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.c.f.c_2;
import com.wangjie.rapidrouter.c.f.d;

/**
 * 注解形式配置
 */
@com.wangjie.rapidrouter.b.a.a_2(mappingName = "MainRouterMapping")
public class MainRouterMapping implements com.wangjie.rapidrouter.c.d.b_2 {
    
    /**
     * Returns new instances of d and c_2 on every call.
     */
    @Override
    @NonNull
    public com.wangjie.rapidrouter.c.f.b_2[] a() {
        return new com.wangjie.rapidrouter.c.f.b_2[]{
            new d(),
            new c_2()
        };
    }

    @Nullable
    @Override
    public com.wangjie.rapidrouter.c.b_2[] b() {
        // Registers DbRouteMapping, whose b() fills the route table.
        return new com.wangjie.rapidrouter.c.b_2[]{
            new DbRouteMapping()
        };
    }
}
