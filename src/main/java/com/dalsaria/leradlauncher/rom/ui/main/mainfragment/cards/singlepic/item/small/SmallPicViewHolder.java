/*
 * Small picture card for a single-picture row, sized 180 by 250 in scaled units. The constructor
 * inflates and sizes the card and wires focus handling. onBindData attaches click and key
 * listeners for the bound picture, and onLoadData loads the image, then the tag label and
 * description from the media extras. A click routes straight to the picture's jump config and
 * reports to three analytics reporters; the menu key opens an option dialog. Focus drives the
 * highlight and the shadow and shows the description only while focused.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.item.small;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicSmallVM;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 竖图
 */
class SmallPicViewHolder extends BaseViewHolder2<SinglePicSmallVM> implements View.OnFocusChangeListener {
    private final XImageView image;
    private final ShadowLayout shadow;
    private final XTextView label;
    private final XTextView description;

    public SmallPicViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_pic_item_small, parent, false));
        image = view.findViewById(R.id.iv_single_pic);
        shadow = view.findViewById(R.id.iv_single_pic_sl);
        shadow.setShadowSelected(true);
        label = view.findViewById(R.id.iv_single_pic_label_tv);
        description = view.findViewById(R.id.iv_single_pic_label_description_tv);
        image.setFocusTarget(view);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(image);
        image.setOnFocusChangeListener(this);
        ((AutoChangWidthLayout) view).setCollapsedWidth(Axis.scaleX(180));
        ((AutoChangWidthLayout) view).setExpandedWidth(Axis.scaleX(590));
        HighlightPresets.leftZoom5NoShadow.get().setupView(shadow);
        // The initial size is the collapsed width, 180 by 250; both dimensions use scaleX, so the
        // card keeps its shape on any screen.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Axis.scaleX(180);
        params.height = Axis.scaleX(250);
        view.setLayoutParams(params);
    }

    @Override
    public void onRecycle() {
        // Drops the image request and the drawable so a reused card does not show the previous
        // picture, and hides the label.
        ImageLoader.recycleView(image);
        image.setImageDrawable(null);
        ViewUtils.makeGone(label);
    }

    @Override
    public void onBindData(SinglePicSmallVM singlePicSmallVM) {
        int vId = singlePicSmallVM.getModel().getVId();
        HomeFeedMPicture mPicture = singlePicSmallVM.getModel();

        // Rebinding replaces both listeners, so each lambda sees only the current picture and view
        // model.
        image.setOnClickListener(view -> {
            // Clicks on an image that has no parent do nothing.
            if (image.getParent() != null) {
                Context context = view.getContext();

                // Navigates directly from the jump config, where the large card posts a bus event
                // instead.
                JumpRouter.jumpByConfig(context, mPicture.getJumpConfig());

                new ReportBuilder()
                        .add("model", "home_nav_content")
                        .add("funtype", String.valueOf(mPicture.getHomeTypeId()))
                        .add("function", String.valueOf(mPicture.getVId()))
                        .report();
                // Custom event name; for example, home type 3 with vId 42 gives
                // nav_3_recommend_42.
                StatisticsManager.getInstance().reportCustomEvent(context, "nav_" + mPicture.getHomeTypeId() + "_recommend_" + mPicture.getVId());

                // Analytics parameters are the subtitle, the content type and the picture id, with
                // the two ints converted to text.
                Map<String, String> paramsn = new HashMap();
                paramsn.put("itemName", mPicture.getSubTitle());
                paramsn.put("item", mPicture.getCType() + "");
                paramsn.put("itemId", mPicture.getVId() + "");
                MobclickAgent.onEvent(this.view.getContext(), ClickEventKeys.clickHomeRec, paramsn);
            }
        });

        image.setOnKeyListener((view, keyCode, event) -> {
            // Only the MENU key-down opens the dialog and consumes the press; there is no
            // left-edge handling here, so a left press on the first card is left to default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionDialog.create(view.getContext(), singlePicSmallVM.getType(), singlePicSmallVM.getMenuTitle(), mPicture.getVId()).showAt(shadow);

                return true;
            }

            return false;
        });

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Card width is not toggled on focus here; only the highlight preset and the shadow react.
        HighlightPresets.leftZoom5NoShadow.get().dispatchFocus(shadow, hasFocus);
        shadow.updateShadowFocus(hasFocus);

        // Visibility changes only when the description has text.
        if (!TextFormatUtil.isEmpty(description.getText().toString())) {
            if (hasFocus) {
                ViewUtils.show(description);
            } else {
                ViewUtils.makeGone(description);
            }
        }

    }

    @Override
    public void onLoadData(SinglePicSmallVM singlePicSmallVM) {
        HomeFeedMPicture rowMediaData = singlePicSmallVM.getModel();

        ImageLoader.loadImage(rowMediaData.getImgUrl(), image);
        MediaExtra px = rowMediaData.getMediaExtra();
        // The tag background changes only when the view model supplies a color; otherwise the
        // previous color stays.
        if (px != null) {
            description.setText(px.getDrm());
            String tag = px.getTag();
            label.setText(tag);
            if (singlePicSmallVM.getTagBgColor() != null) {
                label.setBackgroundColor(singlePicSmallVM.getTagBgColor());
            }
        } else {
            label.setText(null);
        }
        refreshLabel();
    }

    private void refreshLabel() {
    }
}
