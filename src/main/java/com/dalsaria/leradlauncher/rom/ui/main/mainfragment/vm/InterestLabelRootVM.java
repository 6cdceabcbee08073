/*
 * A view model over an InterestLabelRoot that turns the root's string list into item view models
 * once, through buildItemVMs, and exposes them.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class InterestLabelRootVM extends VM<InterestLabelRoot> {
    private static final String TAG = InterestLabelRootVM.class.getSimpleName();
    private List<InterestLabelItemVM> itemVMList;

    public InterestLabelRootVM(@NonNull InterestLabelRoot model) {
        super(model);
    }

    /**
     * The list is created before the null check, so a null model list leaves it empty and later
     * calls do not retry; strings that fail the cast or the converter are skipped.
     */
    public <T, V extends InterestLabelItemVM> void buildItemVMs(Class<T> classz, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            itemVMList = new ArrayList<>();
            List<String> array = getModel().getList();
            if (null == array) {
                return;
            }
            for (String item : array) {
                try {
                    itemVMList.add(converter.convert(classz.cast(item)));
                } catch (Throwable t) {
                    // items of another type are skipped
                }
            }
        }
    }

    /**
     * Null until buildItemVMs has run.
     */
    public List<InterestLabelItemVM> getItemVMList() {
        return itemVMList;
    }

}
