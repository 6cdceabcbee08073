/*
 * Builds MajorFunctionViewHolders that share one adapter and send their clicks back to this
 * factory, which acts on the model's id. Id 1 shows a toast and stops when the launcher mode is 2.
 * Id 2 starts the tile's animation and passes the view to onFunctionViewClick. Ids 3 and 5 give
 * runAction a callback that opens a package through CarpoInstallerImpl, and ids 0 and 4 do nothing
 * in the switch. Once past the switch, every id except 2 finishes the hosting Activity when the
 * context is one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;
import com.dalsaria.xfunc.func.Callback2;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MajorFunctionViewHolderFactory extends ViewHolderFactory implements MajorFunctionViewHolder.OnMajorFunctionClickListener {

    private LazyAdapter<ConvenientKeyMajorFunctionBeanVM> adapter;
    private FunctionActionListener listener;

    public MajorFunctionViewHolderFactory(Context context, LazyAdapter<ConvenientKeyMajorFunctionBeanVM> adapter
            , @NonNull FunctionActionListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        MajorFunctionViewHolder functionViewHolder = new MajorFunctionViewHolder(viewGroup, adapter);
        // The factory itself is the click listener, so clicks on every holder it makes go through
        // onFunctionClick.
        functionViewHolder.setOnActionListener(this);
        return functionViewHolder;
    }

    @Override
    public void onFunctionClick(ConvenientKeyMajorFunctionBeanVM functionBeanVM, View v) {
        // With no listener nothing happens at all, not even closing the page.
        if (listener == null) {
            return;
        }
        switch (functionBeanVM.getModel().getId()) {
            case 0: {
                break;
            }
            case 1: {
                // 少儿模式
                if (UserUtil.getLauncherMode() == 2) {
                    Toast.makeText(context, "少儿模式下不支持该功能", Toast.LENGTH_SHORT).show();
                    // Returning here also skips the finish below, so the page stays open after the
                    // toast.
                    return;
                }
                break;
            }
            case 2: {// 一键清理

                // Both the animation and the listener call need the clicked view to be a
                // MajorFunctionItemView; for a null or other view, id 2 does nothing but still
                // keeps the page open.
                if (v != null && v instanceof MajorFunctionItemView) {
                    ((MajorFunctionItemView) v).startAnimation();
                    listener.onFunctionViewClick(v, functionBeanVM);
                }

                break;
            }
            case 3: {
                // The open call is wrapped in a Callback2, so the listener decides when it runs;
                // it opens the package through the application instance, not this factory's
                // context.
                listener.runAction(new Callback2() {
                    @Override
                    public void call() {
                        CarpoInstallerImpl.getInstance().open(RalrerixApplication.instance, "com.tv.filemanager.os");
                    }
                });
                break;
            }
            case 4: {
                break;
            }
            case 5: {// 设置
                listener.runAction(new Callback2() {
                    @Override
                    public void call() {
                        CarpoInstallerImpl.getInstance().open(RalrerixApplication.instance, "com.dalsaria.leard.settings");
                    }
                });
                break;
            }
        }

        // 除一键清理外，点击后关闭当前页面
        if (functionBeanVM.getModel().getId() != 2 && context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Host callbacks: runAction receives the deferred work for ids 3 and 5, and
     * onFunctionViewClick receives the clicked tile for id 2.
     */
    public interface FunctionActionListener {
        /**
         * 功能点击
         */
        void runAction(Callback2 action);

        void onFunctionViewClick(View view, ConvenientKeyMajorFunctionBeanVM functionBeanVM);

    }
}
