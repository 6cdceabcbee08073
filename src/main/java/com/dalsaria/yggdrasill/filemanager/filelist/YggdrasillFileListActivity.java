/*
 * Shows the contents of one folder on a USB or SD volume and runs the actions chosen on its files.
 * onCreate reads the folder path and a volume key from the launching Intent and looks up the
 * matching UsbBean; it closes with a toast if either is missing or the folder does not exist. The
 * presenter lists the folder and hands the result back through onRequestDirFiles, which refills
 * the adapter. Create, rename, paste and rescan go through resetData to ask for a fresh listing,
 * while delete and paste-removal drop a single row locally. Opening a subfolder launches another
 * instance of this activity with the same volume key.
 */
package com.dalsaria.yggdrasill.filemanager.filelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.adapter.FilesAdapter;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFileTitleView;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerNoFileView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YggdrasillFileListActivity extends FileManagerBaseActivity implements YggdrasillFileListContract.FileListView, FilesAdapter.OnFilesAdapterListener,
        YggdrasillFileOptionDialog.OnOptionClickCallback,
        FileManagerNoFileView.OnFileManagerNoFileViewListener {

    /**
     * Intent extra keys: DIR_PATH is the folder to list, and USB_BEAN_PATH is the key that
     * getUsbBean uses to find the volume.
     */
    public static final String DIR_PATH = "dir_path", USB_BEAN_PATH = "usb_bean_path", DIR_NAME = "dir_name";

    private String dirPath;
    /**
     * Volume the folder belongs to. Its path picks the subtitle and is passed on when a subfolder
     * is opened or the volume is rescanned.
     */
    private UsbBean usbBean;

    private FileManagerFileTitleView managerTitleView;
    private DBVerticalRecyclerView recyclerview;
    private FileManagerNoFileView noFileView;

    private FilesAdapter adapter;

    private YggdrasillFileListPresenter presenter;

    /**
     * 启动文件列表
     */
    public static void startFileListActivity(Context fromActivity, String dirPath, String usbBeanPath, String dirName) {
        Intent intent = new Intent(fromActivity, YggdrasillFileListActivity.class);
        intent.putExtra(DIR_PATH, dirPath);
        intent.putExtra(USB_BEAN_PATH, usbBeanPath);
        intent.putExtra(DIR_NAME, dirName);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_file_list);
        dirPath = getIntent().getStringExtra(DIR_PATH);
        // The volume is looked up by key in the settings config rather than rebuilt from the
        // Intent, so null here means no volume is registered under that key.
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(getIntent().getStringExtra(USB_BEAN_PATH));
        // 数据没有准备好
        if (TextUtils.isEmpty(dirPath) || usbBean == null || !new File(dirPath).exists()) {
            FileManagerToastUtil.getInstance().showToast("无此文件夹");
            finish();
            return;
        }
        // Only reached once the checks pass. initView must come before initData, which uses the
        // title view and list found there, and resetData comes last so the adapter exists when the
        // listing arrives.
        presenter = new YggdrasillFileListPresenter(this);
        presenter.bind(this);
        initView();
        initData();
        resetData();
    }

    private void initData() {
        adapter = new FilesAdapter(this, new ArrayList<FileBean>(), this, recyclerview);
        recyclerview.setAdapter(adapter);
        managerTitleView.setTitle(ResUtil.getString(this, R.string.file_manager_all_file));
        // At the volume root the subtitle shows the volume's name, and deeper folders show their
        // own name: /mnt/usb1/docs shows docs.
        if (dirPath.equals(usbBean.path)) {
            managerTitleView.setSubTitle(usbBean.name);
        } else {
            managerTitleView.setSubTitle(new File(dirPath).getName());
        }
    }

    private void initView() {
        managerTitleView = (FileManagerFileTitleView) findViewById(R.id.file_manager_activity_file_list_title_view);
        recyclerview = (DBVerticalRecyclerView) findViewById(R.id.file_manager_activity_file_list_rv);
        noFileView = (FileManagerNoFileView) findViewById(R.id.file_manager_activity_file_no_file_view);
        noFileView.setListener(this);
    }

    /**
     * 移除列表中第一个路径相同的数据。
     *
     * @param filePath 路径
     */
    private void removeItem(String filePath) {
        if (adapter == null || filePath == null) {
            return;
        }
        List<FileBean> fileList = adapter.getFileList();
        if (fileList == null) {
            return;
        }
        // Only the first row with an equal path is removed. If none matches, removeIndex stays -1
        // and nothing changes; for rows a, b, c and path b, index 1 is removed and the adapter
        // redraws.
        int removeIndex = -1;
        for (int i = 0; i < fileList.size(); i++) {
            FileBean itemFileBean = fileList.get(i);
            if (filePath.equals(itemFileBean.path)) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0 && removeIndex < fileList.size()) {
            fileList.remove(removeIndex);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCopy(boolean success) {
        if (success) {
            FileManagerToastUtil.getInstance().showToast("复制成功");
        } else {
            FileManagerToastUtil.getInstance().showToast("复制失败");
        }
    }

    @Override
    public void onCreateNew(boolean success, String fileName) {
        if (success) {
            // Passing the new name to resetData lets the presenter return its position, so the new
            // entry is highlighted.
            FileManagerToastUtil.getInstance().showToast("新建成功");
            // 拿到一个新文件夹的名字
            resetData(fileName);
        } else {
            FileManagerToastUtil.getInstance().showToast("新建失败");
        }
    }

    @Override
    public void onCut(boolean success) {
        if (success) {
            FileManagerToastUtil.getInstance().showToast("剪切成功");
        } else {
            FileManagerToastUtil.getInstance().showToast("剪切失败");
        }
    }

    @Override
    public void onDelete(String path, int position) {
        // A null path reports a failed delete. The row is found again by path rather than by
        // position.
        if (path != null) {
            FileManagerToastUtil.getInstance().showToast("删除成功");
            removeItem(path);
        } else {
            FileManagerToastUtil.getInstance().showToast("删除失败");
        }
    }

    @Override
    public void onFilePastedRemoved(@NonNull String targetPath) {
        if (dirPath == null || !dirPath.equals(new File(targetPath).getParent())) {
            return;
        }
        removeItem(targetPath);
    }

    @Override
    public void onItemClick(@NonNull FileBean fileBean) {
        // 如果是目录点击进入目录
        if (fileBean.getFileType() == FileUtils.FileType.folder) {
            // The folder opens in a new instance of this activity carrying the same volume key, so
            // its checks and USB-removal handling still apply there.
            startFileListActivity(this, fileBean.path, usbBean.path, null);
            return;
        }

        // 自定义文件打开
        OnFileManagerListener onFileManagerListener = YggdrasillFileManagerSettingsConfig.getInstance().getOnFileManagerListener();
        // A registered listener that returns true takes over the click; otherwise FileUtils opens
        // the file.
        if (onFileManagerListener != null && onFileManagerListener.onFileClick(fileBean)) {
            return;
        }
        // 使用系统打开方式打开
        FileUtils.openFileBean(this, fileBean);
    }

    @Override
    public void onItemMenuCLick(@NonNull FileBean fileBean) {
        // The dialog gets both the item path and the current folder, and it reports back through
        // this class's OnOptionClickCallback methods.
        new YggdrasillFileOptionDialog(this, fileBean.path, this, dirPath).show();
    }

    @Override
    public void onNoFileViewMenuClick() {
        new YggdrasillFileOptionDialog(this, dirPath, this, dirPath).show();
    }

    @Override
    public void onPaste(String targetPath, String targetDir) {
        if (targetPath != null) {
            FileManagerToastUtil.getInstance().showToast("粘贴成功");
            // targetDir is handed on as the name to highlight, so a row is selected only if its
            // fileName equals it.
            resetData(targetDir);
        } else {
            FileManagerToastUtil.getInstance().showToast("粘贴失败");
        }
    }

    @Override
    public void onRename(boolean success, String oldPath, String newPath) {
        if (success) {
            FileManagerToastUtil.getInstance().showToast("重命名成功");
            // Only the last path segment is passed because the presenter matches on fileName:
            // newPath /mnt/usb1/a/new.txt highlights new.txt.
            resetData(new File(newPath).getName());
        } else {
            FileManagerToastUtil.getInstance().showToast("重命名失败");
        }
    }

    @Override
    public void onRequestDirFiles(List<FileBean> fileBeans, int selectedPosition) {
        if (adapter == null) {
            return;
        }
        // The adapter's own list is refilled in place, so the adapter keeps the same list object.
        List<FileBean> fileList = adapter.getFileList();
        fileList.clear();
        fileList.addAll(fileBeans);
        adapter.notifyDataSetChanged();
        // 没有文件
        if (fileList.size() <= 0) {
            noFileView.setVisibility(View.VISIBLE);
            // The default image and tip are set only if nothing has set the empty view's content
            // yet.
            if (!noFileView.isHasSetData()) {
                noFileView.setNoFileImageResource(R.drawable.file_manager_icon_no_file_file);
                noFileView.setNoFileTip("没有文件哦");
            }
        } else {
            noFileView.setVisibility(View.GONE);
        }
        // 选择新建或者重命名，请求回来时会将对应的文件高亮
        if (selectedPosition >= 0) {
            recyclerview.setSelectedPosition(selectedPosition);
        }
    }

    @Override
    public void onRequestRescanDir(UsbBean usbBean) {
        // Copies the rescanned values into the existing UsbBean, then lists the folder again.
        if (this.usbBean != null) {
            this.usbBean.setUsbBean(usbBean);
            resetData();
            FileManagerToastUtil.getInstance().showToast("刷新成功");
        }
    }

    @Override
    public void onRescan() {
        if (presenter != null) {
            // Rescans the whole volume, not only this folder; the result comes back through
            // onRequestRescanDir.
            presenter.requestRescanDir(usbBean.path);
        }
    }

    @Override
    public void onUsbRemoved(@NonNull String targetUsbBeanPath) {
        // 当前为usb设备，检测有没有被拔出
        if (targetUsbBeanPath.equals(getIntent().getStringExtra(USB_BEAN_PATH))) {
            finish();
        }
    }

    private void resetData() {
        resetData(null);
    }

    private void resetData(@Nullable String selectedFileName) {
        presenter.requestDirFiles(dirPath, selectedFileName);
    }
}
