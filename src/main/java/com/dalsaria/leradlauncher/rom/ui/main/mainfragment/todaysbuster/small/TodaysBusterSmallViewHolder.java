/*
 * Shows one small today's-buster tile: an image inside a ShadowLayout root, a tag label, and a
 * description shown only while the image has focus. The constructor inflates the layout and makes
 * the image the view that takes focus. onBindData installs the click and key listeners for the
 * item, onLoadData fills in the image and the texts, and onBindDataAt stores the position5 that
 * the left-key check reads. A click posts a jump event and sends three analytics reports, MENU
 * opens an option dialog, and DPAD_LEFT at position 0 runs the factory's callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.todaysbuster.small;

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
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBSmallVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class TodaysBusterSmallViewHolder extends BaseViewHolder2<MBSmallVM> implements View.OnFocusChangeListener {
    private final XImageView imageView;
    private final DBTextView labelView;
    private final ShadowLayout shadowLayout;
    private final XTextView descriptionView;


    /**
     * Supplied by the factory; called on DPAD_LEFT key down only when position5 is 0.
     */
    private Callback2 leftKeyCallback;

    public TodaysBusterSmallViewHolder(ViewGroup parent, Callback2 callback) {
        // Inflating with attachToRoot false keeps the root out of the parent while still giving it
        // layout params of the parent's type.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_buster_item_small, parent, false));
        imageView =  view.findViewById(R.id.iv_today_buster);
        labelView = view.findViewById(R.id.tv_today_buster_label);
        descriptionView =  view.findViewById(R.id.tv_today_buster_description_tv);
        // The image is the view that takes focus, so this holder's onFocusChange runs on its focus
        // changes.
        imageView.setOnFocusChangeListener(this);
        imageView.setFocusTarget(view);
        // This cast succeeds only if the inflated root is a ShadowLayout. The root then serves as
        // the shadow, the highlight target and the dialog anchor.
        shadowLayout = (ShadowLayout) view;
        shadowLayout.setShadowSelected(true);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(imageView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(labelView);

        HighlightPresets.leftZoom5NoShadow.get().setupView(shadowLayout);


        leftKeyCallback = callback;

    }

    /**
     * Hides the label and drops the drawable so a reused holder shows no old tag or image until
     * onLoadData runs again.
     */
    @Override
    public void onRecycle() {
        ViewUtils.makeGone(labelView);
        imageView.setImageDrawable(null);

    }


    /**
     * Highlight and shadow follow the focus. When the description text is empty, the description
     * is made gone on every focus change, so an empty description never shows.
     */
    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        HighlightPresets.leftZoom5NoShadow.get().dispatchFocus(shadowLayout, hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        if (!TextFormatUtil.isEmpty(descriptionView.getText().toString())) {
            if (hasFocus) {
                ViewUtils.show(descriptionView);
            } else {
                ViewUtils.makeGone(descriptionView);
            }
        }else {
            ViewUtils.makeGone(descriptionView);
        }
    }

    /**
     * Both listeners are replaced on every bind, so they close over this bind's homeFeedMB and
     * value.
     */
    @Override
    public void onBindData(MBSmallVM value) {
        HomeFeedMB homeFeedMB = value.getModel();
        ImageLoader.recycleView(imageView);
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(v -> {
            // A click does anything only while the image is still attached to a parent.
            if (imageView.getParent() != null) {
                Context context = v.getContext();
                EventBus
                        .getInstance()
                        .post(new HomeFirstScreenClickEvent(homeFeedMB.getJumpConfig()));
                new ReportBuilder()
                        .add("model", "home_nav_content")
                        .add("funtype", String.valueOf(homeFeedMB.getHomeTypeId()))
                        .add("function", String.valueOf(homeFeedMB.getVId()))
                        .report();
                // MobclickAgent receives the title, CType and VId as strings under the
                // clickHomeRec key.
                Map<String, String> map = new HashMap<>();
                map.put("itemName", homeFeedMB.getTitle());
                map.put("item", homeFeedMB.getCType() + "");
                map.put("itemId", homeFeedMB.getVId() + "");
                MobclickAgent.onEvent(view.getContext(), ClickEventKeys.clickHomeRec,map);
                // For home type id 5 and VId 7, the custom event name is "nav_5_recommend_7".
                StatisticsManager.getInstance().reportCustomEvent(context, "nav_" + homeFeedMB.getHomeTypeId() + "_recommend_" + homeFeedMB.getVId());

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
            // handles it. Any other position, or a key-up event, returns false so the usual key
            // handling goes on.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // 处理左键事件
                if (position5 == 0) {
                    leftKeyCallback.call();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Loads the image and fills the texts. With media extras, the description gets the drm text,
     * the label gets the tag and becomes visible, and its background is set when the item has a
     * tag color. Without extras, only the label text is cleared.
     */
    @Override
    public void onLoadData(MBSmallVM value) {

        HomeFeedMB homeFeedMB = value.getModel();
        ImageLoader.loadGifOrImage(homeFeedMB.getImgUrl(), imageView);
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

    /**
     * Last position passed to onBindDataAt; the key listener reads it when a key arrives, not when
     * the listener is installed.
     */
    private int position5 ;

    @Override
    public void onBindDataAt(MBSmallVM data, int position) {
        // The base handling runs first; the position is then kept for the left-key check.
        super.onBindDataAt(data, position);
        this.position5 = position;
    }
}
