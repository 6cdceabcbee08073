/*
 * Adapts one comment-section entry for display: getViewType picks a row type from the model's
 * runtime class, and the two label getters expose an AppDetailEvaluate model's labels, either cast
 * to a caller-chosen type or converted into per-label objects. Each getter builds its list the
 * first time it finds a non-null label list and caches it in its own field, so later calls return
 * that same list and ignore any new class or converter arguments.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for one comment-section entry. The model is either an AppDetailEvaluate or another
 * AppDetailEvaluateBase, and getViewType tells the two apart.
 */
public class AppDetailCommentVM extends VM<AppDetailEvaluateBase> {

    public final String TAG = AppDetailCommentVM.class.getSimpleName();

    /**
     * Cache for getLabelItems; it stays null when the model is not an AppDetailEvaluate or has no
     * label list, so those cases return null rather than an empty list.
     */
    private List labelItemList;
    private List labelItemVMList;

    public static final int TYPE_EVALUATE = 0;
    public static final int TYPE_DETAILS = 1;


    public AppDetailCommentVM(@NonNull AppDetailEvaluateBase model) {
        super(model);
    }

    public <T> List<T> getLabelItems(Class<T> tClass) {
        if (getModel() instanceof AppDetailEvaluate) {
            if (labelItemList == null) {

                List labelList = ((AppDetailEvaluate) getModel()).getLabelList();
                if (labelList != null) {
                    labelItemList = new ArrayList<>();
                    for (Object object : labelList) {
                        // A label that is not a T makes tClass.cast throw ClassCastException.
                        labelItemList.add(tClass.cast(object));
                    }
                }
            }
        }
        return labelItemList;
    }

    /**
     * Any model that is not an AppDetailEvaluate, AppDetailEvaluateDetails or otherwise, yields
     * TYPE_DETAILS.
     */
    @Override
    public int getViewType() {
        if (getModel() instanceof AppDetailEvaluate) {
            return TYPE_EVALUATE;
        }

        if (getModel() instanceof AppDetailEvaluateDetails) {
        }

        return TYPE_DETAILS;
    }

    public <T, V> List<V> getLabelItemVMs(Class<T> tClass, Converter<T, V> converter) {
        if (getModel() instanceof AppDetailEvaluate) {
            // Kept apart from labelItemList, so calling getLabelItems first does not fill this
            // cache.
            if (labelItemVMList == null) {

                List<AppDetialEvaluateLabel> labelList = ((AppDetailEvaluate) getModel()).getLabelList();
                if (labelList != null) {
                    labelItemVMList = new ArrayList<>();
                    for (Object object : labelList) {
                        // Labels are cast and then converted in list order, so view model i
                        // belongs to label i.
                        labelItemVMList.add(converter.convert(tClass.cast(object)));
                    }
                }
            }
        }
        return labelItemVMList;
    }
}
