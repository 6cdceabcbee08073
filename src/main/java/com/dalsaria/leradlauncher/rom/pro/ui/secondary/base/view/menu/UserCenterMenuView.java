/*
 * Shows the current user's avatar and name as the title of a secondary menu. inflateViews binds
 * the views, sets the name's scaled top margin to 210 and loads the user info. Attaching
 * subscribes a LoginSubscriber to login events on the global bus, and detaching unregisters it and
 * cancels any margin animation. On a focus change the header shadow is toggled, the header is
 * scaled to 1.5, and the name's top margin is animated between 210 and 240. The name shows the
 * user's nickname unless a custom logged-in or logged-out text has been set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

/**
 * 生命周期逻辑如下：
 *  1. {@link #onAttachedToWindow()} -> {@link #initialize()}
 *  所有订阅类的beans通过这里注入
 *  2. {@link #applyFocusState(View, boolean)}
 *  所有的视图状态改变通过这里注入
 *  3. {@link #onDetachedFromWindow()}
 *  一切在 {@link #onAttachedToWindow()} 中注册的东西都应该在这里处理
 * @see BaseSecondaryMenuView
 *
 */
public class UserCenterMenuView extends BaseSecondaryMenuView
{
    private XImageView headerImage;
    private XTextView nameText;
    private ShadowLayout headerShadow;

    /**
     * Keeps only the last margin animation started, so onDetachedFromWindow can cancel it.
     */
    private ValueAnimator marginAnimator;

    /**
     * Created on each attach and unregistered on detach.
     */
    private EventBus2<UserLoginEvent> loginSubscription;

    /**
     * While both texts are null, updateUserInfo shows the nickname. Once either is set,
     * refreshName picks a text by login state, and the one that is still unset is passed as null.
     */
    private String loggedInText;
    private String loggedOutText;

    /**
     * A value of 0 or less falls back to icon_no_login_state.
     */
    private int placeholderRes;

    public UserCenterMenuView(Context context)
    {
        super(context);
    }

    public UserCenterMenuView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public UserCenterMenuView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 此控件初始化方法，
     * 所有的全局订阅行为或者注册行为都应该在此处注册
     */
    private void initialize()
    {
        loginSubscription = EventBus.getInstance().register(UserLoginEvent.class);
        // Subscription and delivery both use the default scheduler, and the subscriber receives
        // this same bus because it is constructed as an inner class of it.
        loginSubscription.subscribeOn(RxSchedulers.defaultScheduler()).observeOn(RxSchedulers.defaultScheduler())
                .subscribe(new LoginSubscriber(this, loginSubscription));
    }

    private void refreshName() {
        if (UserUtil.isLoggedIn()) {
            nameText.setText(loggedInText);
        } else {
            nameText.setText(loggedOutText);
        }
    }

    private void animateHeaderMargin(boolean hasFocus) {
        // Gaining focus runs the margin from 210 to 240, and losing focus runs it from 240 to 210,
        // linearly over 100 ms. 210 matches the margin that inflateViews sets.
        marginAnimator = ValueAnimator.ofInt(hasFocus ? 210 : 240, hasFocus ? 240 : 210);
        marginAnimator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue();
            nameText.setGonMarginTop(margin);
            // requestLayout is called on each frame so the new margin is applied while the
            // animation runs.
            nameText.requestLayout();
        });
        marginAnimator.setInterpolator(new LinearInterpolator());
        marginAnimator.setDuration(100);
        marginAnimator.start();
    }

    @Override public void inflateViews()
    {
        UserCenterMenuView.inflate(getContext(), R.layout.view_secondary_menu_usercenter, this);
        titleLayout = (XRelativeLayout) findViewById(R.id.view_secondary_menu_usercenter_rl);
        contentRecyclerView = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_usercenter_rv);
        headerImage = (XImageView) findViewById(R.id.view_secondary_menu_usercenter_header_iv);
        nameText = (XTextView) findViewById(R.id.view_secondary_menu_usercenter_name_tv);
        headerShadow = (ShadowLayout) findViewById(R.id.view_secondary_menu_usercenter_header_sl);
        // Assumes the parent supplies MarginLayoutParams. Only the top margin is set, scaled
        // through AutoLayout, and the other sides are set to 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
        layoutParams.setMargins(0, AutoLayout.getInstance().scaleY(210), 0, 0);
        nameText.setLayoutParams(layoutParams);
        // Must come after the lookups above, because it writes to nameText and headerImage.
        refreshUserInfo();
    }

    /**
     * Expects UserUtil.getCurrentUser to return a User object whether or not anyone is logged in.
     */
    public void refreshUserInfo() {
        User currentUser = UserUtil.getCurrentUser();
        updateUserInfo(currentUser.getNickName(), currentUser.getAvatarUrl());
    }

    @Override
    public void applyFocusState(View view, boolean hasFocus)
    {
        headerShadow.updateShadowFocus(hasFocus);
        AnimPresets.SCALE_3.get().setScale(1.5f).animate(headerShadow, hasFocus);
        animateHeaderMargin(hasFocus);
    }

    public void setLoggedInName(String name) {
        loggedInText = name;
        // Applies the new text at once, so nameText must already be bound by inflateViews.
        refreshName();
    }

    public void setLoggedOutName(String name) {
        loggedOutText = name;
        refreshName();
    }

    @Override protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registers the login subscription only after the base class has handled the attach.
        initialize();
    }

    @Override protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancelling stops a running margin animation, so its listener stops changing nameText.
        if (marginAnimator != null) marginAnimator.cancel();
        if (loginSubscription != null) EventBus.getInstance().unregister(UserLoginEvent.class, loginSubscription);
    }

    public void setPlaceholderRes(int placeholderRes)
    {
        this.placeholderRes = placeholderRes;
        // Reloads the user info so that, when there is no avatar URL, the new placeholder shows at
        // once.
        refreshUserInfo();
    }

    public void updateUserInfo(String name, String headerUrl) {
        // The name argument is used only when no custom text is set. For example, once
        // loggedInText is "Me", a logged-in user sees "Me" whatever nickname is passed.
        if (loggedInText == null && loggedOutText == null) {
            nameText.setText(name);
        } else {
            refreshName();
        }

        // An empty avatar URL shows placeholderRes if it is above 0, and icon_no_login_state
        // otherwise.
        if (TextFormatUtil.isEmpty(headerUrl)) {
            headerImage.setImageResource(placeholderRes > 0 ? placeholderRes : R.drawable.icon_no_login_state);
        } else {
            ImageLoader.loadImageDefault(headerUrl, headerImage);
        }
    }

    /**
     * Package-private so LoginSubscriber can read it. Null means no callback runs when a user logs
     * in.
     */
    UserCenterMenuView.UserCenterCallback userCenterCallback;

    public void setCallback(UserCenterMenuView.UserCenterCallback callback)
    {
        userCenterCallback = callback;
    }

    public interface UserCenterCallback {
        void onUserLogin();
    }
}
