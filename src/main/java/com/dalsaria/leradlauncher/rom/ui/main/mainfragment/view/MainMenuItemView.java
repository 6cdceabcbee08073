/*
 * One menu entry that shows a bound HomeFeedRow's title and icon. A left key press opens a pair of
 * extra buttons, delete and topping, beside the entry. onKey turns D-pad, confirm and back keys on
 * the name area and on both buttons into MenuActionListener callbacks. focusSearch routes left and
 * right focus between the three focusable parts, and onFocusChange styles whichever part has
 * focus. Shared state is focusState, interactive (false for LOCALAPP rows), the bound item and its
 * position. Margin and height animation is handed to a MenuMarginAnimator attached in initViews.
 * bindItem should run before applyEnterState, updateHeight or a click, since those read the bound
 * item.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaria.leanback.component.system.Config;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.ralrerix.entity.settings.BaseSettingsValue;
import com.dalsaria.ralrerix.entity.settings.SettingsEvent;
import com.dalsaria.ralrerix.entity.settings.SettingsValueType;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.LocalAppRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition.MenuMarginAnimator;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class MainMenuItemView extends XRelativeLayout implements View.OnKeyListener,
        View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Values taken by focusState. ONE and TWO come from applyEnterState and applyExitState
     * depending on their flag. THREE is set while the delete controls are shown and FOUR after
     * they are hidden. setSelected animates only in STATE_TWO.
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    public static final int STATE_FOUR = 4;

    public static final String TAG = MainMenuItemView.class.getSimpleName();

    private TextView titleView;

    private TextView rightTextView;

    private XImageView iconView;

    private XRelativeLayout nameLayout;

    private HomeMenu homeMenu;

    /**
     * Bound row, null until bindItem runs. updateHeight and onClick do nothing while it is null.
     */
    private HomeFeedRow item;

    /**
     * Index passed to bindItem. A negative value means no topping button is offered (see
     * hasPosition). It stays 0 before binding.
     */
    private int position;

    private ShadowLayout deleteLayout;

    private XImageView deleteIcon;

    private ShadowLayout toppingLayout;

    private XImageView toppingIcon;

    private View placeholderView;
    private MenuMarginAnimator menuAnimator;

    /**
     * When true, onKey lets every key on the name area pass through unhandled.
     */
    private boolean hoverEnabled;

    public MainMenuItemView(Context context) {
        this(context, null);
    }

    public MainMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here with null attrs and style 0, so initViews runs exactly
     * once on every construction path.
     */
    public MainMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Callbacks raised from key handling. Confirm on the delete or topping button reports a
     * delete. Up or down on the topping button reports a selection. Opening and closing the delete
     * controls raise callClickListener and onHide. Back on the name area raises onBackFocus.
     */
    public interface MenuActionListener {
        void onItemSelected(Object item);

        void onItemPositionSelected(Object item, int position);

        void onItemDelete(Object item);

        void onItemPositionDelete(Object item, int position);

        void callClickListener();

        void onHide();

        void onBackFocus();
    }

    private MenuActionListener actionListener;

    public void setActionListener(MenuActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private int focusState = STATE_ONE;

    /**
     * bindItem sets this to false for LOCALAPP rows. While false, handleLeftKey and
     * setLeftArrowVisible do nothing.
     */
    private boolean interactive = true;

    /**
     * Showing sets STATE_THREE, recomputes the delete button margin and shows the delete button.
     * The topping button is also shown, but only when position >= 0, and the left arrow is hidden.
     * Hiding sets STATE_FOUR and hides only the delete button, so callers hide the topping button
     * themselves. The method always returns false, so a key handler that returns its result leaves
     * the key unconsumed.
     */
    public boolean switchDeleteState(boolean show, boolean isAnim) {
        if (show) {
            focusState = STATE_THREE;
            // 展示删除
            applyDeleteMargin();

            deleteLayout.setVisibility(View.VISIBLE);
            // Both icons start unselected. onFocusChange sets their selected state only when they
            // gain or lose focus.
            deleteIcon.setSelected(false);
            if (hasPosition()) {
                toppingIcon.setSelected(false);
                toppingLayout.setVisibility(View.VISIBLE);
            }
            leftArrowView.setVisibility(View.GONE);
            if (null != actionListener) {
                actionListener.callClickListener();
            }
        } else {
            focusState = STATE_FOUR;
            // 隐藏删除
            deleteLayout.setVisibility(View.GONE);
            leftArrowView.setVisibility(View.VISIBLE);
            if (null != actionListener) {
                actionListener.onHide();
            }
        }
        updateLayout(isAnim);
        return false;
    }

    private View leftArrowView;

    /**
     * With enter, the right text appears at once. Otherwise fadeOut waits 250 ms, makes it visible
     * and animates alpha from 0 to 1 over 100 ms. The title becomes GONE in both cases.
     */
    private void showRightText(boolean enter) {

        if (enter) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            fadeOut(rightTextView);
        }
        titleView.setVisibility(View.GONE);
    }

    private void fadeIn(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                View.ALPHA, 0.0f, 1.0f);
        animator.setDuration(100).start();
    }

    /**
     * The listener makes the view VISIBLE when the animator reports its start, which follows the
     * 250 ms start delay set above.
     */
    private void fadeOut(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                View.ALPHA, 0.0f, 1.0f);
        animator.setStartDelay(250);
        animator.setDuration(100).start();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The mirror of showRightText. Here the other text becomes INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    private void showTitleText(boolean enter) {

        if (enter) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            fadeOut(titleView);
        }
        rightTextView.setVisibility(View.INVISIBLE);
    }

    private void clearFocusFlag() {
    }


    private void updateLayout(boolean anim) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) nameLayout.getLayoutParams();

        switch (focusState) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
    }


    public static final float SCALE_RATIO = 0.8f;

    public static final int WIDTH_SMALL = 220;
    public static final int WIDTH_MEDIUM = 240;
    public static final int WIDTH_LARGE = 310;

    public static final int ANIMATION_DURATION = 100;
    public static final int TRANSLATION_SMALL = 80;
    public static final int TRANSLATION_LARGE = 290;

    public static final int ICON_AREA_SIZE = 140;


    /**
     * LOCALAPP rows get LOCAL_APP_HEIGHT (192 design units) and every other feed type gets
     * ITEM_HEIGHT (248), each converted with Axis.scaleY. The view must already have layout
     * params, because they are read and changed in place.
     */
    public void updateHeight() {
        if (item == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        switch (item.getFeedType()) {
            case LOCALAPP:
                layoutParams.height = Axis.scaleY(LOCAL_APP_HEIGHT);
                break;
            default:
                layoutParams.height = Axis.scaleY(ITEM_HEIGHT);
                break;
        }
        setLayoutParams(layoutParams);
    }

    public static final int COLLAPSED_HEIGHT = 176;
    public static final int LOCAL_APP_HEIGHT = 192;

    public static final int ITEM_HEIGHT = 248;

    /**
     * Left from the name area goes to the topping button only while it is visible. Left from the
     * topping button goes to delete, and left from delete stays on delete. Right from delete goes
     * to topping, and right from topping hides it and returns to the name area. Every other case
     * uses the default search.
     */
    @Override
    public View focusSearch(View focused, int direction) {
        if (direction == View.FOCUS_LEFT) {
            if (focused == nameLayout) {
                if (toppingLayout.getVisibility() == VISIBLE) {
                    return toppingLayout;
                }
            } else {
                if (focused == toppingLayout) {
                    return deleteLayout;
                } else if (focused == deleteLayout) {
                    // Returning the delete button itself keeps focus from leaving the item to the
                    // left, so delete is the end of the chain.
                    return deleteLayout;
                }
            }
        } else if (direction == FOCUS_RIGHT) {
            if (focused == toppingLayout) {
                toppingLayout.setVisibility(GONE);
                return nameLayout;
            } else if (focused == deleteLayout) {
                return toppingLayout;
            }
        }
        return super.focusSearch(focused, direction);
    }

    public interface OnMenuClickListener {
        void onMenuClick(HomeMenu menu);
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    public void setEventListener(OnMenuClickListener clickListener) {
        this.clickListener8 = clickListener;
    }

    private OnMenuClickListener clickListener8;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * Only the name area is registered for clicks. The bound feed's HomeMenu is passed on, and
     * nothing happens if the listener, the item or its feed is null.
     */
    @Override
    public void onClick(View v) {
        if (clickListener8 != null) {
            if (item != null) {
                if (item.getFeed() != null) {
                    clickListener8.onMenuClick(item.getFeed().getHomeMenu());
                }
            }
        }
    }


    /**
     * Stops any running margin animation once the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        menuAnimator.cancelAnimator();
    }

    /**
     * The name area gets the zoom highlight from the preset, and the left arrow follows its focus,
     * subject to interactive. Each button's icon mirrors focus in its selected state and shows the
     * circle background only while focused.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (v == nameLayout) {
            HighlightPresets.centerZoom5NoShadow.get().dispatchFocus(nameLayout, hasFocus);
            if (hasFocus) {
                //获取焦点，显示指示箭头
                setLeftArrowVisible(true);
            } else {
                //失去焦点，隐藏指示箭头
                setLeftArrowVisible(false);
            }

            if (position == 1 && hasFocus) {
                clearFocusFlag();
            }
        } else if (v == deleteLayout) {
            deleteIcon.setSelected(hasFocus);
            if (hasFocus) {
                deleteIcon.setBackgroundResource(R.drawable.circle_fade_bg_2fa0e3);
            } else {
                deleteIcon.setBackground(null);
            }
        } else if (v == toppingLayout) {
            toppingIcon.setSelected(hasFocus);
            if (hasFocus) {
                toppingIcon.setBackgroundResource(R.drawable.circle_fade_bg_2fa0e3);
            } else {
                toppingIcon.setBackground(null);
            }
        }

    }

    /**
     * Only ACTION_DOWN events are handled, and on the name area only the first press of a held key
     * counts. Back on the name area notifies onBackFocus but still returns false, so the back key
     * keeps propagating.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v == nameLayout && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            if (hoverEnabled) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Opens the delete controls. The false result leaves the key unconsumed, so normal
                // focus navigation can still act on it.
                return handleLeftKey(true);
            } else if (KeyUtils.isBackKey(keyCode)) {
                if (null != actionListener) {
                    actionListener.onBackFocus();
                }
            }
        } else if (v == toppingLayout && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (KeyUtils.isConfirmKey(keyCode)) {
                if (null != actionListener) {
                    // The topping button's confirm reports the item together with its position,
                    // unlike the delete button's confirm, which reports only the item.
                    actionListener.onItemPositionDelete(item, position);
                }
                toppingLayout.playSoundEffect(SoundEffectConstants.CLICK);
                toppingLayout.setVisibility(GONE);
                return switchDeleteState(false, true);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (null != actionListener) {
                    actionListener.onItemPositionSelected(item, position);
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (null != actionListener) {
                    actionListener.onItemSelected(item);
                }
                return true;
            } else if (KeyUtils.isBackKey(keyCode)) {
                handleLeftKey(false);
                toppingLayout.setVisibility(GONE);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // handleLeftKey(false) always returns false here. The right key therefore also
                // reaches focusSearch, which hides the topping button and returns focus to the
                // name area.
                return handleLeftKey(false);
            }
        } else if (v == deleteLayout && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyUtils.isConfirmKey(keyCode)) {
                if (null != actionListener) {
                    actionListener.onItemDelete(item);
                }
                toppingLayout.playSoundEffect(SoundEffectConstants.CLICK);
                toppingLayout.setVisibility(GONE);
                return switchDeleteState(false, true);
            } else if (KeyUtils.isBackKey(keyCode)) {
                handleLeftKey(false);
                toppingLayout.setVisibility(GONE);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Left and right are left to focusSearch: left keeps focus on delete, right moves
                // it to the topping button.
                return false;
            }
            // Any other key is consumed while the delete button has focus, so up and down cannot
            // move focus off it.
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the row is not interactive. Otherwise it opens or closes the delete
     * controls without animation, and it always returns false.
     */
    private boolean handleLeftKey(boolean show) {
        if (!interactive) {
            return false;
        }
        return switchDeleteState(show, false);
    }

    // 平移动画
    private void animateTranslation(View view, int form, int to, int delay, int time) {
        // Animates translationX from form to to, in pixels, after delay milliseconds and over time
        // milliseconds.
        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationX", form, to));
        animator.setStartDelay(delay);
        animator.setDuration(time).start();
    }

    /**
     * The selected state is always stored. Only in STATE_TWO does it also resize the hover margin
     * and animate the menu animator to 1 when selected or 0 when not, over 350 ms.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (focusState != STATE_TWO) {
            return;
        }
        updateHoverHeight(selected);
        menuAnimator.setInterpolator(null);
        menuAnimator.animateTo(selected ? 1 : 0, 350);
    }

    /**
     * A true flag gives STATE_ONE with the right text, and false gives STATE_TWO with the title.
     * The method then refreshes the height and the LocalAppRowVM top offset from the bound item
     * before applying the animator layout.
     */
    public void applyEnterState(boolean setupMenuAnimator0) {
        if (setupMenuAnimator0) {
            focusState = STATE_ONE;
            showRightText(true);
        } else {
            focusState = STATE_TWO;
            showTitleText(true);
        }
        updateLayout(true);
        updateHeight();
        updateCount();
        menuAnimator.applyLayout(true);
    }

    /**
     * Sets the same states as applyEnterState but uses the delayed fade path for the text. It does
     * not refresh height, offset or animator layout.
     */
    public void applyExitState(boolean setupMenuAnimator0) {
        if (setupMenuAnimator0) {
            focusState = STATE_ONE;
            showRightText(false);
        } else {
            focusState = STATE_TWO;
            showTitleText(false);
        }
        updateLayout(false);
    }

    /**
     * The expanded margin comes from the shared Config.curSelectedHoverCardHeight value, read at
     * call time.
     */
    private void updateHoverHeight(boolean hoverViewShowing) {
        if (hoverViewShowing) {
            menuAnimator.setExpandedBottomMargin(Config.curSelectedHoverCardHeight);
        } else {
            menuAnimator.resetBottomMargin();
        }
    }

    /**
     * Only a LocalAppRowVM contributes its top offset. Any other row, or a null item, gives 0
     * because instanceof is false for null.
     */
    private void updateCount() {
        if (item instanceof LocalAppRowVM) {
            menuAnimator.setState(((LocalAppRowVM) item).getTopOffset());
        } else {
            menuAnimator.setState(0);
        }
    }

    /**
     * Runs only when a row is bound and the view is selected or the hover card is showing. It
     * replaces the static Config listener shared by all instances with one that captures this
     * call's flag, then animates once right away.
     */
    private void updateHoverCard(boolean hoverViewShowing) {
        boolean selected = isSelected();
        if (item != null && (selected || hoverViewShowing)) {

            Config.onHoverCardHeightChangeListener = integer -> {
                updateHoverHeight(!hoverViewShowing);
                animateHover(hoverViewShowing);
            };

            animateHover(hoverViewShowing);
        }
    }

    /**
     * Animates to 0 while the hover card is showing and to 1 when it is not.
     */
    private void animateHover(boolean hoverViewShowing) {
        menuAnimator.setInterpolator(null);
        menuAnimator.animateTo(hoverViewShowing ? 0 : 1, null);
    }

    /**
     * bindItem overwrites this value on every bind.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void onPositionChanged(int newPos, int oldPos) {
    }

    /**
     * Example: a position of -1 means no topping button is shown and the delete button gets the
     * smaller -70 offset.
     */
    private boolean hasPosition() {
        return position >= 0;
    }

    /**
     * -120 leaves room for the topping button; -70 is used when there is none. These are design
     * units, Axis-scaled like the 130 button size.
     */
    private void applyDeleteMargin() {
        // Recomputed each time the delete controls open, because position can change between
        // bindItem calls.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) deleteLayout.getLayoutParams();
        layoutParams.leftMargin = Axis.scaleX(hasPosition() ? -120 : -70);
        deleteLayout.setLayoutParams(layoutParams);
    }

    public void onIndexChanged(int index) {
    }

    /**
     * FOCUS_AFTER_DESCENDANTS lets the name area and the buttons take focus before this container
     * does. The pivot puts the zoom origin 50 design units from the left and halfway down the name
     * area. The buttons are added after inflation and start GONE.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_main_menu_item, this);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        titleView = (TextView) findViewById(R.id.main_menu_item_tv);
        leftArrowView = findViewById(R.id.main_menu_left_arrow_iv);
        iconView = (XImageView) findViewById(R.id.main_menu_item_iv);
        nameLayout = (XRelativeLayout) findViewById(R.id.main_menu_item_name_rl);
        nameLayout.setPivotX(Axis.scaleX(50));
        nameLayout.setPivotY(Axis.scaleY(nameLayout.getGonHeight()) / 2);
        rightTextView = (TextView) findViewById(R.id.main_menu_item_right_tv);

        initToppingLayout();
        initDeleteLayout();

        // The listeners are attached only after both buttons exist, so every focusable part
        // reports to this view's onKey and onFocusChange.
        deleteLayout.setOnKeyListener(this);
        toppingLayout.setOnKeyListener(this);
        nameLayout.setOnKeyListener(this);
        nameLayout.setOnClickListener(this);

        deleteLayout.setOnFocusChangeListener(this);
        toppingLayout.setOnFocusChangeListener(this);
        nameLayout.setOnFocusChangeListener(this);

        menuAnimator = new MenuMarginAnimator();
        menuAnimator.attach(this);

        // Turning off clipping lets the negatively offset buttons and the zoomed name area draw
        // outside this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Builds the topping button: focusable, 130 by 130 design units, vertically centred and hidden
     * until switchDeleteState shows it.
     */
    private void initToppingLayout() {
        int fucosColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);
        toppingLayout = new ShadowLayout(getContext());
        toppingLayout.setShadowOffsetX(fucosColor);
        toppingLayout.setShadowAlpha(0.5f);
        toppingLayout.setShadowSelected(false);
        toppingLayout.setFocusable(true);

        toppingIcon = new XImageView(getContext());
        toppingIcon.setImageResource(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_menu_item_topping_icon));

        toppingLayout.addView(toppingIcon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams lp = new LayoutParams(Axis.scaleX(130), Axis.scaleY(130));
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.leftMargin = -5;

        toppingLayout.setVisibility(GONE);
        addView(toppingLayout, lp);
    }


    /**
     * Builds the delete button the same way. The -120 left margin set here is recalculated by
     * applyDeleteMargin each time the controls open.
     */
    private void initDeleteLayout() {

        int fucosColor = ResourceUtil.getAppColor(R.color.FF2FA0E3);

        deleteLayout = new ShadowLayout(getContext());
        deleteLayout.setShadowOffsetX(fucosColor);
        deleteLayout.setShadowAlpha(0.5f);
        deleteLayout.setShadowSelected(false);
        deleteLayout.setFocusable(true);

        deleteIcon = new XImageView(getContext());
        deleteIcon.setImageResource(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_menu_item_delete_icon));


        deleteLayout.addView(deleteIcon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams lp = new LayoutParams(Axis.scaleX(130), Axis.scaleY(130));
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.leftMargin = Axis.scaleX(-120);
        deleteLayout.setVisibility(GONE);
        addView(deleteLayout, lp);
    }

    /**
     * Enabling passes isSelected on as hoverViewShowing. Disabling only clears the flag and starts
     * no animation.
     */
    public void setHoverEnabled(boolean hoverEnabled, boolean isSelected) {
        this.hoverEnabled = hoverEnabled;
        if (hoverEnabled) {
            updateHoverCard(isSelected);
        }
    }


    /**
     * Serializes a SettingsEvent with the given value, the type's code, the fixed platform string
     * and the current time in milliseconds, using the plain Gson instance.
     */
    private String buildSettingsEvent(BaseSettingsValue settingsValue, SettingsValueType type) {

        SettingsEvent settingsEvent = new SettingsEvent();

        settingsEvent.setPlatform("webSocketEvent");
        settingsEvent.setTimeMillSec(System.currentTimeMillis());

        settingsEvent.setSettingsValue(settingsValue);
        settingsEvent.setValueType(type.getCode());

        return GsonFactory.getPlainGson().toJson(settingsEvent);
    }

    /**
     * Does nothing for non-interactive rows. switchDeleteState sets the arrow's visibility
     * directly and is not subject to this check.
     */
    public void setLeftArrowVisible(boolean visible) {
        if (!interactive) {
            return;
        }
        if (visible) {
            leftArrowView.setVisibility(VISIBLE);
        } else {
            leftArrowView.setVisibility(GONE);
        }
    }

    /**
     * The item, its feed and the feed's HomeMenu are dereferenced directly, so none may be null.
     * LOCALAPP rows become non-interactive and show the logged-in user's avatar, with the local
     * app icon as placeholder, or that icon alone when logged out. Other rows load the menu's
     * icon. Both text views get the title, so either text state can show it.
     */
    public void bindItem(HomeFeedRow item, int position) {
        this.item = item;
        this.position = position;
        HomeFeedItemType type = item.getFeedType();
        menuAnimator.setItemType(type);
        boolean special = type == HomeFeedItemType.LOCALAPP;
        this.interactive = !special;
        this.homeMenu = item.getFeed().getHomeMenu();
        titleView.setText(homeMenu.getTitle());
        rightTextView.setText(homeMenu.getTitle());
        if (special) {
            if (UserUtil.getCurrentUser().isLogin()) {
                ImageLoader.loadWithPlaceholder(UserUtil.getCurrentUser().getAvatarUrl(),
                        iconView, R.drawable.icon_home_menu_local_app);
            } else {
                ImageLoader.loadResource(R.drawable.icon_home_menu_local_app, iconView);
            }
        } else {
            ImageLoader.loadImage(homeMenu.getIcon(), iconView);
        }
    }

}
