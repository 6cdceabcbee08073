/*
 * Builds a focusable menu of file operations for one path and runs the operation the user picks,
 * reporting each result through OnOptionClickCallback. initData decides which options appear and
 * sizes the list to fit them. A click dismisses the menu, then dispatches on the item's
 * optionType. Copy and cut only record the path with CutCopyUtils. Paste and delete run through
 * TaskUtils.addSubscription, and new and rename open an input dialog first. When optionPath is
 * non-null it is the folder that paste and create target; otherwise the folder is derived from
 * filePath.
 */
package com.dalsaria.yggdrasill.filemanager.option;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.base.util.FileUtils;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.option.adapter.FileOptionsAdapter;
import com.dalsaria.yggdrasill.filemanager.option.dialog.YggdrasillFileDeleteDialog;
import com.dalsaria.yggdrasill.filemanager.option.dialog.YggdrasillFileInputDialog;
import com.dalsaria.yggdrasill.filemanager.option.vm.FileOptionBean;
import com.dalsaria.yggdrasill.filemanager.util.CutCopyUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class YggdrasillFileOptionDialog extends BaseYggdrasillDialog
        implements FileOptionsAdapter.OnItemFocusedChanged, FileOptionsAdapter.OnItemClickListner {

    private final Context context;
    private final String filePath;
    /**
     * When false the paste option is never offered, whatever the clipboard holds.
     */
    private final boolean hasPaste;
    private final boolean canNewFile;
    /**
     * Folder the operations act in. It is compared with the parent of a cut file, used as the
     * paste and create target, and listed by delete to find the item's index.
     */
    private final String optionPath;

    private ListView listView;
    private final OnOptionClickCallback onOptionClickCallback;
    private FileOptionsAdapter adapter;


    /**
     * Builds a solid-colour drawable whose top two corners use topRadius and bottom two use
     * bottomRadius; setCornerRadii takes four x/y pairs in the order shown by the trailing
     * comment.
     */
    private GradientDrawable getRoundDrawable(int color, float topRadius, float bottomRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);  //设置背景色
        gradientDrawable.setCornerRadii(new float[]{
                topRadius, topRadius,
                topRadius, topRadius,
                bottomRadius, bottomRadius,
                bottomRadius, bottomRadius});  //左上 右上 右下 左下
        return gradientDrawable;
    }

    /**
     * Convenience form that enables both the paste and the new-file options.
     */
    public YggdrasillFileOptionDialog(Context context, String filePath, OnOptionClickCallback onOptionClickCallback, String optionPath) {
        this(context, filePath, true, true, onOptionClickCallback, optionPath);
    }

    public YggdrasillFileOptionDialog(
            Context context, String filePath, boolean hasPaste, boolean canNewFile, OnOptionClickCallback onOptionClickCallback, String optionPath) {
        super(context, R.style.FileManagerOptionDialog);
        // Background flags are set in the constructor, before showing the dialog triggers
        // onCreate.
        setBlurBgDisable(true);
        setUseDefaultBG(false);
        this.context = context;
        this.filePath = filePath;
        this.hasPaste = hasPaste;
        this.canNewFile = canNewFile;
        this.onOptionClickCallback = onOptionClickCallback;
        this.optionPath = optionPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_manager_dialog_option);
        // initView must come first: it creates the adapter and finds listView, both of which
        // initData uses.
        initView();
        initData();
    }

    private void initData() {
        List<FileOptionBean> list = new ArrayList<>();
        FileOptionBean pasteBean = new FileOptionBean();
        // With a null or empty filePath the menu holds only the refresh option.
        if (filePath != null && filePath.length() > 0) {
            File file = new File(filePath);
            // A path that does not exist counts as a non-folder here, so it still gets copy and
            // cut.
            boolean isFolder = file.exists() && file.isDirectory();
            pasteBean.filePath = filePath;
            if (hasPaste && CutCopyUtils.getFileFromClipboard(context) != null && !isToCutPasteInCurrentDir()) {
                pasteBean.optionName = "粘贴";
                pasteBean.optionType = 1;
                list.add(pasteBean);
            }
            // A folder whose listing returns null, for example when it cannot be read, is treated
            // like an empty one, and copy and cut are left out.
            boolean isEmpty = isFolder && (file.list() == null || file.list().length <= 0);
            if (!isEmpty) {
                FileOptionBean copyBean = new FileOptionBean();
                copyBean.optionName = "复制";
                copyBean.optionType = 2;
                list.add(copyBean);
                FileOptionBean cutBean = new FileOptionBean();
                cutBean.optionName = "剪切";
                cutBean.optionType = 3;
                list.add(cutBean);
            }
            FileOptionBean deleteBean = new FileOptionBean();
            deleteBean.optionName = "删除";
            deleteBean.optionType = 4;
            list.add(deleteBean);
            if (canNewFile) {
                FileOptionBean newFileBean = new FileOptionBean();
                newFileBean.optionName = "新建";
                newFileBean.optionType = 5;
                list.add(newFileBean);
            }
            FileOptionBean renameBean = new FileOptionBean();
            renameBean.optionName = "重命名";
            renameBean.optionType = 6;
            list.add(renameBean);
        }
        FileOptionBean refreshBean = new FileOptionBean();
        refreshBean.optionName = "刷新";
        refreshBean.optionType = 7;
        list.add(refreshBean);

        if (null != adapter) {
            adapter.addAll(list);
        }
        // Height is 10 units plus 100 per row, scaled by AutoLayout: seven options give 710, and
        // the refresh-only menu gives 110. Width is fixed at 500.
        int size = list.size();
        // 重新设置显示区域的宽度
        RelativeLayout.LayoutParams layparams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        layparams.height = AutoLayout.getInstance().scaleHeight(10 + size * 100);
        layparams.width = AutoLayout.getInstance().scaleWidth(500);
        layparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        listView.setLayoutParams(layparams);
        listView.setVerticalScrollBarEnabled(false);
        listView.setFocusable(true);
        // Requests focus so key navigation starts inside the option list.
        listView.requestFocus();
        context.getResources().getDimension(R.dimen.file_manager_size_corner_radius);
    }

    private void initView() {
        listView = findViewById(R.id.file_manager_dialog_option_lv);
        listView.setItemsCanFocus(true);
        // Starts empty; initData fills it once the option list has been decided.
        adapter = new FileOptionsAdapter(context, new ArrayList<>());
        adapter.setOnItemFocusedChanged(this);
        adapter.setOnItemClickListner(this);
        listView.setAdapter(adapter);
    }

    /**
     * Returns true only when the clipboard holds a cut, not a copy, whose parent path string
     * equals optionPath exactly. Example: a cut of /a/b.txt with optionPath "/a" gives true, while
     * "/a/" gives false because the strings differ.
     */
    private boolean isToCutPasteInCurrentDir() {
        File clipboardFile = CutCopyUtils.getFileFromClipboard(context);
        boolean isFileOnClipboardToCut = CutCopyUtils.isFileOnClipboardToCut(context);
        boolean isToCutFileInCurrentDir = false;
        if (isFileOnClipboardToCut && clipboardFile != null && null != clipboardFile.getParent() && clipboardFile.getParent().equals(optionPath)) {
            isToCutFileInCurrentDir = true;   // 剪切文件到当前目录，忽略粘贴选项
        }
        return isToCutFileInCurrentDir;
    }


    @Override
    public void onItemFocusedChanged(View view, boolean isSelected, int position) {
        if (null == adapter) {
            return;
        }
        List<FileOptionBean> data = adapter.getDatas();
        // The focused row gets the focus fill colour, and a row losing focus is reset to fully
        // transparent.
        if (isSelected) {
            if (data != null) {
                int defaultColor = context.getResources().getColor(R.color.file_manager_focus_fill_color);
                Drawable drawable = new ColorDrawable(defaultColor);
                view.setBackgroundDrawable(drawable);
            }
        } else {
            Drawable back = new ColorDrawable(0x00000000);
            view.setBackgroundDrawable(back);
        }
    }

    /**
     * ListView点击事件
     */
    @Override
    public void onItemClick(View view, final int position) {
        if (null == adapter) {
            return;
        }
        // The menu closes before any follow-up dialog or toast. The adapter's data is still read
        // afterwards to find the chosen option.
        dismiss();
        FileOptionBean fileOptionBean = adapter.getDatas().get(position);
        switch (fileOptionBean.optionType) {
            case 1:
                final File fileFromClipboard = CutCopyUtils.getFileFromClipboard(context);
                // The cut flag is read here and captured by the task below, so the task uses the
                // clipboard state from the moment of the click.
                boolean fileOnClipboardToCut = CutCopyUtils.isFileOnClipboardToCut(context);

                if (fileFromClipboard == null) {
                    return;
                }

                // 不能剪切文件到当前目录
                boolean isToCutFileInCurrentDir = isToCutPasteInCurrentDir();

                // Rechecks at click time, because the clipboard may have changed since initData
                // built the list.
                if (isToCutFileInCurrentDir) {
                    FileManagerToastUtil.getInstance().showToast("请更换目录完成粘贴");
                    return;
                }
                FileManagerToastUtil.getInstance().showToast("正在粘贴，请稍后...");
                // onRun does the work and reports through subscriber.onNext. onNext and onError
                // turn that result into an onPaste call, with (null, null) meaning failure.
                TaskUtils.addSubscription(null,
                        new TaskUtils.OnExecuteCallback<String>() {
                            @Override
                            public void onNext(String resultPath) {
                                // A non-null path whose file no longer exists produces no callback
                                // at all.
                                if (resultPath == null) {
                                    if (onOptionClickCallback != null)
                                        onOptionClickCallback.onPaste(null, null);
                                } else {
                                    File file = new File(resultPath);
                                    if (onOptionClickCallback != null && file.exists())
                                        onOptionClickCallback.onPaste(resultPath, file.getName());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (onOptionClickCallback != null)
                                    onOptionClickCallback.onPaste(null, null);
                            }

                            @Override
                            public void onRun(TaskUtils.Subscriber<? super String> subscriber) {
                                File file;
                                // The destination is optionPath if set; otherwise filePath, or its
                                // parent folder when filePath is a regular file.
                                if (optionPath != null) {
                                    file = new File(optionPath);
                                } else {
                                    file = new File(filePath);
                                    if (file.isFile()) {
                                        file = new File(file.getParent());
                                    }
                                }
                                // getNewFile receives the destination folder, the source, a
                                // same-named target inside the folder and a counter starting at
                                // zero. A null result ends the task without emitting anything.
                                File newFile = FileUtils.getNewFile(file, fileFromClipboard,
                                        new File(file, fileFromClipboard.getName()), new AtomicInteger(0));

                                if (newFile != null) {
                                    String resultPath = FileUtils.copyFile(fileFromClipboard, newFile);
                                    if (resultPath != null) {    // 复制成功
                                        // For a cut, the source is deleted only after the copy
                                        // succeeds. If that delete fails, the new copy is removed
                                        // and null is emitted, so the file remains only at its
                                        // original place.
                                        if (fileOnClipboardToCut) { //剪切粘贴，需要删除粘贴前文件
                                            String removedPath = FileUtils.deleteFile(fileFromClipboard.getAbsolutePath());
                                            if (removedPath == null) {
                                                if (newFile.exists()) newFile.delete();
                                                subscriber.onNext(null);
                                            } else {
                                                // After a successful cut, the removed source path is
                                                // broadcast under the extra "removedPath".
                                                Intent intent = new Intent("com.dalsaria.libfilemanager.FilePastedRemovedPasteReceiver");
                                                intent.putExtra("removedPath", removedPath);
                                                context.sendBroadcast(intent);
                                                subscriber.onNext(resultPath);
                                            }
                                        } else {
                                            subscriber.onNext(resultPath);
                                        }
                                    } else {
                                        subscriber.onNext(null);
                                    }
                                }
                            }
                        });
                break;
            case 2:
                // Copy and cut touch no files; they only record filePath on the clipboard for a
                // later paste.
                boolean isCopySucceed = CutCopyUtils.copyFileToClipboard(context, filePath);
                if (onOptionClickCallback != null) {
                    onOptionClickCallback.onCopy(isCopySucceed);
                }
                break;
            case 3:
                boolean isCutSucceed = CutCopyUtils.cutFileToClipboard(context, filePath);
                if (onOptionClickCallback != null) {
                    onOptionClickCallback.onCut(isCutSucceed);
                }
                break;
            case 4:
                YggdrasillFileDeleteDialog deleteDialog = new YggdrasillFileDeleteDialog(context);
                deleteDialog.setBlurBgDisable(true);
                deleteDialog.setOnYggdrasillFillDeleteListener(new YggdrasillFileDeleteDialog.OnYggdrasillFillDeleteListener() {
                    @Override
                    public void onPositiveBtnClick() {
                        // Finds filePath's index among optionPath's listFiles() entries, in
                        // listFiles order. Example: entries [x, y, z] and filePath equal to y's
                        // absolute path give 1. It stays -1 if optionPath is null, filePath is
                        // empty, the listing fails or there is no match.
                        int tempPosition = -1;
                        if (optionPath != null && !TextUtils.isEmpty(filePath)) {   // 获得当前选中项在列表中的位置
                            File[] files = new File(optionPath).listFiles();
                            if (files != null)
                                for (int i = 0; i < files.length; i++) {
                                    if (filePath.equals(files[i].getAbsolutePath())) {
                                        tempPosition = i;
                                        break;
                                    }
                                }
                        }
                        // Copied into a final local so the anonymous task below can capture it.
                        final int selectedIndex = tempPosition;
                        FileManagerToastUtil.getInstance().showToast("正在删除，请稍后...");
                        TaskUtils.addSubscription(null,
                                new TaskUtils.OnExecuteCallback<String>() {

                                    @Override
                                    public void onNext(String path) {
                                        if (onOptionClickCallback != null)
                                            onOptionClickCallback.onDelete(path, selectedIndex);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Failure is reported as a null path with index -1.
                                        if (onOptionClickCallback != null)
                                            onOptionClickCallback.onDelete(null, -1);
                                    }

                                    @Override
                                    public void onRun(TaskUtils.Subscriber<? super String> subscriber) {
                                        // The path returned by deleteFile is passed straight on;
                                        // the paste branch treats a null result from it as
                                        // failure.
                                        String path = FileUtils.deleteFile(filePath);
                                        subscriber.onNext(path);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onNegativeBtnClick() {
                    }
                });
                deleteDialog.show();
                break;
            case 5:
                YggdrasillFileInputDialog newFileDialog = new YggdrasillFileInputDialog(context);
                newFileDialog.setTitleAndHint(ResUtil.getString(context, R.string.file_manager_create_new_file), ResUtil.getString(context, R.string.file_manager_hint));
                newFileDialog.show();
                newFileDialog.setOnYggdrasillFileInputDialogListener(name -> {
                    // The target folder follows the same rule as paste: optionPath, else filePath
                    // or its parent when filePath is a regular file.
                    String neededCreatePath;
                    if (optionPath != null) {
                        neededCreatePath = optionPath;
                    } else {
                        File file = new File(filePath);
                        if (file.isFile()) {
                            neededCreatePath = file.getParent();
                        } else {
                            neededCreatePath = filePath;
                        }
                    }
                    String fileName = name.trim();
                    // The trimmed name is used from here on. A name that is blank after trimming,
                    // or that ends in "/", is rejected with a toast and no callback.
                    if (fileName.equals("") || fileName.endsWith("/")) {
                        showToast(ResUtil.getString(context, R.string.file_manager_invalid_name));
                    } else {
                        boolean isCreateSucceed;
                        // A name that splits on "." into more than one part becomes a file,
                        // otherwise a folder. "notes.txt" gives two parts, so a file; "photos"
                        // gives one, so a folder. "a." also gives one part because split drops
                        // trailing empty strings, and ".hidden" gives two, so a file.
                        if (fileName.split("\\.").length > 1) {  // 文件名包含后缀符
                            File file = new File(neededCreatePath, fileName);
                            try {
                                // An existing name shows a toast and returns without calling
                                // onCreateNew.
                                if (file.exists()) {
                                    FileManagerToastUtil.getInstance().showToast("文件已存在");
                                    return;
                                }
                                isCreateSucceed = file.createNewFile();
                            } catch (IOException e) {
                                isCreateSucceed = false;
                                e.printStackTrace();
                            }
                        } else {
                            File file = new File(neededCreatePath, fileName);
                            if (file.exists()) {
                                FileManagerToastUtil.getInstance().showToast("文件夹已存在");
                                return;
                            }
                            // mkdirs also creates any missing parent folders.
                            isCreateSucceed = file.mkdirs();
                        }
                        if (onOptionClickCallback != null) {
                            onOptionClickCallback.onCreateNew(isCreateSucceed, fileName);
                        }
                    }
                });
                break;
            case 6:
                YggdrasillFileInputDialog renameDialog = new YggdrasillFileInputDialog(context);
                renameDialog.setTitleAndHint(ResUtil.getString(context, R.string.file_manager_rename), ResUtil.getString(context, R.string.file_manager_hint));
                // The input is prefilled with the file's current name.
                renameDialog.setEditContent(FileUtils.getFileName(filePath));
                renameDialog.show();

                renameDialog.setOnYggdrasillFileInputDialogListener(name -> {
                    // Unlike the create check, this one does not trim the name and rejects a "/"
                    // anywhere in it.
                    if (name.equals("") || name.contains("/")) {
                        showToast(ResUtil.getString(context, R.string.file_manager_invalid_name));
                    } else {
                        boolean isRenameSucceed = FileUtils.renameFile(filePath, name);
                        if (onOptionClickCallback != null) {
                            // The new path is built from the old parent plus the typed name, and
                            // is passed whether or not the rename succeeded.
                            onOptionClickCallback.onRename(isRenameSucceed, filePath, new File(new File(filePath).getParent(), name).getAbsolutePath());
                        }
                    }
                });

                break;
            case 7:
                if (onOptionClickCallback != null) {
                    onOptionClickCallback.onRescan();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the outcome of each option. Every method is called only after the menu has been
     * dismissed, and onDelete's second argument is the index found in the folder listing, or -1.
     */
    public interface OnOptionClickCallback extends Serializable {
        void onCopy(boolean isSucceed);

        void onCut(boolean isSucceed);

        void onDelete(String deletePath, int fileCount);

        void onCreateNew(boolean isSucceed, String name);

        void onPaste(String path, String name);

        void onRename(boolean isSucceed, String oldPath, String newPath);

        void onRescan();
    }
}
