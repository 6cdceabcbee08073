/*
 * Displays one option row and reports interaction on it. bindView fills the label and the
 * unfocused icon from the DiffAdapter item at the holder's source position. Focus changes swap the
 * label color and switch the icon between the focused and unfocused resources. Clicks pass the
 * source position to the dialog's listener.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class OptionViewHolder extends LazyViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
    private final CImageView icon;
    private final CTextView label;
    private final DiffAdapter<AutoLocationOptionDialog.OptionItem> items;
    private final AutoLocationOptionDialog.OnOptionSelectedListener listener;

    public OptionViewHolder(ViewGroup parent, DiffAdapter<AutoLocationOptionDialog.OptionItem> items, AutoLocationOptionDialog.OnOptionSelectedListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.c_item_auto_location_option, parent, false));

        ((CFrameLayout) itemView).setDispatchEnabled(true);
        icon = (CImageView) itemView.findViewById(R.id.item_auto_location_option_iv);
        label = (CTextView) itemView.findViewById(R.id.item_auto_location_option_tv);
        // The whole row, not the icon or the label, receives clicks and focus changes.
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);
        this.items = items;
        this.listener = listener;


    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        AutoLocationOptionDialog.OptionItem optionItem = items.getItem(seizePosition.getSourcePosition());
        // A missing item leaves the row with whatever content it already showed.
        if (optionItem == null) {
            return;
        }
        label.setText(optionItem.getName());
        // bindView sets the unfocused icon; onFocusChange switches it when the row gains focus.
        icon.setImageResource(optionItem.getIconResourceUnFocused());
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            SeizePosition p = getSeizePosition();
            // Without a SeizePosition, the click is dropped silently.
            if (p == null) return;
            int pos = p.getSourcePosition();
            listener.onOptionSelected(pos);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SeizePosition p = getSeizePosition();
        if (p == null) return;
        int pos = p.getSourcePosition();

        // Gaining focus uses the FFFFFFFF color and the focused icon; losing it restores FF4D4D4D
        // and the unfocused icon that bindView set.
        if (hasFocus) {
            label.setTextColor(ResourceUtil.getColor(view.getContext(), R.color.FFFFFFFF));
            icon.setImageResource(items.getItem(pos).getIconResourceFocused());
        } else {
            label.setTextColor(ResourceUtil.getColor(view.getContext(), R.color.FF4D4D4D));
            icon.setImageResource(items.getItem(pos).getIconResourceUnFocused());
        }
    }
}
