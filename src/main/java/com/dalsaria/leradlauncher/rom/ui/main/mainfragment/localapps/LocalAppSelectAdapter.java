/*
 * Builds the rows of a channel selection list whose items come from a DiffAdapter of ChannelItem.
 * Each holder reads the item's position as a mode: in mode 1 the row shows a switch and a click
 * flips the record's show-on-home flag in place, which ChannelItem later reports as a visibility
 * change; in mode 2 the switch is hidden and a click opens the menu's jump target and logs a
 * statistics event. Focus on the shadow layout highlights the name and shows the background.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.XSwitchButton;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelitem.ChannelItem;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class LocalAppSelectAdapter extends ViewHolderFactory {

    /**
     * Shared with each holder so binding looks items up by source position.
     */
    private final DiffAdapter<ChannelItem> listProvider;

    public LocalAppSelectAdapter(Context context, DiffAdapter<ChannelItem> listProvider) {
        super(context);
        this.listProvider = listProvider;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new LocalAppSelectViewHolder(listProvider, parent);
    }

    /**
     * Holds the last bound item's feed, record and mode so click handling uses the row's current
     * data.
     */
    public static class LocalAppSelectViewHolder extends com.wangjie.seizerecyclerview.SeizeViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

        private HomeFeed feed;
        private ChannelItem selectedItem;
        /**
         * Copied from ChannelItem.getPosition at bind; only 1 and 2 change behavior.
         */
        private int mode;
        private HomePageDataRecord record;
        private final DiffAdapter<ChannelItem> listProvider;
        private XSwitchButton switchButton;
        private XImageView iconView;
        private XTextView nameView;
        private final View bgView;
        private final ShadowLayout shadowLayout;


        public LocalAppSelectViewHolder(DiffAdapter<ChannelItem> listProvider, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_local_app_select_item, parent, false));
            this.listProvider = listProvider;
            iconView = itemView.findViewById(R.id.main_local_app_select_item_app_icon_iv);
            shadowLayout = itemView.findViewById(R.id.main_local_app_select_item_shadow_view);
            nameView = itemView.findViewById(R.id.main_local_app_select_item_app_name_iv);
            switchButton = itemView.findViewById(R.id.main_local_app_select_item_sb);
            bgView = itemView.findViewById(R.id.main_local_app_select_item_bg_view);
            // The background is then shown only while the shadow layout has focus.
            com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(bgView);

            // Focus and clicks are taken on the shadow layout, not the item root.
            shadowLayout.setOnFocusChangeListener(this);
            shadowLayout.setOnClickListener(this);
            shadowLayout.setShadowSelected(true);
        }

        @Override
        public void onBindViewHolder(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition seizePosition) {
            // Uses the source position, not the adapter position, to index the data list.
            selectedItem = listProvider.getItem(seizePosition.getSourcePosition());

            // With no item, the method returns before any field or view is updated, so the holder
            // keeps what it showed before.
            if (selectedItem == null) {
                return;
            }
            feed = selectedItem.getFeed();
            record = selectedItem.getRecord();
            // Mode comes from the item's position, which the presenter sets to the view's sort
            // index.
            mode = selectedItem.getPosition();
            refreshViewStyleByMode();

            if (feed != null && feed.getHomeMenu() != null) {
                HomeMenu menu = selectedItem.getFeed().getHomeMenu();
                ImageLoader.loadImage(menu.getIcon(), iconView);
                nameView.setText(menu.getTitle());
            }

            if (null != record) {
                // Reflects the record's current flag, including toggles made earlier in this list.
                switchButton.setChecked(selectedItem.getRecord().isShowInHomePage());
            }
        }

        /**
         * 根据菜单类型控制显隐状态
         */
        private void refreshViewStyleByMode() {
            // Mode 2 hides the switch, mode 1 shows it; any other value leaves whatever visibility
            // the recycled view had.
            switch (mode) {
                case 2:
                    ViewUtils.makeGone(switchButton);
                    break;
                case 1:
                    ViewUtils.show(switchButton);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClick(View v) {

            switch (mode) {
                case 2:
                    // A null feed, menu or jump config skips the jump. The statistics key is
                    // built from the menu type id, for example "nav_all_" + 5 gives "nav_all_5".
                    if (feed != null && feed.getHomeMenu() != null) {
                        HomeMenu menu = feed.getHomeMenu();
                        JumpConfig jumpConfig = menu.getJumpConfig();
                        JumpRouter.jumpByConfig(v.getContext(), jumpConfig);
                        //Statics info
                        String logKey = "nav_all_" + menu.getTypeId();

                        StatisticsManager.getInstance().reportCustomEvent(v.getContext(), logKey);

                    }
                    break;
                case 1:
                    // Flips the record held by the ChannelItem, so isVisibilityChanged and
                    // RankSortFunction see the new flag; with a null record the click does
                    // nothing.
                    if (record != null) {
                        record.setShowInHomePage(!record.isShowInHomePage());
                        // The animated switch follows the updated flag rather than the old one.
                        switchButton.setCheckedWithAnimation(record.isShowInHomePage(), true);
                    }
                    break;
                default:
                    break;
            }


        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Selected name and visible background mark the focused row; losing focus removes
            // both.
            nameView.setSelected(hasFocus);
            bgView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
    }
}
