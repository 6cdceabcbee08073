/*
 * Shows one large today's-buster tile: an image inside a ShadowLayout, a tag label, and a
 * description that appears only while the image has focus. The constructor inflates the layout,
 * makes the image the view that takes focus, and fixes the tile size. onBindData installs the
 * click and key listeners for the item, onLoadData fills in the image and the texts, and
 * onBindDataAt records the position that the left-key check reads. When focus changes, the
 * AutoChangWidthLayout root widens or narrows and the highlight and shadow follow. A click posts a
 * jump event and sends three analytics reports, and MENU opens an option dialog.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.todaysbuster.large;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBLargeVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class TodaysBusterLargeViewHolder extends BaseViewHolder2<MBLargeVM> implements View.OnFocusChangeListener {
    private final XImageView imageView;
    private final DBTextView labelView;
    private final ShadowLayout shadowLayout;
    private final XTextView descriptionView;

    /**
     * Supplied by the factory; called on DPAD_LEFT key down only when position4 is 0.
     */
    private Callback2 leftKeyCallback;
    /**
     * Last position passed to onBindDataAt; the key listener reads it at key time, not at bind
     * time.
     */
    private int position4;

    public TodaysBusterLargeViewHolder(ViewGroup parent,Callback2 callback) {
        // Inflating with the parent but with attachToRoot false gives the root layout params of
        // the parent's type without adding it to the parent, so those params can be changed
        // further down.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_buster_item_large, parent, false));
        imageView =  view.findViewById(R.id.iv_today_buster);
        shadowLayout =  view.findViewById(R.id.iv_today_buster_sl);
        labelView =  view.findViewById(R.id.tv_today_buster_label);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(labelView);

        descriptionView =  view.findViewById(R.id.tv_today_buster_description_tv);
        // Focus lands on the image rather than the root, so this holder's onFocusChange runs
        // whenever the image gains or loses focus.
        imageView.setOnFocusChangeListener(this);
        imageView.setFocusTarget(view);
        shadowLayout.setShadowSelected(true);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(imageView);
        ((AutoChangWidthLayout)view).setCollapsedWidth(Axis.scaleX(445));
        ((AutoChangWidthLayout)view).setExpandedWidth(Axis.scaleX(590));
        HighlightPresets.leftZoom5NoShadow.get().setupView(shadowLayout);
        // The starting width equals the collapsed width set just above, Axis.scaleX(445), so an
        // unfocused tile starts collapsed. The height stays at Axis.scaleY(250) in both states.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width =Axis.scaleX(445);
        lp.height = (Axis.scaleY(250));
        view.setLayoutParams(lp);
        leftKeyCallback = callback;

    }

    /**
     * Hides the label and drops the drawable so a reused holder shows no old tag or image.
     * onLoadData makes the label visible again only when the new item has media extras.
     */
    @Override
    public void onRecycle() {
        ViewUtils.makeGone(labelView);
        imageView.setImageDrawable(null);
    }


    /**
     * Runs for the image view. Highlight and shadow follow the focus, and setExpanded switches the
     * root between its collapsed and expanded widths. The description's visibility changes only
     * when it has text; when the text is empty, it is left as it was.
     */
    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        HighlightPresets.leftZoom5NoShadow.get().dispatchFocus(shadowLayout, hasFocus);
        ((AutoChangWidthLayout)view).setExpanded(hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        if (!TextFormatUtil.isEmpty(descriptionView.getText().toString())) {
            if (hasFocus) {
                ViewUtils.show(descriptionView);
            } else {
                ViewUtils.makeGone(descriptionView);
            }
        }
    }

    /**
     * Item from the most recent onBindData.
     */
    private MBLargeVM largeVm ;

    @Override
    public void onBindData(MBLargeVM value) {
        largeVm = value;
        HomeFeedMB homeFeedMB = value.getModel();
        ImageLoader.recycleView(imageView);
        // The image is blanked at bind time; the new picture arrives only when onLoadData runs.
        imageView.setImageDrawable(null);
        // Both listeners are replaced on every bind, so they close over this bind's homeFeedMB and
        // value and never act on an item bound earlier.
        imageView.setOnClickListener(v -> {
            // A click does anything only while the image is still attached to a parent.
            if (imageView.getParent() != null) {
                Context context = v.getContext();
                EventBus
                        .getInstance()
                        .post(new HomeFirstScreenClickEvent(homeFeedMB.getJumpConfig()));
                // The click is reported three ways, with ReportBuilder, StatisticsManager and
                // MobclickAgent, each keyed by the item's home type id and VId.
                new ReportBuilder()
                        .add("model", "home_nav_content")
                        .add("funtype", String.valueOf(homeFeedMB.getHomeTypeId()))
                        .add("function", String.valueOf(homeFeedMB.getVId()))
                        .report();
                // For home type id 3 and VId 42, the custom event name is "nav_3_recommend_42".
                StatisticsManager.getInstance().reportCustomEvent(context, "nav_" + homeFeedMB.getHomeTypeId() + "_recommend_" + homeFeedMB.getVId());
                // MobclickAgent receives the title, CType and VId as strings under the
                // clickHomeRec key.
                Map<String, String> map = new HashMap<>();
                map.put("itemName", homeFeedMB.getTitle());
                map.put("item", homeFeedMB.getCType() + "");
                map.put("itemId", homeFeedMB.getVId() + "");
                MobclickAgent.onEvent(view.getContext(), ClickEventKeys.clickHomeRec, map);
            }
        });
        imageView.setOnKeyListener((v, keyCode, event) -> {
            // MENU on key down opens the option dialog for this item's type, menu title and VId,
            // anchored at the shadow layout, and consumes the event.
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionDialog.create(v.getContext(), value.getType(), value.getMenuTitle(), homeFeedMB.getVId()).showAt(shadowLayout);
                return true;
            }
            // DPAD_LEFT on key down is consumed only at position 0, where the factory's callback
            // handles it. At any other position, and for key-up events, false lets the usual key
            // handling go on.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // 处理左键事件
                if (position4 == 0) {
                    leftKeyCallback.call();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Loads the image and fills the texts. With media extras, the description gets the drm text,
     * which shows only while focused; the label gets the tag and becomes visible, and its
     * background is set when the item has a tag color. Without extras, only the label text is
     * cleared.
     */
    @Override
    public void onLoadData(MBLargeVM value) {
        HomeFeedMB homeFeedMB = value.getModel();
        ImageLoader.loadImage(homeFeedMB.getImgUrl(), imageView);
        MediaExtra mediaExtra = homeFeedMB.getMediaExtra();
        if (mediaExtra != null) {
            descriptionView.setText(mediaExtra.getDrm());
            String text = mediaExtra.getTag();
            labelView.setText(text);
            ViewUtils.show(labelView);
            if (value.getTagBgColor() != null) {
                labelView.setBackgroundColor(value.getTagBgColor());
            }
        }else {
            labelView.setText(null);
        }
    }

    @Override
    public void onBindDataAt(MBLargeVM data, int position) {
        super.onBindDataAt(data, position);
        // The base handling runs first; the position is then kept for the left-key check in the
        // key listener.
        this.position4 = position;
    }
}
