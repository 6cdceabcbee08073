/*
 * Large picture card for a single-picture row. The constructor inflates and sizes the card and
 * wires focus handling. onBindData attaches click and key listeners that read the bound picture,
 * and onLoadData fills the image, tag label and description. On focus the card widens from its
 * collapsed to its expanded width, and the description shows only while focused. A click posts a
 * jump event on the event bus and reports to three analytics reporters; the menu key opens an
 * option dialog, and a left press at position 0 goes to the constructor's callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.item.large;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicLargeVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 横图
 */
class LargePicViewHolder extends BaseViewHolder2<SinglePicLargeVM> implements View.OnFocusChangeListener {
    private final XImageView image;
    private final ShadowLayout shadow;
    private final XTextView label;
    private final XTextView description;
    private Callback2 keyCallback;
    /**
     * Adapter position from the latest onBindDataAt; 0 marks the first card, where a left key
     * press is handed to keyCallback.
     */
    private int position6;

    public LargePicViewHolder(ViewGroup parent, Callback2 keyCallback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_pic_item_large, parent, false));
        image = view.findViewById(R.id.iv_single_pic);
        shadow = view.findViewById(R.id.iv_single_pic_sl);
        shadow.setShadowSelected(true);
        label = view.findViewById(R.id.iv_single_pic_label_tv);
        description = view.findViewById(R.id.iv_single_pic_label_description_tv);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(image);
        image.setFocusTarget(view);
        image.setOnFocusChangeListener(this);
        ((AutoChangWidthLayout) view).setCollapsedWidth(Axis.scaleX(445));
        ((AutoChangWidthLayout) view).setExpandedWidth(Axis.scaleX(590));
        HighlightPresets.leftZoom5NoShadow.get().setupView(shadow);
        // Sets the initial size to the collapsed width, 445 by 250; both dimensions use scaleX, so
        // the card keeps its proportions on any screen.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Axis.scaleX(445);
        params.height = Axis.scaleX(250);
        view.setLayoutParams(params);

        this.keyCallback = keyCallback;
    }

    @Override
    public void onRecycle() {
        // Releases the image request and clears the drawable so a reused card does not show the
        // previous picture; the label is hidden as well.
        ImageLoader.recycleView(image);
        image.setImageDrawable(null);
        ViewUtils.makeGone(label);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        HighlightPresets.leftZoom5NoShadow.get().dispatchFocus(shadow, hasFocus);
        ((AutoChangWidthLayout) view).setExpanded(hasFocus);
        shadow.updateShadowFocus(hasFocus);

        // Visibility is toggled only when the description has text; an empty description keeps its
        // current visibility.
        if (!TextFormatUtil.isEmpty(description.getText().toString())) {
            if (hasFocus) {
                ViewUtils.show(description);
            } else {
                ViewUtils.makeGone(description);
            }
        }
    }

    @Override
    public void onBindData(SinglePicLargeVM singlePicLargeVM) {
        HomeFeedMPicture mPicture = singlePicLargeVM.getModel();
        // Both listeners are reassigned on every bind, replacing the previous item's, so each
        // lambda captures the current picture and view model.
        image.setOnClickListener(view -> {
            // A click on an image that has no parent is ignored, so no event or report is sent.
            if (image.getParent() != null) {
                Context context = view.getContext();

                EventBus.getInstance().post(new HomeFirstScreenClickEvent(mPicture.getJumpConfig()));

                new ReportBuilder()
                        .add("model", "home_nav_content")
                        .add("funtype", String.valueOf(mPicture.getHomeTypeId()))
                        .add("function", String.valueOf(mPicture.getVId()))
                        .report();
                // The event name joins the home type and the picture id; for example, type 3 with
                // vId 42 gives nav_3_recommend_42.
                StatisticsManager.getInstance().reportCustomEvent(context, "nav_" + mPicture.getHomeTypeId() + "_recommend_" + mPicture.getVId());

                Map<String, String> paramsn = new HashMap();
                paramsn.put("itemName", mPicture.getSubTitle());
                paramsn.put("item", mPicture.getCType() + "");
                paramsn.put("itemId", mPicture.getVId() + "");
                MobclickAgent.onEvent(this.view.getContext(), ClickEventKeys.clickHomeRec, paramsn);
            }
        });

        image.setOnKeyListener((view, keyCode, event) -> {
            // Only the MENU key-down opens the dialog and consumes the press, so the matching
            // key-up does not open a second one.
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionDialog.create(view.getContext(), singlePicLargeVM.getType(), singlePicLargeVM.getMenuTitle(), mPicture.getVId()).showAt(shadow);

                return true;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && position6 == 0) {
                // 第一项按左键时交给回调处理
                keyCallback.call();
                return true;
            }

            // Other keys, and every key-up, return false and are left to default handling such as
            // D-pad navigation.
            return false;
        });

    }

    @Override
    public void onLoadData(SinglePicLargeVM singlePicLargeVM) {
        HomeFeedMPicture rowMediaData = singlePicLargeVM.getModel();
        ImageLoader.loadImage(rowMediaData.getImgUrl(), image);
        MediaExtra px = rowMediaData.getMediaExtra();
        // Without media extras both label and description are cleared, so a reused card shows
        // neither old text.
        if (px != null) {
            description.setText(px.getDrm());
            String tag = px.getTag();
            label.setText(tag);
            // The label keeps its previous background when the view model has no tag color.
            if (singlePicLargeVM.getTagBgColor() != null) {
                label.setBackgroundColor(singlePicLargeVM.getTagBgColor());
            }
        } else {
            label.setText(null);
            description.setText(null);
        }
        refreshLabel();
    }

    private void refreshLabel() {
    }

    @Override
    public void onBindDataAt(SinglePicLargeVM viewModel, int position) {
        super.onBindDataAt(viewModel, position);
        // Stores the position after the base handling so the key listener can check for the first
        // card.
        this.position6 = position;
    }
}
