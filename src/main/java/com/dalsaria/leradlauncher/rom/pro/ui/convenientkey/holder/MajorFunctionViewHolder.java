/*
 * Holder for one tile of the major-function grid. It creates a MajorFunctionItemView as its item
 * view and registers itself as that view's click listener. On bind it looks up the view model at
 * the row's source position in the shared LazyAdapter and shows its icon and name. A click looks
 * up the current source position the same way and passes the model and the clicked view to the
 * OnMajorFunctionClickListener given to setOnActionListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class MajorFunctionViewHolder extends LazyViewHolder implements View.OnClickListener {

    private MajorFunctionItemView functionView;
    private LazyAdapter<ConvenientKeyMajorFunctionBeanVM> adapter;

    private OnMajorFunctionClickListener listener;

    public MajorFunctionViewHolder(ViewGroup parent, LazyAdapter<ConvenientKeyMajorFunctionBeanVM> adapter) {
        super(new MajorFunctionItemView(parent.getContext()));
        this.adapter = adapter;
        functionView = (MajorFunctionItemView) itemView;
        functionView.setOnClickListener(this);
    }

    public void setOnActionListener(@NonNull OnMajorFunctionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is loaded lazily here; bindView does all the work from the adapter's item.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        ConvenientKeyMajorFunctionBeanVM vm = adapter.getItem(position.getSourcePosition());
        // With no item at that position, the tile keeps whatever icon and title it was last bound
        // to.
        if (vm == null) {
            return;
        }
        functionView.bind(vm.getModel().getResource(), vm.getModel().getName());
    }

    @Override
    public void onClick(View v) {
        // Without a listener, or when the position no longer maps to an item, the click is
        // dropped.
        if (listener != null) {
            int pos = getSeizePosition().getSourcePosition();
            ConvenientKeyMajorFunctionBeanVM functionBeanVM = adapter.getItem(pos);
            if (functionBeanVM == null) {
                return;
            }
            listener.onFunctionClick(functionBeanVM, v);
        }
    }

    public interface OnMajorFunctionClickListener {
        /**
         * 功能点击
         */
        void onFunctionClick(final ConvenientKeyMajorFunctionBeanVM functionBeanVM, View v);
    }
}
