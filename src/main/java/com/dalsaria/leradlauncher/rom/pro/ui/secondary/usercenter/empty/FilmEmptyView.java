/*
 * Shows a placeholder card for an empty user-center list: a header title, a picture and one action
 * button that jumps to a configured destination. init inflates the layout and makes this view the
 * button's focus, click and key listener. bind fills the button text and picture from a
 * FilmEmptyVM and keeps the model for onClick, so bind must run before the button is clicked.
 * Focus changes restyle the button and scale its shadow frame, and left or up presses are reported
 * to an optional FocusGate without consuming the key.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.empty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;
import com.ralrerix.launcher.home.R;

/**
 * Description:
 * 1.影视标题
 * 2.显示内容
 * 3.前往页面
 * 4.操作按钮
 */

public class FilmEmptyView extends XRelativeLayout implements
        PalaemonFocusListener, View.OnClickListener, PalaemonKeyListener {

    /**
     * Optional gate whose canFocus is called on left or up key-down; when null the notice is
     * skipped.
     */
    private FocusGate listener;
    private ShadowLayout shadowLayout;
    private UserCenterHeaderView headerView;
    private XTextView lookButton;
    private XImageView picView;

    /**
     * Set by bind and read by onClick for the jump target; it stays null until bind runs.
     */
    private FilmEmptyVM film;


    public FilmEmptyView(Context context) {
        this(context, null);
    }

    public FilmEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FilmEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflates straight into this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.veiw_user_center_empty, this);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_user_center_empty_shadow_layout);
        shadowLayout.setShadowAlpha(0.5f);
        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        headerView = (UserCenterHeaderView) findViewById(R.id.view_user_center_empty_header_view);
        lookButton = (XTextView) findViewById(R.id.view_user_center_empty_look_btn);
        picView = (XImageView) findViewById(R.id.view_user_center_empty_pic_iv);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(lookButton);
        lookButton.setOnPalaemonFocusListener(this);
        lookButton.setOnClickListener(this);
        lookButton.setOnPalaemonKeyListener(this);
        // The header shows only its title, which callers supply through setTitle.
        headerView.setTipVisible(false);
        headerView.setSubtitleVisible(false);
    }

    /**
     * 主动请求焦点
     */
    public void requestLookFocus() {
        lookButton.requestFocus();
    }

    public void bind(@NonNull FilmEmptyVM vm, UserCenterViewDelegate.UcViewType type) {
        this.film = vm;
        //1.空内容是否显示
        if (TextFormatUtil.isEmpty(vm.getModel().getTitle())) {//为空不显示按钮
            ViewUtils.makeInvisible(lookButton);
        } else {
            ViewUtils.show(lookButton);
            lookButton.setText(vm.getModel().getTitle());
        }
        String pic = vm.getModel().getPic();
        // Any non-null picture, even an empty string, goes to ImageLoader; only null falls back to
        // a drawable chosen by type.
        if (pic != null) {
            ImageLoader.loadImage(pic, picView);
        } else {
            int resId = 0;
            // Switching on a null enum throws NullPointerException, so type must be non-null
            // whenever pic is null. The three collection types share one drawable; for example
            // UC_VIEW_TYPE_RECENT with a null pic gets the no-record drawable.
            switch (type) {
                case UC_VIEW_TYPE_COLLECTION_FILM://收藏电影
                case UC_VIEW_TYPE_COLLECTION_TOPIC://收藏专题
                case UC_VIEW_TYPE_COLLECTION_ACTOR://收藏明星
                    resId = R.drawable.icon_user_center_collection_film_empty;
                    break;
                case UC_VIEW_TYPE_RECENT://最近观看
                    resId = R.drawable.icon_user_center_no_record_empty;
                    break;
            }
            // Other types leave resId at 0, so picView keeps whatever image it already had.
            if (resId != 0) {
                picView.setImageResource(resId);
            }
        }
    }

    /**
     * 1.点击前往
     */
    @Override
    public void onClick(View v) {
        // Uses the jump config of the model from the last bind; a click before any bind fails on
        // the null film field.
        JumpRouter.jumpByConfig(getContext(), film.getModel().getJumpConfig());
    }

    /**
     * 按钮焦点动画
     */
    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        // Focused text is light and unfocused text dark; the shadow and the 1.1 scale animation
        // follow the same flag, so all three change together.
        lookButton.setTextColor(ResourceUtil.getAppColor(hasFocus ? R.color.FEFFFFFF : R.color.FF4D4D4D));
        shadowLayout.updateShadowFocus(hasFocus);
        AnimPresets.FocusScaleAnimator.create().setScale(1.1f).animate(shadowLayout, hasFocus);
    }

    /**
     * 左键、上键按下时通知监听，不消费按键
     */
    @Override
    public boolean onPalaemonKeyListener(View v, int keyCode, KeyEvent event) {
        // Only key-down counts, so each press sends one notice rather than a second one on key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {//左键
            if (listener != null) {
                listener.canFocus();
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {//向上
            if (listener != null) {
                listener.canFocus();
            }
        }

        // Always false, so the key still goes on to normal focus handling after the notice.
        return false;
    }

    public void setTitle(String title) {
        headerView.setTitle(title);
    }

    public void setListener(FocusGate listener) {
        this.listener = listener;
    }

}
