/*
 * Wraps a ConvenientKeyMajorFunctionBean in the VM base and adds a priority that callers set and
 * read. The priority holds -1 until setPriority is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ConvenientKeyMajorFunctionBean;

public class ConvenientKeyMajorFunctionBeanVM extends VM<ConvenientKeyMajorFunctionBean> {

    /**
     * Boxed, so setPriority(null) is stored as is and getPriority then returns null.
     */
    private Integer priority = -1;

    public ConvenientKeyMajorFunctionBeanVM(@NonNull ConvenientKeyMajorFunctionBean data) {
        super(data);
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

}
