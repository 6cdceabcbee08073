/*
 * Shows a section heading in the VIP list as a text view built in code. The constructor styles it
 * once with a bold font, a text size of 50 and the color from the theme_general_title attribute.
 * bindView then sets the text from the row's first UserVipTitle.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.title;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class VipTitleHolder extends LazyViewHolder {

    private LazyAdapter<UserCenterVipVM> vmProvider;

    public VipTitleHolder(ViewGroup parent, LazyAdapter<UserCenterVipVM> vmProvider) {
        super(new GonTextView(parent.getContext()));
        this.vmProvider = vmProvider;
        ((TextView) itemView).setTypeface(Fonts.BoldFont.getTypeface());
        ((GonTextView) itemView).setGonTextSize(50);
        ((TextView) itemView).setTextColor(ResourceUtil.resolveAttrColor(parent.getContext(),R.attr.theme_general_title));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // With no view model or no UserVipTitle items, the method returns early and the view keeps
        // whatever text an earlier bind left.
        UserCenterVipVM vm = vmProvider.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        List<UserVipTitle> items = vm.castItems(UserVipTitle.class);
        if (CollectionHelper.isEmpty(items)) {
            return;
        }
        // Only the first title is used; any further titles in the row are ignored.
        UserVipTitle title = items.get(0);
        ((TextView) itemView).setText(title.getTitle());
    }

    /**
     * All work is done in bindView, so this lazy step has nothing to do.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
