/*
 * Binds a list of FileBean entries into RecyclerView rows that all share one item layout, choosing
 * each row's icon by its file type and reporting clicks and menu-key presses to an
 * OnFilesAdapterListener. getItemViewType turns the bean's FileType into an int code, and
 * onBindViewHolder switches on that code. Focus changes start or stop the name marquee and toggle
 * the divider lines. On focus loss, the DBVerticalRecyclerView's selected position and one
 * lastLine field shared by every row make the previously hidden divider visible again before the
 * next one is hidden.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;
import com.dalsaria.yggdrasill.filemanager.view.YggdrasillFontTextView;

import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.FileViewHolder> {
    private Context context;
    /**
     * Kept as the reference passed in; it may be null, which getItemCount treats as an empty list.
     */
    private List<FileBean> fileList;
    private final OnFilesAdapterListener onFilesAdapterListener;
    /**
     * Int codes returned by getItemViewType; onCreateViewHolder inflates the same layout for every
     * code, so they only steer the icon switch in onBindViewHolder.
     */
    private static final int TYPE_FOLDER = 0x02;
    public static final int TYPE_PICTURE = 0x04;
    public static final int TYPE_MUSIC = 0x03;
    public static final int TYPE_APK = 0x06;
    private static final int TYPE_UNKNOWN = 0x05;
    public static final int TYPE_VIDEO = 0x01;
    public static final int TYPE_OTHER = 0x00;
    private static final int TY_RECOMMEND = 0x07;
    /**
     * Divider most recently hidden by a focus loss; one field serves all rows, so the next focus
     * loss can show it again before hiding another.
     */
    private View lastLine;
    private final DBVerticalRecyclerView recyclerview;

    public FilesAdapter(Context context, List<FileBean> files, OnFilesAdapterListener onFilesAdapterListener, DBVerticalRecyclerView recyclerview) {
        this.context = context;
        this.fileList = files;
        this.onFilesAdapterListener = onFilesAdapterListener;
        this.recyclerview = recyclerview;

    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The checks run in order; a FileType not listed here, or a null type, falls through to
        // TYPE_OTHER.
        FileUtils.FileType fileType = fileList.get(position).getFileType();
        if (fileType == FileUtils.FileType.video) {
            return TYPE_VIDEO;
        } else if (fileType == FileUtils.FileType.mp3) {
            return TYPE_MUSIC;
        } else if (fileType == FileUtils.FileType.folder) {
            return TYPE_FOLDER;
        } else if (fileType == FileUtils.FileType.img) {
            return TYPE_PICTURE;
        } else if (fileType == FileUtils.FileType.apk) {
            return TYPE_APK;
        } else if (fileType == FileUtils.FileType.none) {
            return TYPE_UNKNOWN;
        } else if (fileType == FileUtils.FileType.recommend) {
            return TY_RECOMMEND;
        }
        return TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        final FileBean fileBean = fileList.get(position);
        // Listeners are reassigned on every bind because holders are recycled, and each lambda
        // captures the bean of the current position.
        holder.itemView.setOnClickListener(v -> onFilesAdapterListener.onItemClick(fileBean));
        holder.itemView.setOnKeyListener((v, keyCode, event) -> {
            // Only the MENU key's down event is consumed; its up event and every other key return
            // false, so they go on to default handling such as focus movement.
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                onFilesAdapterListener.onItemMenuCLick(fileBean);
                return true;
            }
            return false;
        });

        // The focused row hides its own divider; on focus loss it shows its divider again and then
        // hides the divider of the row above the new selection.
        holder.focusedItem.setListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.nameTv.startMarquee();
                holder.lineView.setVisibility(View.INVISIBLE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.nameTv.stopMarquee();
                if (lastLine != null) {
                    lastLine.setVisibility(View.VISIBLE);

                }
                // hide the divider of the item above the selected one
                int selectedPosition = recyclerview.getSelectedPosition() - 1;
                // Example: selected position 5 gives 4, so row 4's divider is hidden; selected
                // position 0 gives -1, and nothing is hidden.
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    // This returns null when the row is not currently laid out, so the instanceof
                    // check also skips that case.
                    RecyclerView.ViewHolder vh = recyclerview.findViewHolderForAdapterPosition(selectedPosition);
                    if (vh instanceof FileViewHolder) {
                        lastLine = ((FileViewHolder) vh).lineView;
                        lastLine.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        holder.nameTv.setText(FileUtils.getFileName(fileBean.path));
        // The type code is derived again from the bean rather than read from the holder.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            // Recommend rows get only their name here; this switch sets no icon for them.
            case TY_RECOMMEND:
                break;

            case TYPE_FOLDER:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_folder, holder.iconView);
                break;

            case TYPE_PICTURE:
                FMBitmapUtils.setFileBitmap(context, fileBean.path, R.drawable.file_manager_icon_file_picture, holder.iconView);
                break;

            case TYPE_MUSIC:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_music, holder.iconView);
                break;

            case TYPE_APK:
                // The bean's own APK icon is used when it has one; otherwise the generic APK
                // drawable is shown.
                Drawable apkIcon = fileBean.getApkIcon();
                if (apkIcon == null) {
                    FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_apk, holder.iconView);
                } else {
                    holder.iconView.setImageDrawable(apkIcon);
                }
                break;

            case TYPE_UNKNOWN:
            case TYPE_OTHER:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_unknown, holder.iconView);
                break;

            case TYPE_VIDEO:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_video_default, holder.iconView);
                break;
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a DBRelativeLayout and, for FileViewHolder, a
        // FileManagerFocusedBgItem as well, or these casts throw ClassCastException.
        DBRelativeLayout view = (DBRelativeLayout) LayoutInflater.from(context).inflate(R.layout.file_manager_item_file, parent, false);
        return new FileViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once per inflated layout; the root itself serves as the
     * focus-background item.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {
        private DBImageView iconView;
        private YggdrasillFontTextView nameTv;
        private final View lineView;
        private FileManagerFocusedBgItem focusedItem;

        FileViewHolder(View view) {
            super(view);
            focusedItem = (FileManagerFocusedBgItem) view;
            focusedItem.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_APK);
            nameTv = (YggdrasillFontTextView) view.findViewById(R.id.file_manager_item_file_name_tv);
            lineView = view.findViewById(R.id.file_manager_item_file_line_v);
            iconView = (DBImageView) view.findViewById(R.id.file_manager_item_file_iv);
        }
    }

    /**
     * Both callbacks receive the bean that was bound to the row when the event happened.
     */
    public interface OnFilesAdapterListener {

        void onItemClick(@NonNull FileBean fileBean);

        void onItemMenuCLick(@NonNull FileBean fileBean);

    }
}
