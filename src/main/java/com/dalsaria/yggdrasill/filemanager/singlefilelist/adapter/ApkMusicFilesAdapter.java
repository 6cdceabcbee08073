/*
 * Binds a list of FileBean entries to single-row items that show a file name and an icon. The icon
 * is chosen by the adapter-wide file type given at construction, APK or music. Each bound row
 * passes clicks and menu-key presses to the OnFilesAdapterListener. Rows that are
 * FileManagerFocusedBgItem views run a marquee on the name while focused and manage divider lines.
 * The lastLine field, shared by all rows, remembers the one divider hidden for a neighbouring row
 * so it can be restored on the next focus loss. The recycler view passed in is asked for its
 * selected position to find that neighbour.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;

import java.util.List;

public class ApkMusicFilesAdapter extends RecyclerView.Adapter<ApkMusicFilesAdapter.ApkMusicViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates the same layout
     * whatever the code, so here they only separate rows into recycling pools.
     */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_VIDEO = 1;
    private static final int TYPE_FOLDER = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_PICUTRE = 4;
    private static final int TYPE_UNKOWN = 5;
    public static final int TYPE_APK = 6;
    private static final int TY_RECOMMEND = 7;

    private Context context;
    private List<FileBean> datas;
    private final OnFilesAdapterListener onFilesAdapterListener;
    /**
     * Adapter-wide type compared with TYPE_APK and TYPE_MUSIC in onBindViewHolder to pick the
     * icon; any other value sets no icon, leaving whatever the layout or a previous binding of the
     * holder put there.
     */
    private final int fileType;
    private final DBVerticalRecyclerView recyclerView;
    /**
     * Divider hidden most recently by a focus-loss callback; shared by every row and null until
     * the first one is hidden.
     */
    public View lastLine;

    public ApkMusicFilesAdapter(Context context, List<FileBean> datas, OnFilesAdapterListener onFilesAdapterListener, int fileType, DBVerticalRecyclerView recyclerView) {
        this.context = context;
        this.datas = datas;
        this.onFilesAdapterListener = onFilesAdapterListener;
        this.fileType = fileType;
        this.recyclerView = recyclerView;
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
        // Maps the bean's FileType to one of the codes above; a type not listed, including null,
        // falls through to TYPE_OTHER.
        FileUtils.FileType fileType = datas.get(position).getFileType();
        if (fileType == FileUtils.FileType.video) {
            return TYPE_VIDEO;
        } else if (fileType == FileUtils.FileType.mp3) {
            return TYPE_MUSIC;
        } else if (fileType == FileUtils.FileType.folder) {
            return TYPE_FOLDER;
        } else if (fileType == FileUtils.FileType.img) {
            return TYPE_PICUTRE;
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
    public void onBindViewHolder(ApkMusicViewHolder holder, int position) {
        // fileBean is captured by the listeners below, so each rebind replaces them to follow the
        // bean now at this position.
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
                // Only the key-down of MENU is consumed; its key-up and every other key go on to
                // normal handling.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onFilesAdapterListener.onItemMenuCLick(fileBean);
                    return true;
                }
                return false;
            }
        });
        // The holder constructor already casts itemView to this type, so any holder built by this
        // adapter passes the check.
        if (holder.itemView instanceof FileManagerFocusedBgItem){
            ((FileManagerFocusedBgItem) holder.itemView).setListener(
                    new FileManagerFocusedBgItem.OnFileManagerFocusedBgItemListener() {
                        @Override
                        public void onFocusedListener(View view, boolean hasFocused) {
                            if (hasFocused) {
                                holder.nameView.startMarquee();
                                // The focused row hides its own divider for as long as it keeps
                                // focus.
                                holder.lineView.setVisibility(View.INVISIBLE);
                            } else {
                                holder.lineView.setVisibility(View.VISIBLE);
                                holder.nameView.stopMarquee();

                                //失去焦点时恢复上次隐藏的分割线，再隐藏当前选中项上一项的分割线
                                if (lastLine != null) {
                                    lastLine.setVisibility(View.VISIBLE);
                                }

                                // Example: if the recycler view reports position 3 as selected,
                                // row 2's divider is hidden; with position 0, preIndex is -1 and
                                // nothing new is hidden, though lastLine still points at the
                                // divider just restored.
                                int preIndex = recyclerView.getSelectedPosition() - 1;
                                if (preIndex >= 0 && preIndex < getItemCount()) {
                                    // findViewHolderForAdapterPosition returns null when that row
                                    // is not laid out, which fails the instanceof test and leaves
                                    // lastLine unchanged.
                                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(preIndex);
                                    if (holder instanceof ApkMusicFilesAdapter.ApkMusicViewHolder) {
                                        View view1 = ((ApkMusicFilesAdapter.ApkMusicViewHolder) holder).lineView;
                                        view1.setVisibility(View.INVISIBLE);
                                        lastLine = view1;
                                    }
                                }
                            }
                        }
                    });
        }

        holder.nameView.setText(FileUtils.getFileName(fileBean.path));
        // The icon depends on the adapter's fileType, not on this item's own view type.
        if (fileType == TYPE_APK) {
            Drawable apkIcon = fileBean.getApkIcon();
            // Falls back to the bundled APK icon when the bean carries no icon of its own.
            if (apkIcon != null){
                holder.iconView.setImageDrawable(apkIcon);
            }else {
                FMBitmapUtils.setResourceBitmap(context, R.drawable.icon_file_manager_apk, holder.iconView);
            }
        } else if (fileType == TYPE_MUSIC) {
            FMBitmapUtils.setResourceBitmap(context, R.drawable.icon_file_manager_music, holder.iconView);
        }
    }

    @Override
    public ApkMusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.file_manager_item_single_apk_music, parent, false);
        return new ApkMusicViewHolder(view);
    }

    /**
     * Holds one row's icon, name and divider views; its constructor requires the inflated root to
     * be a FileManagerFocusedBgItem and gives it the APK focus margin.
     */
    static class ApkMusicViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private DBTextView nameView;
        private final DBView lineView;

        ApkMusicViewHolder(View itemView) {
            super(itemView);
            ((FileManagerFocusedBgItem) itemView).setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_APK);
            iconView = (DBImageView) itemView.findViewById(R.id.file_manager_item_single_apk_music_iv);
            lineView = itemView.findViewById(R.id.file_manager_item_single_apk_music_line);
            nameView = itemView.findViewById(R.id.file_manager_item_single_apk_music_name_tv);
        }
    }

    /**
     * Row-action callbacks; both receive the bean bound to the row when the event happened.
     */
    public interface OnFilesAdapterListener {

        void onItemClick(@NonNull FileBean fileBean);

        void onItemMenuCLick(@NonNull FileBean fileBean);
    }
}
