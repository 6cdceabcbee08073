/*
 * Builds the rows of an app selection list, where each row shows an app's icon and name and a
 * switch for whether it is shown. Rows read their HomeLocalApp from the host DiffAdapter by source
 * position. A click on a row flips both the switch and the model's show flag, then reports the
 * change to OnItemToggleListener. Focus shows a highlight background and scrolls the name as a
 * marquee.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.XSwitchButton;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class LocalAppSelectAdapter extends ViewHolderFactory {

    /**
     * The adapter that owns the data; rows look up their items here instead of holding their own
     * copy.
     */
    private final DiffAdapter host;

    public LocalAppSelectAdapter(Context context, DiffAdapter host) {
        super(context);
        this.host = host;
    }

    /**
     * Clicks change nothing while this is null, not even the switch.
     */
    private OnItemToggleListener listener;

    public interface OnItemToggleListener {
        void onItemToggled(int position, HomeLocalApp HomeLocalApp);
    }

    public void setListener(OnItemToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SelectViewHolder(host, parent);
    }

    private class SelectViewHolder extends com.wangjie.seizerecyclerview.SeizeViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

        private XImageView iconView;
        private XTextView nameText;
        private XSwitchButton switchButton;
        private final ShadowLayout shadowLayout;
        private final View bgView;
        private XRelativeLayout rowLayout;
        private DiffAdapter host;

        public SelectViewHolder(DiffAdapter host, ViewGroup parent) {
            // The row inflates main_local_app_select_item and attaches to parent only through the
            // adapter, which is why attachToRoot is false.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_select_item, parent, false));
            this.host = host;
            iconView = itemView.findViewById(R.id.main_local_app_select_item_app_icon_iv);
            shadowLayout = itemView.findViewById(R.id.main_local_app_select_item_shadow_view);
            nameText = itemView.findViewById(R.id.main_local_app_select_item_app_name_iv);
            switchButton = itemView.findViewById(R.id.main_local_app_select_item_sb);
            bgView = itemView.findViewById(R.id.main_local_app_select_item_bg_view);
            ViewUtils.clearView(bgView);

            // The shadow layout is the focusable and clickable target, so focus and click handling
            // both live on this holder.
            shadowLayout.setOnFocusChangeListener(this);
            shadowLayout.setOnClickListener(this);
            shadowLayout.setShadowSelected(true);
        }

        @Override
        public void onBindViewHolder(com.wangjie.seizerecyclerview.SeizeViewHolder viewHolder, SeizePosition seizePosition) {
            // A null item leaves the row exactly as it was last bound, so recycled views may still
            // show an earlier app.
            HomeLocalApp HomeLocalApp = (HomeLocalApp) host.getItem((seizePosition.getSourcePosition()));
            if (HomeLocalApp == null) {
                return;
            }
            iconView.setBackground(HomeLocalApp.getIcon());
            nameText.setText(HomeLocalApp.getAppName());
            // The switch is set from isShow. A non-removable app gets a disabled switch.
            if (HomeLocalApp.isRemoveAble()) {
                switchButton.setSwitchEnabled(true);
                if (HomeLocalApp.isShow()) {
                    switchButton.setChecked(true);
                } else {
                    switchButton.setChecked(false);
                }
            } else {
                switchButton.setSwitchEnabled(false);
                switchButton.setChecked(HomeLocalApp.isShow());
            }
        }

        @Override
        public void onClick(View v) {
            // A click acts only when the row has a position, a listener is set, and the switch is
            // enabled, so apps that cannot be removed never toggle. For example, a shown app
            // becomes an unchecked switch with isShow false, and then onItemToggled(position, app)
            // runs.
            ClickHelper.ifNotNull(getSeizePosition(), seizePosition -> {
                if (LocalAppSelectAdapter.this.listener != null && switchButton.isSwitchEnabled()) {
                    switchButton.toggle();
                    HomeLocalApp HomeLocalApp = (HomeLocalApp) host.getItem(seizePosition.getSourcePosition());
                    // The switch and the model are flipped separately, so they stay in agreement
                    // only if the bound switch matched isShow.
                    HomeLocalApp.setShow(!HomeLocalApp.isShow());
                    LocalAppSelectAdapter.this.listener.onItemToggled(seizePosition.getSourcePosition(), HomeLocalApp);
                }
            });
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            bgView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            nameText.setSelected(hasFocus);
            if (hasFocus) {
                nameText.startMarquee();
            } else {
                nameText.stopMarquee();
            }
        }
    }
}
