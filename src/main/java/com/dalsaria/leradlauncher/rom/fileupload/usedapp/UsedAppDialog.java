/*
 * Full-screen dialog that lists apps to open an uploaded file with and reacts when one is picked.
 * Call setApps and setUploadPath before showing it: onCreate builds the list once and leaves it
 * empty if either is missing. A click starts the app's plugin download with a floating message
 * view, then reports the upload path and package name to the listener.
 */
package com.dalsaria.leradlauncher.rom.fileupload.usedapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.fileupload.FloatingToast;
import com.dalsaria.leradlauncher.rom.fileupload.util.AppLauncher;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeItemFactory;

import java.util.ArrayList;

/**
 * 选择对应打开文件的应用dialog
 */

public class UsedAppDialog extends Dialog {
    private UsedAppAdapter adapter;

    private ArrayList<UpLoadUsedApp> apps;

    private OnAppSelectListener selectListener;

    private String uploadPath;

    public UsedAppDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_open_file);
        super.onCreate(savedInstanceState);
        setupList();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void setupList() {
        // Returns early on a null or empty app list or a null path. The dialog is then left with
        // no adapter attached.
        if (apps == null || apps.size() <= 0 || uploadPath == null) {
            return;
        }

        DBVerticalRecyclerView recyclerView = findViewById(R.id.dialog_upload_file_rv);

        SeizeAdapter seizeAdapter = new SeizeAdapter();
        adapter = new UsedAppAdapter(new BaseViewHolder.NoOpItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter field is assigned before any row exists, so it is set by the time a
                // click arrives.
                UpLoadUsedApp app = adapter.getItems().get(position);
                FloatingToast loadingFloatWindow = new FloatingToast(getContext());
                View view = (View) FloatingToast.createMessageView(getContext(), "正在下载所需插件，请稍等...").getParent();
                AppLauncher.downloadPluginWithView(getContext(), loadingFloatWindow, view, true, app.getDownurl(), app.getReurl(), app.getReurl2());

                // The listener is told right after the download call returns. It gets the path set
                // through setUploadPath and the chosen app's package name.
                if (selectListener != null)
                    selectListener.onAppSelected(uploadPath, app.getPackname());
            }
        });
        seizeAdapter.setItemFactories(new SeizeItemFactory[]{adapter});
        recyclerView.setAdapter(seizeAdapter);
        // Each row gets 100 units of height, so three apps give a list 300 units tall.
        int height = apps.size()*100;
        recyclerView.setGonHeight(height);
        adapter.setItems(apps);
        adapter.notifyDataSetChanged();
    }

    public void setApps(ArrayList<UpLoadUsedApp> apps) {
        this.apps = apps;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public interface OnAppSelectListener {

        void onAppSelected(String uploadPath, String packageName);

    }

    public void setSelectListener(OnAppSelectListener selectListener) {
        this.selectListener = selectListener;
    }

}
