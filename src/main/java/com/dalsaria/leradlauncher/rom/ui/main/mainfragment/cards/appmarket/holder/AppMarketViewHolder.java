/*
 * Shows one app market card and reports clicks on it. The constructor inflates the layout, makes
 * the shadow layout around the picture the focusable and clickable target, and fixes the card's
 * collapsed and expanded widths. onLoadData fills in the icon, picture, name and label, plus
 * either a summary or a star rating. onBindDataAt records the position that the left key check
 * relies on, and onBindData installs the click handler. onRecycle clears images and text and hides
 * the optional views, so a reused holder shows nothing from its previous item.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket.holder;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTagTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.MainAppMarketVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import com.dalsaria.xfunc.func.Callback2;

import java.util.HashMap;
import java.util.Map;

public class AppMarketViewHolder extends BaseViewHolder2<MainAppMarketVM> implements View.OnFocusChangeListener {
    public static final String TAG8 = AppMarketViewHolder.class.getSimpleName();
    private final View pictureBgView;
    private final GonImageView pictureView;
    private final XTagTextView labelView;

    private final XImageView smallPictureView;
    private final RatingBarView ratingBar;
    private final GonTextView appNameView;
    private final XTextView subDescriptionView;
    private final ShadowLayout pictureShadow2;
    /**
     * Adapter position of the bound item, updated in onBindDataAt; zero marks the first card in
     * the row.
     */
    private int position2;

    public AppMarketViewHolder(ViewGroup parent, final Callback2 onLeftEdge) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_app_market_item, parent, false));
        pictureShadow2 = view.findViewById(R.id.main_fragment_iv_picture_sl);
        pictureShadow2.setShadowSelected(true);
        pictureView = view.findViewById(R.id.main_fragment_iv_picture);
        labelView = view.findViewById(R.id.tv_today_buster_label_xttv);
        subDescriptionView = view.findViewById(R.id.main_fragment_ll_sub_description_tv);
        pictureBgView = view.findViewById(R.id.main_fragment_iv_picture_bg_view);
        appNameView = view.findViewById(R.id.main_fragment_iv_tv_app_name);
        ratingBar = view.findViewById(R.id.main_fragment_ll_rating_bar);
        smallPictureView = view.findViewById(R.id.main_fragment_iv_small_picture);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(pictureView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(labelView);
        // The shadow layout, not the root view, takes focus, so focus changes, key presses and
        // clicks all arrive there.
        pictureShadow2.setFocusable(true);
        pictureShadow2.setOnFocusChangeListener(this);
        // Left key on the first item is handed to the callback instead of moving focus
        pictureShadow2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Key up events and every other key return false and go through normal focus
                // handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // Example: with position2 at 0, a left press calls onLeftEdge and returns
                        // true, which consumes it. At position 3 the listener returns false and
                        // focus moves left as usual.
                        if (position2 == 0) {
                            onLeftEdge.call();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        ((AutoChangWidthLayout) view).setCollapsedWidth(Axis.scaleX(445));
        ((AutoChangWidthLayout) view).setExpandedWidth(Axis.scaleX(590));
        HighlightPresets.centerZoom5.get().setupView(pictureShadow2);
        // Starts at the collapsed width of 445 scaled by Axis.scaleX; the height of 250 is also
        // scaled with scaleX.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = Axis.scaleX(445);
        layoutParams.height = Axis.scaleX(250);
        view.setLayoutParams(layoutParams);

    }

    @Override
    public void onRecycle() {
        // Each optional view is hidden again here, and onLoadData shows either the rating bar or
        // the summary, whichever applies.
        ViewUtils.makeGone((View) labelView);
        ImageLoader.recycleView(smallPictureView);
        ImageLoader.recycleView(pictureView);
        pictureBgView.setVisibility(View.GONE);
        pictureView.setImageDrawable(null);
        ratingBar.setVisibility(View.GONE);
        smallPictureView.setImageDrawable(null);
        subDescriptionView.setText(null);
        appNameView.setText(null);

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The zoom highlight and the card width both follow focus, so the width switches between
        // the expanded 590 and collapsed 445 sizes.
        HighlightPresets.centerZoom5.get().dispatchFocus(view, hasFocus);
        ((AutoChangWidthLayout) this.view).setExpanded(hasFocus);
        // The marquee runs only while the card is focused and the summary is visible. When the
        // rating bar is shown instead, neither branch runs.
        if (hasFocus && subDescriptionView.getVisibility() == View.VISIBLE) {
            subDescriptionView.startMarquee();
        } else if (!hasFocus && subDescriptionView.getVisibility() == View.VISIBLE) {
            subDescriptionView.stopMarquee();
        }
    }

    @Override
    public void onLoadData(MainAppMarketVM mainAppMarketVM) {
        HomeFeedMAppMarket homeFeedMAppMarket = mainAppMarketVM.getModel();
        String smallPicUrl = homeFeedMAppMarket.getIcon();
        String picUrl = homeFeedMAppMarket.getImgUrl();
        appNameView.setText(homeFeedMAppMarket.getName());
        // Boxed score, unboxed only in the rating branch below.
        Integer score = homeFeedMAppMarket.getScore();

        pictureBgView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(smallPicUrl, smallPictureView);
        ImageLoader.loadImage(picUrl, pictureView);
        AppExtra homeFeedAppExtra = homeFeedMAppMarket.getHomeFeedAppExtra();
        // A non-null summary takes priority over the rating. Example: with a summary present, the
        // text shows and the stars are hidden. With no extra or a null summary, the stars show the
        // score and the text is hidden.
        if (homeFeedAppExtra != null && homeFeedAppExtra.getSummary() != null) {
            subDescriptionView.setText(homeFeedAppExtra.getSummary());
            ViewUtils.show(subDescriptionView);
            ViewUtils.makeGone(ratingBar);
        } else {
            ViewUtils.show(ratingBar);
            // The rating is the raw score as a float; for example, 4 becomes 4.0.
            ratingBar.setRating(score.floatValue());
            ViewUtils.makeGone((View) subDescriptionView);
        }
        // The tag text is set on every load, but its background color only when one is given, so a
        // null color leaves the view's previous background in place.
        labelView.setText(mainAppMarketVM.getTag());
        if (mainAppMarketVM.getTagColor() != null) {
            labelView.setBackgroundColor(mainAppMarketVM.getTagColor());
        }
    }

    @Override
    public void onBindDataAt(final MainAppMarketVM vm, final int pos) {
        // Calls the base first, then stores pos for the left-edge check in the key listener.
        super.onBindDataAt(vm, pos);
        position2 = pos;
    }

    @Override
    public void onBindData(final MainAppMarketVM mainAppMarketVM) {
        Log.d(TAG8, "onInstantBindViewHolder:" + this);
        // Each bind replaces the listener, so a click always reports the item currently bound.
        pictureShadow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final HomeFeedMAppMarket homeFeedMAppMarket = mainAppMarketVM.getModel();
                Context context = view.getContext();
                // Posts the item's jump config on the event bus. It then reports a custom
                // statistics event named from the home type id and package name; for example, type
                // 3 and package p give nav_3_recommend_p. Finally it logs a Umeng click event with
                // the item name and a fixed category label.
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(homeFeedMAppMarket.getJumpConfig()));
                StatisticsManager.getInstance().reportCustomEvent(context, "nav_" + homeFeedMAppMarket.getHomeTypeId() + "_recommend_" + homeFeedMAppMarket.getPackageName());
                Map<String, String> map = new HashMap<>();
                map.put("itemName", homeFeedMAppMarket.getName());
                map.put("item", "应用");
                MobclickAgent.onEvent(AppMarketViewHolder.this.view.getContext(), ClickEventKeys.clickHomeRec, map);
            }
        });
    }
}
