/*
 * Binds one VIP product tile. bindView fetches the item from the LazyAdapter by source position,
 * then fills in a title or background image and the discount tag. A focus change scales the whole
 * tile.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.TransactionInfoSelectView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionInfoVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VipTransactionInfoHolder extends LazyViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

    private final LazyAdapter<VipTransactionInfoVM> callback;
    private final XTextView selectText;
    private final ShadowLayout selectLayout;
    private final XImageView discountTag;

    public VipTransactionInfoHolder(ViewGroup parent, LazyAdapter<VipTransactionInfoVM> callback) {
        // The item view is built in code rather than inflated, so the lookups below depend on
        // TransactionInfoSelectView containing those three ids.
        super(new TransactionInfoSelectView(parent.getContext()));
        this.callback = callback;
        selectText = itemView.findViewById(R.id.view_transaction_info_select_tv);
        selectLayout = itemView.findViewById(R.id.view_transaction_info_select_sl);
        discountTag = itemView.findViewById(R.id.view_transaction_discount_tag);
        // The shadow is set selected once for the tile's whole life, and focus and clicks are
        // listened for on the shadow layout, not on itemView.
        selectLayout.setShadowSelected(true);
        selectLayout.setOnFocusChangeListener(this);
        selectLayout.setOnClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder parent, SeizePosition seizePosition) {

    }

    @Override
    public void bindView(SeizeViewHolder parent, SeizePosition seizePosition) {
        // Items are looked up by source position; a null item leaves the tile as it was.
        VipTransactionInfoVM vipTransactionInfoVM = callback.getItem(seizePosition.getSourcePosition());
        if (vipTransactionInfoVM == null) {
            return;
        }
        VipInfoData model = vipTransactionInfoVM.getModel();
        // Without a picture, the title text and a rounded background stand in; the background
        // image call below still runs with the empty value and the position.
        if (TextUtils.isEmpty(model.getPic())) {
            selectText.setText(model.getTitle());
            selectText.setBackgroundResource(R.drawable.selector_common_bg_r4);
        }
        ((TransactionInfoSelectView) itemView).setBackgroundImage(model.getPic(), seizePosition.getSourcePosition());

        // The discount tag image loads only when a tag URL is present.
        String tagPic = model.getTagPic();
        if (!TextUtils.isEmpty(tagPic)) {
            ImageLoader.loadImage(tagPic, discountTag);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scales the whole tile to 1.1 while it has focus; the focus flag is passed along, so the
        // same call handles both gaining and losing focus.
        AnimPresets.FocusScaleAnimator.create().setScale(1.1f).animate(itemView, hasFocus);
    }

    @Override
    public void onClick(View v) {

    }
}
