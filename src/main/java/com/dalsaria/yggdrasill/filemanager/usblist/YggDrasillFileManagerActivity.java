/*
 * Shows the mounted storage devices as a horizontal list and keeps that list in step with mount
 * and unmount events. onCreate builds the views first, then checks write permission. Only once
 * permission is held does initData register the change receiver and create the presenter. Both the
 * first local scan and each broadcast end in resetUsbList. The presenter then calls
 * onRequestScanUsbInfo once per device that was added or removed, and that method edits the
 * adapter's list in place. Clicking an item opens the per-device info screen for its path.
 */
package com.dalsaria.yggdrasill.filemanager.usblist;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.widget.RelativeLayout;

import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.usbinfo.YggdrasillUsbInfoActivity;
import com.dalsaria.yggdrasill.filemanager.usblist.adapter.UsbListAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerTitleView;
import com.dalsaria.yggdrasill.filemanager.view.YggDrasillHorizontalRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class YggDrasillFileManagerActivity extends FileManagerBaseActivity implements YggdrasillFileManagerContract.IFileManagerViewer, UsbListAdapter.OnUsbListAdapterListener {
    /**
     * Action of the in-app broadcast that UsbChangeReceiver listens for; its extras are USB_LIST
     * and REMOVED_PATH.
     */
    public static final String USB_CHANGE_RECEIVER = "com.dalsaria.libfilemanager.UsbChangeReceiver";
    public static final String USB_REMOVED_RECEIVER = "com.dalsaria.libfilemanager.UsbRemovedReceiver";
    public static final String FILE_PASTED_REMOVED_RECEIVER = "com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver";
    public static final String USB_LIST = "usbList";
    public static final String REMOVED_PATH = "removedPath";

    /**
     * Stays null until initData runs, so it also records whether the receiver was registered.
     */
    private UsbChangeReceiver usbChangeReceiver;

    private YggDrasillHorizontalRecyclerView recyclerView;
    private UsbListAdapter adapter;

    private FileManagerTitleView fileManagerTitleView;

    private YggdrasillFileManagerPresenter presenter;

    /**
     * Request code matched in onRequestPermissionsResult so that only this request's result can
     * trigger initData.
     */
    private static final int WRITE_PERMISSION_REQUEST = 101;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_file_manager);
        // initView must run before initData, because resetUsbList and onRequestScanUsbInfo read
        // the adapter that initView creates.
        initView();
        // Both branches compare the storage-write permission against PERMISSION_GRANTED; API 23
        // and above go through PermissionChecker, older versions through ContextCompat.
        boolean hasWritePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                : ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasWritePermission) {
            initData();
        } else {
            // When permission is missing, data loading waits until onRequestPermissionsResult
            // reports a grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION_REQUEST);
        }
    }

    private void initData() {
        usbChangeReceiver = new UsbChangeReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app's own uid reach it; older platforms have no such flag.
            registerReceiver(usbChangeReceiver, new IntentFilter(USB_CHANGE_RECEIVER), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(usbChangeReceiver, new IntentFilter(USB_CHANGE_RECEIVER));
        }
        presenter = new YggdrasillFileManagerPresenter(this);
        presenter.bind(this);
        // Starts the chain requestLocalUsb → onRequestLocalUsb → resetUsbList → requestScanUsbInfo
        // → onRequestScanUsbInfo.
        presenter.requestLocalUsb();
    }

    private void initView() {
        recyclerView = (YggDrasillHorizontalRecyclerView) findViewById(R.id.activity_file_manager_usb_list_rv);
        recyclerView.setHorizontalSpacing(ResUtil.px2GonX(60));
        fileManagerTitleView = (FileManagerTitleView) findViewById(R.id.activity_file_manager_usb_list_title_view);
        fileManagerTitleView.setTitle(getResources().getString(R.string.file_manager_file_manage));
        // The adapter starts empty and its list is later changed in place, never replaced.
        adapter = new UsbListAdapter(new ArrayList<UsbBean>(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // If permission was never granted, no receiver was registered; unregistering it anyway
        // would throw IllegalArgumentException.
        if (usbChangeReceiver != null) {
            unregisterReceiver(usbChangeReceiver);
        }
        super.onDestroy();
    }

    private class UsbChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or non-HashSet extra fails the instanceof check below, so no rescan
            // happens.
            Serializable serializable = intent.getSerializableExtra(USB_LIST);
            String removedPath = intent.getStringExtra(REMOVED_PATH);
            if (removedPath != null) {
                // Relays the removal as a broadcast limited to this app's package, then drops the
                // stored name for that path.
                Intent usbRemovedIntent = new Intent(USB_REMOVED_RECEIVER);
                usbRemovedIntent.setPackage(context.getPackageName());
                usbRemovedIntent.putExtra(REMOVED_PATH, removedPath);
                context.sendBroadcast(usbRemovedIntent);
                YggdrasillFileManagerSettingsConfig.getInstance().removeUsbName(removedPath);
            }
            if (serializable instanceof HashSet) {
                HashSet<String> usbList = (HashSet<String>) serializable;
                resetUsbList(usbList);
            }
        }
    }


    /**
     * Matches by path with equals rather than by reference, so a freshly built bean for a path
     * that is already shown is still detected.
     */
    private synchronized boolean adapterContainsUsb(String path) {
        if (path != null) {
            List<UsbBean> adapterDatas = adapter.getDatas();
            for (UsbBean data : adapterDatas) {
                if (path.equals(data.path)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void resetUsbList(HashSet<String> usbList) {
        // presenter is null until initData runs, so calls made before then do nothing.
        if (presenter != null) {
            // Passes the adapter's live list; the presenter copies it before walking it.
            presenter.requestScanUsbInfo(usbList, adapter.getDatas());
        }
    }

    @Override
    public void onRequestLocalUsb(@NonNull HashSet<String> s) {
        resetUsbList(s);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop runs initData only for WRITE_PERMISSION_REQUEST and at most once, since it
        // breaks on the first granted result.
        for (int result : grantResults) {
            if (requestCode == WRITE_PERMISSION_REQUEST) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    initData();
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestScanUsbInfo(@NonNull UsbBean usbBean) {
        if (adapter != null) {
            List<UsbBean> adapterDatas = adapter.getDatas();
            if (!usbBean.isExsit) {
                // If the bean being removed is the only one shown, the screen finishes; the
                // removal below still runs on the list.
                if (adapterDatas.size() == 1 && adapterDatas.get(0) == usbBean) {
                    finish();
                }
                int index = -1;
                // Searches by reference (==) because the presenter emits the very bean objects it
                // copied from this list.
                for (int i = 0; i < adapterDatas.size(); i++) {
                    if (adapterDatas.get(i) == usbBean) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    adapterDatas.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            } else {
                if (adapterContainsUsb(usbBean.path)) {
                    return;
                }
                // The local SD card is always appended at the end. Every other device goes just
                // before the last item. For example, with [A, SD] a new B lands at index 1, giving
                // [A, B, SD]; with an empty list it goes to index 0.
                if (usbBean.path != null && usbBean.path.equals(SdcardUtils.getLocalSDCardPath())) {
                    adapterDatas.add(usbBean);
                    adapter.notifyItemInserted(adapterDatas.size() - 1);
                } else {
                    int insertIndex = adapterDatas.size() > 0 ? adapterDatas.size() - 1 : 0;
                    adapterDatas.add(insertIndex, usbBean);
                    adapter.notifyItemInserted(insertIndex);
                }
            }

            // Width grows linearly with the item count: 3 devices give 3 × 510 + 200 = 1730.
            recyclerView.setGonWidth(adapterDatas.size() * 510 + 200);
            RelativeLayout.LayoutParams startParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            startParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            recyclerView.setLayoutParams(startParams);
            adapter.notifyDataSetChanged();
            // The count is formatted with a fixed Locale.CHINA into the title's device-count text.
            fileManagerTitleView.setNum(String.format(Locale.CHINA, "共%s个设备", adapterDatas.size()));

            if (adapterDatas.size() > 0) {
                // After every change, selection returns to the first item.
                recyclerView.setSelectedPosition(0);
            }
        }
    }

    @Override
    public void onUsbItemClick(UsbBean bean) {
        YggdrasillUsbInfoActivity.startUsbInfoActivity(this, bean.path);
    }
}
