/*
 * Shows each USB volume from a list of UsbBean objects as a RecyclerView row with an icon, a
 * background drawable, a name and an available/total size line, and reports row clicks through
 * OnUsbListAdapterListener. onCreateViewHolder inflates the row and sets its focus background, the
 * holder looks up the child views once, and onBindViewHolder fills them from the bean at the bound
 * position. The adapter reads the list it was given directly, so callers that change it through
 * getDatas must notify the adapter themselves.
 */
package com.dalsaria.yggdrasill.filemanager.usblist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.yggdrasill.base.base.viewer.palaemon.YggdrasillPalaemonHelper;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;
import com.dalsaria.yggdrasill.filemanager.view.YggdrasillFontTextView;

import java.util.List;
import java.util.Locale;

public class UsbListAdapter extends RecyclerView.Adapter<UsbListAdapter.UsbItemViewHolder> {

    /**
     * May be null, in which case the list shows no rows; it is kept by reference, so it stays
     * shared with whoever passed it in.
     */
    private List<UsbBean> datas;
    /**
     * Nullable; clicks are dropped when it is null.
     */
    private OnUsbListAdapterListener onUsbListAdapterListener;

    public UsbListAdapter(List<UsbBean> usbBeans, OnUsbListAdapterListener onUsbListAdapterListener) {
        this.datas = usbBeans;
        this.onUsbListAdapterListener = onUsbListAdapterListener;
    }

    public List<UsbBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(final UsbItemViewHolder holder, int i) {
        // RecyclerView binds only positions below getItemCount, so a null list never reaches this
        // call.
        final UsbBean usbBean = datas.get(i);
        // The listener is replaced on every bind so that a recycled row reports the bean it now
        // shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onUsbListAdapterListener) {
                    onUsbListAdapterListener.onUsbItemClick(usbBean);
                }
            }
        });
        holder.nameView.setText(usbBean.name);
        // Zero means no resource, and the view's current image is cleared.
        if (usbBean.iconRes != 0) {
            holder.iconView.setImageResource(usbBean.iconRes);
        } else {
            holder.iconView.setImageDrawable(null);
        }
        if (usbBean.diskRes != 0) {
            ResUtil.setDrawable(holder.bgItemView, ResUtil.getDrawable(holder.itemView.getContext(), usbBean.diskRes));
        } else {
            ResUtil.setDrawable(holder.bgItemView, null);
        }
        // Both sizes go through the same formatter with the false flag and are joined as
        // "<available>可用/共 <total>", available space first.
        String availableSize = SdcardUtils.formatFileSize(usbBean.sizeAvailable, false);
        String total = SdcardUtils.formatFileSize(usbBean.sizeTotal, false);
        holder.sizeView.setText(String.format(Locale.CHINA, "%s可用/共 %s", availableSize, total));
    }

    @Override
    public UsbItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching to the adapter. The root is cast to DBRelativeLayout
        // here and to FileManagerFocusedBgItem in the holder, so the layout's root must be both,
        // or row creation fails with a ClassCastException.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_manager_item_usb_list, viewGroup, false);
        ((DBRelativeLayout) itemView).setOnFocusBgRes(YggdrasillPalaemonHelper.FOCUSED_RECT);
        return new UsbItemViewHolder(itemView);
    }

    /**
     * Caches the row's child views so that binding does no view lookups.
     */
    static class UsbItemViewHolder extends RecyclerView.ViewHolder {

        private DBImageView iconView;
        private YggdrasillFontTextView nameView, sizeView;
        private FileManagerFocusedBgItem bgItemView;

        UsbItemViewHolder(View itemView) {
            // The root gets the default focused-background margin before the children are looked
            // up by id.
            super(itemView);
            ((FileManagerFocusedBgItem) itemView).setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
            iconView = (DBImageView) itemView.findViewById(R.id.file_manager_item_usb_list_iv);
            nameView = (YggdrasillFontTextView) itemView.findViewById(R.id.file_manager_item_usb_list_name_tv);
            sizeView = (YggdrasillFontTextView) itemView.findViewById(R.id.file_manager_item_usb_list_size_tv);
            bgItemView = (FileManagerFocusedBgItem) itemView.findViewById(R.id.file_manager_item_usb_list_bg_item_rl);
        }
    }

    public interface OnUsbListAdapterListener {
        void onUsbItemClick(UsbBean usbBean);
    }
}
