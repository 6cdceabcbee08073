/*
 * Base activity for file manager screens. onCreate initializes Axis and the toast utility and
 * registers a receiver for two custom broadcast actions; onDestroy unregisters it. The receiver
 * holds the activity weakly and passes the "removedPath" extra to onUsbRemoved or
 * onFilePastedRemoved. Both are empty here, so subclasses override them to react. onResume and
 * onPause report page start and end to Umeng and TalkingData.
 */
package com.dalsaria.yggdrasill.filemanager.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillActivity;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 描述：基础类：抽取公共行为
 *
 */
public class FileManagerBaseActivity extends BaseYggdrasillActivity {
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it is active for the
     * activity's whole life, not only while it is visible.
     */
    private FileManagerUsbRemoveReceiver removeReceiver;

    public FileManagerBaseActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Axis.init(this);
        // The application context is stored because FileManagerToastUtil keeps it in a static
        // field that outlives this activity.
        FileManagerToastUtil.init(getApplicationContext());

        removeReceiver = new FileManagerUsbRemoveReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        // These action strings must match the ones compared in onReceive, or the broadcast arrives
        // and is ignored.
        intentFilter.addAction("com.dalsaria.libfilemanager.UsbRemovedReceiver");
        intentFilter.addAction("com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver");
        registerReceiver(removeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (removeReceiver != null) {
            unregisterReceiver(removeReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
        //TalkingData SDK
        TCAgent.onPageEnd(this, getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
        //TalkingData SDK
        TCAgent.onPageStart(this, getClass().getSimpleName());
    }

    //用户拔掉U盘操作：
    public void onUsbRemoved(@NonNull String removePath) {
    }

    //用户拔掉粘贴板U盘操作：
    public void onFilePastedRemoved(@NonNull String removePath) {
    }

    /**
     * 移除的监听
     */
    public static class FileManagerUsbRemoveReceiver extends BroadcastReceiver {
        /**
         * A weak reference keeps a registered receiver from holding a destroyed activity in
         * memory; once it is cleared, broadcasts are ignored.
         */
        private WeakReference<FileManagerBaseActivity> baseActivityWeakReference;

        public FileManagerUsbRemoveReceiver(FileManagerBaseActivity baseActivity) {
            baseActivityWeakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions carry the path in the same "removedPath" extra. Any other action falls
            // through without effect.
            if ("com.dalsaria.libfilemanager.UsbRemovedReceiver".equals(intent.getAction())) {
                String removedPath = intent.getStringExtra("removedPath");
                // A missing extra or a collected activity ends handling silently.
                if (removedPath == null || baseActivityWeakReference.get() == null) {
                    return;
                }
                baseActivityWeakReference.get().onUsbRemoved(removedPath);
            } else if ("com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver".equals(intent.getAction())) {
                String removedPath = intent.getStringExtra("removedPath");
                if (removedPath == null || baseActivityWeakReference.get() == null) {
                    return;
                }
                baseActivityWeakReference.get().onFilePastedRemoved(removedPath);
            }
        }
    }

}
