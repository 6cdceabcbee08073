/*
 * Binds FileBean entries to rows that show a file name, a small icon and a larger preview image.
 * For video paths the preview is a frame taken from the video, and for image paths it is the file
 * itself. getItemViewType turns each bean's FileType into an int code that both onCreateViewHolder
 * and onBindViewHolder switch on. The three background and icon drawables are loaded once in the
 * constructor and reused for every row. Clicks and menu-key presses go to the
 * OnFilesAdapterListener with the bean bound to that row, and focus starts or stops the name's
 * marquee.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;

import java.util.List;

public class VideoPictureFilesAdapter extends RecyclerView.Adapter<VideoPictureFilesAdapter.VideoPictureViewHolder> {

    /**
     * View-type codes; TYPE_VIDEO and TYPE_PICTURE get their own preview handling in
     * onBindViewHolder, TYPE_OTHER and TYPE_UNKOWN get the unknown-file icon, and the rest get no
     * image set.
     */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_VIDEO = 1;
    private static final int TYPE_FOLDER = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_PICTURE = 4;
    private static final int TYPE_UNKOWN = 5;
    public static final int TYPE_APK = 6;
    private static final int TY_RECOMMEND = 7;

    private Context context;
    private List<FileBean> datas;
    private final OnFilesAdapterListener onFilesAdapterListener;
    /**
     * Loaded from the constructor's context and set as a background by onCreateViewHolder on every
     * row it creates.
     */
    private final Drawable drawableWhiteBg;
    private final Drawable drawableWhiteBottomBg;
    /**
     * Icon placed on every video row in onBindViewHolder.
     */
    private final Drawable drawableVideoIcon;

    public VideoPictureFilesAdapter(Context context, List<FileBean> datas, OnFilesAdapterListener onFilesAdapterListener) {
        this.context = context;
        this.datas = datas;
        this.onFilesAdapterListener = onFilesAdapterListener;
        drawableWhiteBg = AppCompatResources.getDrawable(context, R.drawable.file_manager_shape_file_item_video_bg);
        drawableWhiteBottomBg = AppCompatResources.getDrawable(context, R.drawable.file_manager_shape_item_bottom_white_ten_percent_bg);
        drawableVideoIcon = AppCompatResources.getDrawable(context, R.drawable.file_manager_ic_video_default);
    }

    public List<FileBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A FileType not listed, including null, maps to TYPE_OTHER; onBindViewHolder calls this
        // again to decide how to fill the row.
        FileUtils.FileType fileType = datas.get(position).getFileType();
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
            return TYPE_UNKOWN;
        } else if (fileType == FileUtils.FileType.recommend) {
            return TY_RECOMMEND;
        }
        return TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(VideoPictureViewHolder holder, int position) {
        // Captured by the listeners below; each rebind replaces them so they follow the bean now
        // at this position.
        FileBean fileBean = datas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilesAdapterListener.onItemClick(fileBean);
            }
        });
        holder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the MENU key-down is consumed; its key-up and all other keys pass on.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onFilesAdapterListener.onItemMenuCLick(fileBean);
                    return true;
                }
                return false;
            }
        });
        ((FileManagerFocusedBgItem)holder.itemView).setListener(
                (view, hasFocused) -> {
                    // Focus here only drives the name marquee; unlike the APK and music list, no
                    // divider is touched.
                    if (hasFocused){
                        holder.nameView.startMarquee();
                    }else {
                        holder.nameView.stopMarquee();
                    }
                });
        holder.nameView.setText(FileUtils.getFileName(fileBean.path));
        // Example: a bean of FileType mp3 gives TYPE_MUSIC, which no case matches, so iconView and
        // imageView keep whatever the layout or an earlier binding of this holder set.
        switch (getItemViewType(position)) {
            case TYPE_OTHER:
            case TYPE_UNKOWN:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.icon_file_manager_unkown_default, holder.iconView);
                break;
            case TYPE_VIDEO:
                holder.iconView.setImageDrawable(drawableVideoIcon);
                // Clears the preview left by the row this reused holder showed before, ahead of
                // setting the frame for this path.
                holder.imageView.setImageDrawable(null);
                FMBitmapUtils.setImageBitmapFromVideo(context, fileBean.path, holder.imageView);
                break;
            case TYPE_PICTURE:
                // Loads the file at this path into the preview, passing the default picture
                // drawable along with it; iconView is not set in this branch.
                FMBitmapUtils.setFileBitmap(context, fileBean.path, R.drawable.file_manager_picture_default, holder.imageView);
                break;
        }
    }

    @Override
    public VideoPictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root is cast to DBRelativeLayout, so the layout's root must be that class, and also
        // a FileManagerFocusedBgItem for the holder constructor's casts.
        RelativeLayout itemView = (DBRelativeLayout) LayoutInflater.from(context).inflate(R.layout.file_manager_item_single_video_picture, parent, false);
        View bottomView = (DBView) itemView.findViewById(R.id.file_manager_item_single_video_picture_bottom_view);
        ImageView imageView = (DBImageView) itemView.findViewById(R.id.file_manager_item_single_video_picture_image_iv);
        // Every branch sets the same pair of backgrounds, so the created row does not depend on
        // viewType.
        switch (viewType) {
            case TYPE_VIDEO:
                imageView.setBackgroundDrawable(drawableWhiteBg);
                bottomView.setBackgroundDrawable(drawableWhiteBottomBg);
                break;
            case TYPE_PICTURE:
                imageView.setBackgroundDrawable(drawableWhiteBg);
                bottomView.setBackgroundDrawable(drawableWhiteBottomBg);
                break;
            default:
                imageView.setBackgroundDrawable(drawableWhiteBg);
                bottomView.setBackgroundDrawable(drawableWhiteBottomBg);
                break;
        }
        return new VideoPictureViewHolder(itemView);
    }

    /**
     * Non-static holder; its constructor gives the row the video focus margin and stops it being
     * brought to the front when focused.
     */
    class VideoPictureViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageView iconView;
        private DBTextView nameView;

        VideoPictureViewHolder(View itemView) {
            super(itemView);
            ((FileManagerFocusedBgItem)itemView).setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_VIDEO);
            ((FileManagerFocusedBgItem) itemView).setBringToFrontWhenFocused(false);
            imageView = (DBImageView) itemView.findViewById(R.id.file_manager_item_single_video_picture_image_iv);
            iconView = (DBImageView) itemView.findViewById(R.id.file_manager_item_single_video_picture_icon_iv);
            nameView = itemView.findViewById(R.id.file_manager_item_single_video_picture_name);
        }
    }

    /**
     * Row-action callbacks; both receive the bean bound to the row when the click or menu key-down
     * happened.
     */
    public interface OnFilesAdapterListener {

        void onItemClick(@NonNull FileBean fileBean);

        void onItemMenuCLick(@NonNull FileBean fileBean);
    }
}
