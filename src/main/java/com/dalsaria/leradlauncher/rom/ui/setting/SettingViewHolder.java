/*
 * Row view for the settings list. It inflates one item layout and binds the icon, title and
 * optional on/off switch of the adapter's SettingItem at a position. It reports clicks to the
 * adapter's listener by adapter position. Focus on the inner background view drives the shadow
 * focus and the title's selected state.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.ui.setting.bean.SettingItem;
import com.ralrerix.launcher.home.R;

public class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {

    private SettingAdapter adapter;

    private View iconView;
    private TextView titleView;
    private GonImageView switchView;

    SettingViewHolder(ViewGroup parent, SettingAdapter adapter) {
        // The inflated root must be a ShadowLayout, because itemView is cast to it both here and
        // in onFocusChange.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_boot_setting, parent, false));

        ((ShadowLayout) itemView).setShadowSelected(true);

        this.adapter = adapter;

        View view = itemView.findViewById(R.id.adapter_boot_setting_bg_view);
        iconView = itemView.findViewById(R.id.adapter_boot_setting_icon_view);
        titleView = (TextView) itemView.findViewById(R.id.adapter_boot_setting_title_tv);
        switchView = (GonImageView) itemView.findViewById(R.id.adapter_boot_setting_switch_iv);

        view.setOnFocusChangeListener(this);
        // The position is read when the click happens rather than at construction, so it follows
        // the row after the list changes. RecyclerView returns NO_POSITION (-1) for a row that is
        // being removed.
        view.setOnClickListener(v -> adapter.getListener().onItemClick(getAdapterPosition()));
    }

    void bind(int position) {
        SettingItem item = adapter.getItem(position);

        iconView.setBackground(item.icon);
        titleView.setText(item.title);
        // A null checked value means the item has no switch, so the switch is hidden; true or
        // false shows it in that state.
        switchView.setVisibility(item.checked != null ? View.VISIBLE : View.GONE);
        if (item.checked != null) {
            applySwitchState(item.checked);
        }
    }

    // 焦点变化时更新阴影并切换标题选中状态
    @Override
    public void onFocusChange(View v, boolean isFocus) {
        ((ShadowLayout) itemView).updateShadowFocus(isFocus);
        titleView.setSelected(isFocus);
    }

    private void applySwitchState(boolean isOn) {
        switchView.setBackgroundResource(isOn ? R.drawable.shape_boot_setting_switch_on_bg : R.drawable.shape_boot_setting_switch_off_bg);
        switchView.setImageResource(isOn ? R.drawable.ic_boot_setting_switch_on : R.drawable.ic_boot_setting_switch_off);

        // Uneven horizontal padding moves the knob image. On uses left 40 and right 4, which
        // shifts it right; off uses left 4 and right 40, which keeps it left.
        switchView.setGonPadding(isOn ? 40 : 4, 4, isOn ? 4 : 40, 4);
    }

}
