/*
 * Shows one category of files found on a USB device (video, picture, music or installer) as a
 * four-column grid, and lets the user open, delete, rename, copy, cut and paste them. The activity
 * is started with a USB path and a type code, and it looks up the matching UsbBean from the
 * settings config. It asks the presenter for the file list in resetData. The contract's view
 * callbacks, such as onRequestSingleFiles, then refill the adapter. After each delete, rename or
 * paste, the activity updates both the adapter rows and the UsbBean path list for the current
 * type, so the two stay in step.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.VideoPictureFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFileTitleView;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerNoFileView;

import java.util.ArrayList;
import java.util.List;

public class YggdrasillVideoPictureListActivity extends FileManagerBaseActivity implements YggdrasillSingleFileListContract.SingleFileListView, VideoPictureFilesAdapter.OnFilesAdapterListener, YggdrasillFileOptionDialog.OnOptionClickCallback, FileManagerNoFileView.OnFileManagerNoFileViewListener {

    /**
     * Intent extra key for the USB path. onCreate uses it to look up the bean, and onUsbRemoved
     * reads it again to decide whether to close.
     */
    public static final String USB_BEAN_PATH = "usb_bean_path";
    /**
     * Intent extra key for the type code. Codes 1, 4, 3 and 6 select the video, picture, music and
     * installer path lists of the UsbBean.
     */
    public static final String TYPE = "file_type";
    private FileManagerFileTitleView managerTitleView;
    private DBVerticalRecyclerView recyclerView;
    private VideoPictureFilesAdapter adapter;
    private YggdrasillSingleFileListPresetner prestener;
    private FileManagerNoFileView noFileView;
    private int type;
    /**
     * Bean returned by the settings config for the started path. Edits to its path lists land on
     * that returned object.
     */
    private UsbBean usbBean;

    /**
     * The only builder of this activity's Intent shown here, so both extras are set in one place.
     */
    public static void startVideoPictureListActivity(Context context, String usbBeanPath, int type) {
        Intent intent = new Intent(context, YggdrasillVideoPictureListActivity.class);
        intent.putExtra(USB_BEAN_PATH, usbBeanPath);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, right after the base class's onCreate.
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_video_picture_list);
        String usbBeanPath = getIntent().getStringExtra(USB_BEAN_PATH);
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(usbBeanPath);
        // With no bean there is nothing to list. Returning after finish keeps the later steps,
        // which all read usbBean, from running.
        if (usbBean == null) {
            Toast.makeText(YggdrasillVideoPictureListActivity.this, "无内容", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        // Defaults to 0 when the extra is missing. Code 0 matches no case in resetData or
        // afterDataChanged.
        type = getIntent().getIntExtra(TYPE, 0);

        Log.d("YggdrasillSingleFileLis", "usbBean.apkFilesPath.size():" + usbBean.apkFilesPath.size());
        // The presenter is created and bound before initView and resetData. resetData needs
        // managerTitleView, and the list callbacks need the adapter, so initView must come before
        // the first request.
        prestener = new YggdrasillSingleFileListPresetner(this);
        prestener.bind(this);
        initView();
        resetData(null, null);
    }

    private void initView() {
        managerTitleView = findViewById(R.id.file_manager_activity_video_picture_list_title_view);
        recyclerView = findViewById(R.id.file_manager_activity_video_picture_list_rv);
        noFileView = findViewById(R.id.file_manager_activity_video_picture_no_file_view);
        noFileView.setListener(this);
        // The grid width comes from AutoLayout scaling: four columns, each scaleX(400) wide, with
        // gaps of scaleX(30) across and scaleY(30) down.
        recyclerView.setNumColumns(4);
        recyclerView.setColumnWidth(AutoLayout.getInstance().scaleX(400));
        recyclerView.setHorizontalSpacing(AutoLayout.getInstance().scaleX(30));
        recyclerView.setVerticalSpacing(AutoLayout.getInstance().scaleY(30));
        // The adapter starts with an empty list. Later loads change that same list in place, using
        // the list returned by getDatas.
        adapter = new VideoPictureFilesAdapter(this, new ArrayList<FileBean>(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onUsbRemoved(@NonNull String usbBeanPath) {
        // A null check despite the NonNull annotation. The comparison uses the path from the
        // Intent, not usbBean.path.
        if (usbBeanPath == null) {
            return;
        }
        String myuSbPah = getIntent().getStringExtra(USB_BEAN_PATH);
        if (usbBeanPath.equals(myuSbPah)) {
            this.finish();
        }
    }

    @Override
    public void onRequestRescanDir(@NonNull UsbBean usbBean) {
        if (this.usbBean != null) {
            this.usbBean.setUsbBean(usbBean);
            resetData(null, null);
            FileManagerToastUtil.getInstance().showToast("刷新成功");
        }
    }

    @Override
    public void onRequestSingleFiles(List<FileBean> fileBeans, int selectedpostion) {
        // Replaces the contents rather than the list object, so the adapter keeps the reference it
        // holds. Selection moves only for an index of 0 or more. For example, -1 leaves the
        // current focus where it is.
        List<FileBean> datas = adapter.getDatas();
        datas.clear();
        datas.addAll(fileBeans);
        adapter.notifyDataSetChanged();
        if (selectedpostion >= 0) {
            recyclerView.setSelectedPosition(selectedpostion);
        }
        afterDataChanged();

    }

    /**
     * Switches between the grid and the empty-state view. The empty image and tip are set only
     * once, while isHasSetData is false, and only for video (1) or picture (4). Other types show
     * the view with whatever it already holds.
     */
    private void afterDataChanged() {
        if (adapter == null) {
            return;
        }
        if (adapter.getDatas().size() <= 0) {
            noFileView.setVisibility(View.VISIBLE);
            if (!noFileView.isHasSetData()) {
                switch (type) {
                    case 1:
                        noFileView.setNoFileImageResource(R.drawable.file_manager_icon_no_file_video);
                        noFileView.setNoFileTip("没有视频哦");
                        break;
                    case 4:
                        noFileView.setNoFileImageResource(R.drawable.file_manager_icon_no_picture);
                        noFileView.setNoFileTip("没有图片哦");
                        break;
                }
            }
        } else {
            noFileView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDelete(String deletePath, int index) {
        if (deletePath != null) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            removeItem(deletePath);
        } else {
            Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects a non-null path, which onDelete makes sure of. Only the first row whose path matches
     * is removed, both from the UsbBean list for the current type and from the adapter. The focus
     * paint view is hidden whenever the grid ends up empty, even if no row matched.
     */
    private void removeItem(String path) {
        if (adapter == null) {
            return;
        }
        List<FileBean> datas = adapter.getDatas();
        if (datas == null) {
            return;
        }
        FileBean removeItem = null;
        for (FileBean data : datas) {
            if (path.equals(data.path)) {
                removeItem = data;
                break;
            }
        }
        if (removeItem != null) {
            removeFilePath(usbBean, type, path);
            datas.remove(removeItem);
            adapter.notifyDataSetChanged();
            afterDataChanged();
        }
        if (datas.size() <= 0) {
            hideFocusedPaintView();
        }
        Log.d("YggdrasillSingleFileLis", "usbBean.apkFilesPath.size():" + usbBean.apkFilesPath.size());
    }

    @Override
    public void onCut(boolean success) {
        if (success) {
            Toast.makeText(this, "已剪切到粘贴板", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "剪切失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCopy(boolean success) {
        if (success) {
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaste(String sourceOldPath, String targetNewPath) {
        if (sourceOldPath != null) {
            Toast.makeText(this, "粘贴成功", Toast.LENGTH_SHORT).show();
            resetData(sourceOldPath, targetNewPath);
        } else {
            Toast.makeText(this, "粘贴失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRename(boolean success, String oldpath, String newPath) {
        if (success) {
            // A rename that keeps the same path counts as success but shows no toast and changes
            // no row.
            if (oldpath != null && !oldpath.equals(newPath)) {
                Toast.makeText(this, "重命名成功", Toast.LENGTH_SHORT).show();
                reNameItemPath(oldpath, newPath);
            }
        } else {
            Toast.makeText(this, "重命名失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateNew(boolean success, String newPath) {

    }

    /**
     * Edits the matching FileBean in place, so its position in the grid stays the same. The bean's
     * path list is updated through renameFilePath.
     */
    private void reNameItemPath(String oldpath, String newPath) {
        if (oldpath == null) {
            return;
        }
        if (newPath == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        List<FileBean> datas = adapter.getDatas();
        FileBean fileBean = null;
        if (datas != null) {
            for (FileBean data : datas) {
                if (oldpath.equals(data.path)) {
                    fileBean = data;
                    break;
                }
            }
        }
        if (fileBean != null) {
            renameFilePath(usbBean, type, oldpath, newPath);
            fileBean.path = newPath;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds addFile, if given, to the path list for the type, then asks the presenter to load that
     * list. For example, type 4 with addFile "a.jpg" appends it to pictureFilesPath before the
     * request. For a type code with no case, no request is made and the title passed to setTitle
     * stays null.
     */
    private void resetData(String addFile, String dirPath) {
        String title = null;
        switch (type) {
            case 1:
                if (addFile != null) {
                    usbBean.videoFilesPath.add(addFile);
                }
                prestener.requestSingleFiles(usbBean.videoFilesPath, dirPath);
                title = "视频";
                break;
            case 4:
                if (addFile != null) {
                    usbBean.pictureFilesPath.add(addFile);
                }
                prestener.requestSingleFiles(usbBean.pictureFilesPath, dirPath);
                title = "图片";
                break;
            case 3:
                if (addFile != null) {
                    usbBean.musicFilesPath.add(addFile);
                }
                prestener.requestSingleFiles(usbBean.musicFilesPath, dirPath);
                title = "音乐";
                break;
            case 6:
                if (addFile != null) {
                    usbBean.apkFilesPath.add(addFile);
                }
                prestener.requestSingleFiles(usbBean.apkFilesPath, dirPath);
                title = "安装包";
                break;
        }
        managerTitleView.setTitle(title);
        if (usbBean != null) {
            managerTitleView.setSubTitle(usbBean.name);
        }

    }

    @Override
    public void onItemMenuCLick(@NonNull FileBean fileBean) {
        // Opens the option dialog for this one file. This activity is passed in as its callback,
        // so the results come back through onDelete, onRename and the other option callbacks.
        new YggdrasillFileOptionDialog(this, fileBean.path, false, false, this, null).show();
    }

    @Override
    public void onItemClick(@NonNull FileBean fileBean) {
        // The listener registered in the config gets the first chance to handle the click. The
        // file is opened through FileUtils when there is no listener or when the listener returns
        // false.
        OnFileManagerListener listener = YggdrasillFileManagerSettingsConfig.getInstance().getOnFileManagerListener();
        if (listener == null) {
            FileUtils.openFileBean(this, fileBean);
        } else {
            if (!listener.onFileClick(fileBean)) {
                FileUtils.openFileBean(this, fileBean);
            }
        }
    }

    @Override
    public void onNoFileViewMenuClick() {
        // Opens the option dialog with no file path, from the empty-state view's menu.
        new YggdrasillFileOptionDialog(this, null, this, null).show();
    }

    @Override
    public void onRescan() {
        // Checks only the presenter, and reads usbBean.path for the rescan request.
        if (prestener != null) {
            prestener.requestRescanDir(usbBean.path);
        }
    }

    /**
     * Removes the first entry equal to filePath from the list for the given type. A null bean, a
     * null list or an unknown type leaves everything unchanged.
     */
    public void removeFilePath(UsbBean usbBean, int type, String filePath) {
        if (usbBean == null) {
            return;
        }
        switch (type) {
            case 1:
                ArrayList<String> videoFilesPath = usbBean.videoFilesPath;
                if (videoFilesPath != null) {
                    videoFilesPath.remove(filePath);
                }
                break;
            case 4:
                ArrayList<String> pictureFilesPath = usbBean.pictureFilesPath;
                if (pictureFilesPath != null) {
                    pictureFilesPath.remove(filePath);
                }
                break;
            case 3:
                ArrayList<String> musicFilesPath = usbBean.musicFilesPath;
                if (musicFilesPath != null) {
                    musicFilesPath.remove(filePath);
                }
                break;
            case 6:
                ArrayList<String> apkFilesPath = usbBean.apkFilesPath;
                if (apkFilesPath != null) {
                    apkFilesPath.remove(filePath);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes the old path and appends the new one at the end, so in the bean's list the renamed
     * file moves to last place. If the old path is absent, the new path is still added.
     */
    public void renameFilePath(UsbBean usbBean, int type, String oldFilePath, String newFilePath) {
        if (usbBean == null) {
            return;
        }
        switch (type) {
            case 1:
                ArrayList<String> videoFilesPath = usbBean.videoFilesPath;
                if (videoFilesPath != null) {
                    videoFilesPath.remove(oldFilePath);
                    usbBean.videoFilesPath.add(newFilePath);
                }
                break;
            case 4:
                ArrayList<String> pictureFilesPath = usbBean.pictureFilesPath;
                if (pictureFilesPath != null) {
                    pictureFilesPath.remove(oldFilePath);
                    usbBean.pictureFilesPath.add(newFilePath);
                }
                break;
            case 3:
                ArrayList<String> musicFilesPath = usbBean.musicFilesPath;
                if (musicFilesPath != null) {
                    musicFilesPath.remove(oldFilePath);
                    usbBean.musicFilesPath.add(newFilePath);
                }
                break;
            case 6:
                ArrayList<String> apkFilesPath = usbBean.apkFilesPath;
                if (apkFilesPath != null) {
                    apkFilesPath.remove(oldFilePath);
                    usbBean.apkFilesPath.add(newFilePath);
                }
                break;
            default:
                break;
        }
    }

}
