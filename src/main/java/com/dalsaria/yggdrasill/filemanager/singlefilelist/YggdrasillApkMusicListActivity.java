/*
 * Lists the files of one media type found on a single USB volume and handles actions on them; the
 * volume path and the type code both arrive as intent extras. The volume's UsbBean is looked up by
 * path, and its per-type path list is the data source. The presenter turns those paths into sorted
 * FileBean items and calls back onRequestSingleFiles. Delete, rename and paste results from the
 * option dialog update both the UsbBean list and the adapter's list so the two stay in step. A
 * rescan refreshes the UsbBean and reloads.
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

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.ApkMusicFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFileTitleView;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerNoFileView;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description:
 *
 * 显示多USB的图片、音乐、安装包、视频
 */
public class YggdrasillApkMusicListActivity extends FileManagerBaseActivity implements YggdrasillSingleFileListContract.SingleFileListView , ApkMusicFilesAdapter.OnFilesAdapterListener, YggdrasillFileOptionDialog.OnOptionClickCallback, FileManagerNoFileView.OnFileManagerNoFileViewListener {
    /**
     * Intent extra keys written by startApkMusicListActivity and read back in onCreate and
     * onUsbRemoved.
     */
    public static final String USB_BEAN_PATH = "usb_bean_path";
    public static final String TYPE = "file_type";
    private UsbBean usbBean;
    /**
     * Media type code chosen by the caller; it selects which UsbBean path list is read and edited,
     * and the adapter captures it at creation, so it must be set before initView.
     */
    private int type;
    private ApkMusicFilesAdapter adapter;
    private FileManagerFileTitleView managerTitleView;
    private DBVerticalRecyclerView recyclerview;
    private FileManagerNoFileView noFileView;
    /**
     * Presenter that holds this activity weakly and delivers results through the
     * SingleFileListView callbacks.
     */
    private YggdrasillSingleFileListPresetner prestener;

    /**
     * Shows the empty-state view when the adapter holds no items and hides it otherwise; the image
     * and tip are filled in only when the view has none yet, and only for type 6 or 3, so for
     * other types nothing is set here.
     */
    private void afterDataChanged()
    {
        if (adapter == null)
            return;
        if (adapter.getDatas().size() <= 0) {
            noFileView.setVisibility(View.VISIBLE);
            if (noFileView.isHasSetData() == false)
            {
                // 6: 安装包, 3: 音乐
                if (type == 6)
                {
                    noFileView.setNoFileImageResource(R.drawable.file_manager_icon_no_apk);
                    noFileView.setNoFileTip("没有安装包哦");
                }
                else if (type == 3)
                {
                    noFileView.setNoFileImageResource(R.drawable.file_manager_icon_no_file_music);
                    noFileView.setNoFileTip("没有音乐哦");
                }
            }

        }
        else
            noFileView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_apk_music_list);
        String path = getIntent().getStringExtra(USB_BEAN_PATH);
        // Without a UsbBean for this path there is nothing to list, so the activity toasts and
        // closes before the presenter or views are created.
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(path);
        if (usbBean == null)
        {
            Toast.makeText(this,"无内容",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Defaults to 0 when absent; 0 matches no case in resetData, so no files are requested and
        // the title is set to null.
        type = getIntent().getIntExtra(TYPE,0);
        Log.d("YggdrasillSingleFileLis","usbBean.apkFilesPath.size():"+usbBean.apkFilesPath.size());
        prestener = new YggdrasillSingleFileListPresetner(this);
        prestener.bind(this);

        // initView must run before resetData, which writes to the title view, and after type is
        // read, because the adapter captures type.
        initView();
        resetData(null);

    }


    private void initView()
    {
        managerTitleView = findViewById(R.id.file_manager_activity_apk_music_list_title_view);
        recyclerview = findViewById(R.id.file_manager_activity_apk_music_list_rv);
        noFileView = findViewById(R.id.file_manager_activity_apk_music_no_file_view);
        noFileView.setListener(this);
        recyclerview.setNumColumns(1);
        // The adapter starts with an empty list; onRequestSingleFiles later fills that same list
        // in place.
        adapter = new ApkMusicFilesAdapter(this,new ArrayList<FileBean>(),this,type,recyclerview);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Reloads the current type without adding a path or preselecting an item.
     */
    private void resetData(String path)
    {
        resetData(path,null);
    }


    /**
     * 类型 1: 视频, 6: 安装包, 3: 音乐, 4: 图片
     */
    private void resetData(String path,@Nullable String fileName)
    {
        // A non-null path is appended to the type's UsbBean list before that list goes to the
        // presenter, so a pasted file appears in the reload, and fileName is forwarded so the
        // presenter can preselect the item whose name matches. For example, type 3 with path
        // "/usb/b.mp3" adds it to musicFilesPath and sets the title to "音乐". If the presenter is
        // still loading, the request is dropped but the path stays appended.
        String title = null;
        switch (type)
        {
            case 1:
            {
                if (path != null)
                    usbBean.videoFilesPath.add(path);
                prestener.requestSingleFiles(usbBean.videoFilesPath,fileName);
                title = "视频";
                break;
            }
            case 6:
            {
                if (path != null)
                    usbBean.apkFilesPath.add(path);
                prestener.requestSingleFiles(usbBean.apkFilesPath,fileName);
                title = "安装包";
                break;
            }
            case 3:
            {
                if (path != null)
                    usbBean.musicFilesPath.add(path);
                prestener.requestSingleFiles(usbBean.musicFilesPath,fileName);
                title = "音乐";
                break;
            }
            case 4:
            {
                if (path != null)
                    usbBean.pictureFilesPath.add(path);
                prestener.requestSingleFiles(usbBean.pictureFilesPath,fileName);
                title = "图片";
                break;
            }
        }
        managerTitleView.setTitle(title);
        // The local copy shadows the field; the null check means the subtitle is set only when the
        // activity has a UsbBean.
        UsbBean usbBean = this.usbBean;
        if (usbBean !=null)
        {
            managerTitleView.setSubTitle(usbBean.name);
        }
    }


    /**
     * Launch helper: path is the volume key later passed to getUsbBean, and type is one of the
     * codes handled in resetData.
     */
    public static void startApkMusicListActivity(Context context, String path, int type)
    {
        Intent intent = new Intent(context,YggdrasillApkMusicListActivity.class);
        intent.putExtra(USB_BEAN_PATH,path);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }





    /**
     * Replaces the adapter's contents in place with the presenter's result, refreshes the
     * empty-state view, then moves the selection to the matched item; a position of -1 means no
     * name matched, so the selection is left alone.
     */
    @Override
    public void onRequestSingleFiles(List<FileBean> files,int selectedPosition) {
        List<FileBean> datas = adapter.getDatas();
        datas.clear();
        datas.addAll(files);
        adapter.notifyDataSetChanged();
        afterDataChanged();
        if (selectedPosition >= 0)
            recyclerview.setSelectedPosition(selectedPosition);
    }

    /**
     * A non-null path signals success, and only then is the item removed from the list.
     */
    @Override
    public void onDelete(String path,int fileType) {
        if (path != null)
        {
            Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
            removeItem(path);
        }
        else
            Toast.makeText(this,"删除失败",Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds the first item whose path equals the deleted one, then removes that path from the
     * UsbBean list as well as from the adapter so a later reload does not bring it back. When the
     * list ends up empty, hideFocusedPaintView is called because no item is left to hold focus.
     */
    private void removeItem(String path)
    {
        if (adapter == null)
            return;
        List<FileBean> datas = adapter.getDatas();
        if (datas == null)
            return;
        FileBean target = null;
        for (FileBean fileBean : datas)
            if (path.equals(fileBean.path)) {
                target = fileBean;
                break;
            }
        if (target != null)
        {
            removeFilePath(usbBean,type,path);
            datas.remove(target);
            adapter.notifyDataSetChanged();
            afterDataChanged();
        }

        if (datas.size() <= 0)
            hideFocusedPaintView();
        Log.d("YggdrasillSingleFileLis","usbBean.apkFilesPath.size():"+usbBean.apkFilesPath.size());
    }

    /**
     * 删除UsbBean存储路径
     */
    public void removeFilePath(UsbBean usbBean,int type,String path)
    {
        // Removes path from the list that matches type; unknown type codes and null lists are
        // ignored.
        if (usbBean == null)
            return;

        switch (type)
        {
            case 4:
            {
                if (usbBean.pictureFilesPath != null)
                {
                    usbBean.pictureFilesPath.remove(path);
                }
                break;
            }
            case 3:
            {
                if (usbBean.musicFilesPath != null)
                {
                    usbBean.musicFilesPath.remove(path);
                }
                break;
            }
            case 1:
            {
                if (usbBean.videoFilesPath != null)
                {
                    usbBean.videoFilesPath.remove(path);
                }
                break;
            }
            case 6:
            {
                if (usbBean.apkFilesPath!= null)
                {
                    usbBean.apkFilesPath.remove(path);
                }
                break;
            }
        }
    }

    @Override
    public void onCreateNew(boolean isSuccess, String path) {

    }


    /**
     * A rename that reports success with the same old and new path changes nothing and shows no
     * toast.
     */
    @Override
    public void onRename(boolean isSuccess, String oldPath, String newPath) {
        if (isSuccess)
        {
            if (oldPath != null && !oldPath.equals(newPath))
            {
                Toast.makeText(this,"重命名成功",Toast.LENGTH_SHORT).show();
                reNameItemPath(oldPath,newPath);
            }
        }
        else
            Toast.makeText(this,"重命名失败",Toast.LENGTH_SHORT).show();

    }

    /**
     * Rewrites the matching item's path in place and mirrors the change in the UsbBean list before
     * refreshing the adapter.
     */
    private void reNameItemPath(String oldPath,String newPath)
    {
        if (oldPath == null || newPath == null)
            return;
        if (adapter == null)
            return;
        List<FileBean> datas = adapter.getDatas();
        if (datas == null)
            return;
        FileBean target = null;
        for (FileBean fileBean : datas)
            if (oldPath.equals(fileBean.path)) {
                target = fileBean;
                break;
            }
        if (target != null)
        {
            renameFilePath(usbBean,type,oldPath,newPath);
            target.path = newPath;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新UsbBean 路径
     */
    public void renameFilePath(UsbBean usbBean,int type,String oldPath,String newPath)
    {
        // Replaces oldPath by removing it and then adding newPath; newPath is added even if
        // oldPath was not in the list, and unknown type codes are ignored.
        if (usbBean == null)
            return;

        switch (type)
        {
            case 4:
            {
                if (usbBean.pictureFilesPath != null)
                {
                    usbBean.pictureFilesPath.remove(oldPath);
                    usbBean.pictureFilesPath.add(newPath);
                }
                break;
            }
            case 3:
            {
                if (usbBean.musicFilesPath != null)
                {
                    usbBean.musicFilesPath.remove(oldPath);
                    usbBean.musicFilesPath.add(newPath);
                }
                break;
            }
            case 1:
            {
                if (usbBean.videoFilesPath != null)
                {
                    usbBean.videoFilesPath.remove(oldPath);
                    usbBean.videoFilesPath.add(newPath);
                }
                break;
            }
            case 6:
            {
                if (usbBean.apkFilesPath!= null)
                {
                    usbBean.apkFilesPath.remove(oldPath);
                    usbBean.apkFilesPath.add(newPath);
                }
                break;
            }
        }
    }


    @Override
    public void onCopy(boolean isSuccess) {
        if (isSuccess)
            Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this,"复制失败",Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCut(boolean isSuccess) {
        if (isSuccess)
            Toast.makeText(this,"已剪切到粘贴板",Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this,"剪切失败",Toast.LENGTH_SHORT).show();
    }


    /**
     * A non-null oldPath means the paste succeeded; it is passed to resetData as the path to add
     * to the type list, and newNamePath becomes the name to preselect after the reload.
     */
    @Override
    public void onPaste(String oldPath, String newNamePath) {
        if (oldPath != null)//粘贴成功
        {
            Toast.makeText(this,"粘贴成功",Toast.LENGTH_SHORT).show();
            resetData(oldPath,newNamePath);
        }
        else//粘贴失败
            Toast.makeText(this,"粘贴失败",Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the rescanned data to the existing UsbBean through setUsbBean instead of replacing the
     * field, then reloads from its lists.
     */
    @Override
    public void onRequestRescanDir(@NonNull UsbBean usbBean) {
        if (this.usbBean != null)
        {
            this.usbBean.setUsbBean(usbBean);
            resetData(null);
            FileManagerToastUtil.getInstance().showToast("刷新成功");
        }
    }

    /**
     * Closes only when the removed volume is the one this screen was opened for, compared against
     * the same intent extra used at launch.
     */
    @Override
    public void onUsbRemoved(@NonNull String path) {
        if (path != null && path.equals(getIntent().getStringExtra(USB_BEAN_PATH)))
        {
            finish();
        }
    }



    /**
     * Opens the option dialog for the item's path with this activity as its callback, so the
     * action results arrive in this activity's callback methods.
     */
    @Override
    public void onItemMenuCLick(@NonNull FileBean item) {
        new YggdrasillFileOptionDialog(this,item.path,false,false,this,null).show();
    }

    /**
     * A listener registered in the settings config can handle the click itself by returning true;
     * otherwise FileUtils opens the file.
     */
    @Override
    public void onItemClick(@NonNull FileBean item) {
        OnFileManagerListener listener = YggdrasillFileManagerSettingsConfig.getInstance().getOnFileManagerListener();
        if (listener != null && listener.onFileClick(item))
            return;
        FileUtils.openFileBean(this,item);
    }

    /**
     * Called from the empty-state view; asks the presenter to rescan the volume, and the result
     * arrives in onRequestRescanDir.
     */
    @Override
    public void onRescan() {
        if (prestener != null)
            prestener.requestRescanDir(usbBean.path);
    }

    /**
     * The empty-state view's menu opens the option dialog with no file path, because there is no
     * item to act on.
     */
    @Override
    public void onNoFileViewMenuClick() {
        new YggdrasillFileOptionDialog(this,null,this,null).show();
    }
}
