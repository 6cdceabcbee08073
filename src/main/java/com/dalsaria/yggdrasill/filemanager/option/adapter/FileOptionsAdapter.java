/*
 * Fills an option list with FileOptionBean rows, each showing an icon chosen by the bean's
 * optionType and the bean's optionName as text. getItemViewType maps optionType values 1 to 7 onto
 * the TYPE_ constants. onBindHolder uses that same value to pick the drawable; any other
 * optionType falls back to the base view type and sets no icon. Click and focus listeners are
 * attached to each row while it is bound and report that row's position. A listener registered
 * after a row is bound reaches that row only when it is bound again.
 */
package com.dalsaria.yggdrasill.filemanager.option.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.option.vm.FileOptionBean;

import java.util.List;

public class FileOptionsAdapter extends BaseListAdapter <FileOptionBean, FileOptionsAdapter.OptionViewHolder> {

    /**
     * Both callbacks are optional; when null, binding attaches no listener of that kind.
     */
    private OnItemClickListner    onItemClickListner;
    private OnItemFocusedChanged onItemFocusedChanged;
    public FileOptionsAdapter(Context context, List <FileOptionBean> datas) {
        super(context, datas);
    }

    @Override
    protected View onCreateConvertView(ViewGroup parent, int itemType) {
        return LayoutInflater.from(context).inflate(R.layout.file_manager_dialog_option_item, parent, false);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnItemFocusedChanged(OnItemFocusedChanged onItemFocusedChanged) {
        this.onItemFocusedChanged = onItemFocusedChanged;
    }

    /**
     * These constants equal the optionType values they come from, so for a bean with optionType 4,
     * getItemViewType returns TYPE_DELETE.
     */
    public static final int TYPE_PASTE    = 1;
    public static final int TYPE_COPY     = 2;
    public static final int TYPE_CUT      = 3;
    public static final int TYPE_DELETE   = 4;
    public static final int TYPE_NEW_FILE = 5;
    public static final int TYPE_RENAME   = 6;
    public static final int TYPE_RESCAN   = 7;

    @Override
    public int getItemViewType(int position) {
        switch (datas.get(position).optionType){
            case 1:
                return TYPE_PASTE;
            case 2:
                return TYPE_COPY;
            case 3:
                return TYPE_CUT;
            case 4:
                return TYPE_DELETE;
            case 5:
                return TYPE_NEW_FILE;
            case 6:
                return TYPE_RENAME;
            case 7:
                return TYPE_RESCAN;
                default:
                    return super.getItemViewType(position);

        }
    }

    @Override
    protected void onBindHolder(final OptionViewHolder holder, final int position) {
        // Only the last row hides its divider; with 5 options, position 4 is hidden and positions
        // 0 to 3 show one. Both branches are needed because a recycled view keeps its previous
        // visibility.
        if (position == getCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // The anonymous listener captures the position of this bind; a recycled row gets a fresh
        // listener on each bind, replacing the old one.
        if (onItemFocusedChanged != null) {
            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    onItemFocusedChanged.onItemFocusedChanged(holder.itemView, hasFocus,position);
                }
            });
        }

        if (onItemClickListner != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListner.onItemClick(v, position);
                }
            });
        }

        // The type is computed again from optionType rather than stored in the holder, so the icon
        // always matches the bean now at this position.
        FileOptionBean optionBean = datas.get(position);
        int itemType = getItemViewType(position);
        switch (itemType){
            case TYPE_PASTE:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_paste, holder.iconIv);
                break;
            case TYPE_COPY:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_copy, holder.iconIv);
                break;
            case TYPE_CUT:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_cut, holder.iconIv);
                break;
            case TYPE_DELETE:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_delete, holder.iconIv);
                break;
            case TYPE_NEW_FILE:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_create, holder.iconIv);
                break;
            case TYPE_RENAME:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_rename, holder.iconIv);
                break;
            case TYPE_RESCAN:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_rescan, holder.iconIv);
                break;
                // For unknown types no icon is set, so the image view keeps whatever it last
                // displayed.
                default:
                    break;
        }
        // The name is set on every bind, whatever the option type.
        holder.nameTv.setText(optionBean.optionName);

    }

    @Override
    protected OptionViewHolder onCreateHolder(View itemView) {
        return new OptionViewHolder(itemView);
    }

    /**
     * Looks up the name, icon and divider views once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    class OptionViewHolder extends BaseListAdapter.ViewHolder {
        DBTextView nameTv;
        DBImageView iconIv;
        DBView        dividerView;

        OptionViewHolder(View itemView) {
            super(itemView);
            nameTv = (DBTextView) itemView.findViewById(R.id.file_manager_dialog_option_item_name_tv);
            iconIv = (DBImageView) itemView.findViewById(R.id.file_manager_dialog_option_item_icon_iv);
            dividerView = (DBView) itemView.findViewById(R.id.file_manager_dialog_option_item_div_line);
        }
    }

    /**
     * Receives the clicked view and its adapter position.
     */
    public interface OnItemClickListner{
        void onItemClick(View view, int position);
    }

    /**
     * Called on both gaining and losing focus, with hasFocus telling which.
     */
    public interface OnItemFocusedChanged{
        void onItemFocusedChanged(View view, boolean hasFocus, int position);
    }
}
