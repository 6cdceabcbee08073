/*
 * Renders one uploaded-file row with open and delete buttons and reports their use to an
 * OnItemActionListener. onBindViewHolder reads the record at the holder's source position from the
 * shared data source, fills the texts and picks an icon by file type. Focus changes, key presses
 * and touch events all lead to onClick and onFocusChange, which restyle the button concerned and
 * call the listener with the bound record.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileSizeFormatter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class FastUploadViewHolder extends SeizeViewHolder implements View.OnFocusChangeListener, View.OnKeyListener {

    private GonImageView iconView;
    private GonTextView titleView;
    private GonTextView timeView;
    private GonTextView sizeView;

    private GonTextView openView;
    private GonTextView deleteView;
    /**
     * Reassigned on every bind by the type switch.
     */
    private int iconRes = R.drawable.file_type_normal;
    private FilterableAdapter<FastUploadFileInfo> dataSource;
    /**
     * The record from the last bind; clicks report this one.
     */
    private FastUploadFileInfo fileInfo;
    private OnItemActionListener listener;
    /**
     * Set while a touch gesture is active, so the unfocused style is applied only once per
     * gesture. Both buttons share this flag because they use the same touch listener.
     */
    private boolean onTouch = false;

    public FastUploadViewHolder(ViewGroup viewGroup, FilterableAdapter<FastUploadFileInfo> data) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_file_fast, viewGroup, false));
        this.dataSource = data;

        iconView = (GonImageView) itemView.findViewById(R.id.adapter_file_fast_info_fiv);
        titleView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_info_title_ftv);
        timeView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_info_time_ftv);
        sizeView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_info_size_ftv);
        openView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_open_ftv);
        deleteView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_delete_ftv);

        // Both buttons use this holder as their focus listener, and it tells them apart by view
        // identity.
        openView.setOnFocusChangeListener(this);
        openView.setOnKeyListener(new DebounceListener(this));
        // 0 clicks, 1/7/9 drop the focused look, 10 restores it
        LongPressTouchListener listener = new LongPressTouchListener((v, event) -> {
            switch (event) {
                case 0:
                    FastUploadViewHolder.this.onClick(v);
                    if (!onTouch) {
                        onTouch = true;
                        onFocusChange(v, false);
                    }
                    break;
                case 1:
                case 7:
                case 9:
                    if (!onTouch) {
                        onTouch = true;
                        onFocusChange(v, false);
                    }
                    break;
                case 10:
                    onTouch = false;
                    onFocusChange(v, true);
                    break;
                default:
            }
        });

        openView.setOnTouchListener(listener);

        deleteView.setOnFocusChangeListener(this);
        deleteView.setOnKeyListener(new DebounceListener(this));
        deleteView.setOnTouchListener(listener);
    }

    /**
     * Any view other than openView counts as delete, and a delete also passes the row's source
     * position. Nothing happens until setListener has been called.
     */
    private void onClick(View v) {
        if (listener != null) {
            if (v == openView) {
                listener.onOpenClick(v, fileInfo);
            } else {
                listener.onDeleteClick(v, fileInfo, getSeizePosition().getSourcePosition());
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == openView) {
            openView.setBackgroundResource(hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor);
            // ARGB colours: dark grey text on the focused background, near-white text on the
            // normal one.
            openView.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        } else {
            deleteView.setBackgroundResource(hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor);
            deleteView.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Pressing up on the first row (source position 0) posts SiteEditFocusEvent(1) and
        // consumes the key, so the list does not handle it.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_UP) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN) && getSeizePosition().getSourcePosition() == 0) {
            EventBus.getInstance().post(new SiteEditFocusEvent(1));
            return true;
        }
        // Enter or centre acts as a click on key down; the matching key up is not consumed.
        if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            onClick(view);
            return true;
        }
        return false;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        // Reads by source position from dataSource, so the holder has to be bound against the same
        // list the adapter displays.
        fileInfo = dataSource.getItems().get(getSeizePosition().getSourcePosition());
        titleView.setText(fileInfo.getName());
        sizeView.setText("大小：" + fileInfo.getSize());
        timeView.setText("上传时间：" + FileSizeFormatter.getInstance().formatDate(fileInfo.getTime()));

        // Holders are reused, so the previous row's background and bitmap are cleared before the
        // new icon is set.
        iconView.setBackgroundResource(0);
        iconView.setImageBitmap(null);

        int type = fileInfo.getFileType();
        // Types outside 1 to 10 fall back to the normal icon, as types 2 and 5 do.
        switch (type) {
            case 1:
                iconRes = R.drawable.file_type_apk;
                break;
            case 2:
                iconRes = R.drawable.file_type_normal;
                break;
            case 3:
                iconRes = R.drawable.file_type_video;
                break;
            case 4:
                iconRes = R.drawable.file_type_mp3;
                break;
            case 5:
                iconRes = R.drawable.file_type_normal;
                break;
            case 6:
                iconRes = R.drawable.documents_icon_doc;
                break;
            case 7:
                iconRes = R.drawable.documents_icon_xls;
                break;
            case 8:
                iconRes = R.drawable.documents_icon_ppt;
                break;
            case 9:
                iconRes = R.drawable.documents_icon_pdf;
                break;
            case 10:
                iconRes = R.drawable.file_type_txt;
                break;
            default:
                iconRes = R.drawable.file_type_normal;
                break;
        }

        // Type 2 loads the file at its path into the icon with centre crop, passing the type's
        // drawable to the loader; other types show the fixed icon as a background.
        if (type == 2) {
            ImageLoader.loadObjectWithOptions(fileInfo.getFilePath(), iconView, ImageView.ScaleType.CENTER_CROP,null, ResourceUtil.getAppDrawable(iconRes));
        } else {
            iconView.setBackgroundResource(iconRes);
        }
    }

    /**
     * index is the row's source position at the time of the click.
     */
    public interface OnItemActionListener {
        void onOpenClick(View view, FastUploadFileInfo fileInfo);
        void onDeleteClick(View view, FastUploadFileInfo fileInfo, int index);
    }
}
