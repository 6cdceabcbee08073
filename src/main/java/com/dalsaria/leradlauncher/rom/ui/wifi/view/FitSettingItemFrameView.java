/*
 * Builds one focusable settings row from an inflated frame and picks its right-hand content from
 * an integer item type read from styled attributes. Type 0 adds a text with an arrow, type 1 a
 * cycling option text between two arrows, type 3 nothing, and any other value a switch. Key events
 * (through DebounceListener), touch actions and the switch's state listener all lead to onClick,
 * option cycling or focus styling, and these report to the callbacks of the SettingItemConfig
 * given to bindConfig. The current option index lives in the tag of the option text view, so
 * setOptionText, onClick and onKey share it.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.GonView;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.fileupload.DebounceListener;
import com.dalsaria.leradlauncher.rom.fileupload.LongPressTouchListener;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;

import java.util.List;

/**
 * 基本布局，图片、标题、说明、按钮、选取框、边框背景
 * 可组合成：一段文字、两段文字、按钮
 */
public class FitSettingItemFrameView extends GonRelativeLayout
        implements View.OnFocusChangeListener, View.OnKeyListener {

    //宽高
    public static final int BASE_WIDTH = 1200;
    public static final int BASE_HEIGHT = 96;
    /**
     * Unscaled defaults for the height and width attributes; initView passes them through
     * AutoLayout scaling before they reach the layout params.
     */
    public static final int DEFAULT_HEIGHT = BASE_HEIGHT;
    public static final int DEFAULT_WIDTH = 1260;

    //根视图内容
    private int normalMargin;
    /**
     * Paired with normalMargin, this gives the icon's left margin and the content's right margin
     * when unfocused and when focused. The defaults are 84 and 54, so focusing moves both 30 units
     * outward while the background padding also drops from 30 to 0.
     */
    private int selectedMargin;
    /**
     * Null until bindConfig runs, so every listener and handler checks it before use.
     */
    private SettingItemConfig config;
    private GonImageView iconView;
    private TextView titleView;
    private TextView explainView;
    private GonImageView backgroundView;
    /**
     * Found only for type 0; for every other type it stays null and setSwitchText and
     * setSwitchVisible return early.
     */
    private TextView switchTextView;
    /**
     * Found only for type 1; its tag holds the index of the shown option in config.options, or -1
     * when the text is not in that list.
     */
    private TextView switch2TextView;
    /**
     * Found only for the switch layout (type 2 or an unknown type); isChecked returns false
     * whenever it is null.
     */
    private SwitchView switchView;
    private GonImageView rightArrowView;
    private GonImageView leftArrowView;
    private GonImageView rightArrow2View;
    @Nullable
    private GonLinearLayout contentLayout;

    //边框视图动画
    private MarginPaddingHolder iconAnimator;
    /**
     * Created lazily by animateSelection; contentAnimator stays null when there is no content
     * layout.
     */
    private MarginPaddingHolder contentAnimator;
    private MarginPaddingHolder bgAnimator;

    /**
     * Already scaled by AutoLayout; set on the layout params in the constructor and again in the
     * posted runnable.
     */
    private int itemHeight;
    private int itemWidth;
    //参数属性
    private String switchText;
    private String explainText;
    private String titleText;
    private boolean explainVisible;
    private boolean switchVisible;
    private int normalBackgroundRes;
    private int selectedBackgroundRes;
    /**
     * Read from attribute 11 with default 3; it chooses the inflated content layout and what
     * clicks and keys do.
     */
    private int itemType;
    private int backgroundRes;

    /**
     * One set reused by every animateSelection call, so a running animation can be cancelled
     * before the next one starts.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Makes the touch path send onFocusChange(false) only once per sequence; action code 10 clears
     * it and selects the row again.
     */
    private boolean focusHandled = false;
    /**
     * Code 0 runs onClick and then deselects once, codes 1, 7 and 9 only deselect once, code 10
     * selects, and other codes are ignored.
     */
    private LongPressTouchListener touchHelper = new LongPressTouchListener(new LongPressTouchListener.TouchCallback() {
        @Override
        public void onTouchAction(View v, int action) {

            // 按触摸动作码处理点击及选中态
            switch (action) {
                case 0:
                    onClick(v);
                    if (!focusHandled) {
                        focusHandled = true;
                        onFocusChange(v, false);
                    }
                    break;
                case 1:
                case 7:
                case 9:
                    if (!focusHandled) {
                        focusHandled = true;
                        onFocusChange(v, false);
                    }
                    break;
                case 10:
                    focusHandled = false;
                    onFocusChange(v, true);
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Types 0 and 3 pass the view to clickListener, type 2 flips the switch and type 1 advances to
     * the next option with wraparound.
     */
    private void onClick(View view) {
        switch (itemType) {
            case 0:
                if (config == null) {
                    return;
                }
                if (config.clickListener != null) {
                    config.clickListener.accept(view);
                }
                break;
            case 2:
                switchView.setChecked(!switchView.isChecked());
                break;
            case 1:
                if (config == null || config.options == null) {
                    return;
                }
                // A missing tag counts as index 0, so the first click shows option 1. With three
                // options and tag 2 the index becomes 3, wraps to 0, and setOptionText stores 0
                // back into the tag.
                Object tag = this.switch2TextView.getTag();
                int index = 0;
                if (tag != null) {
                    index = (int) tag;
                }
                index++;
                if (index >= config.options.size()) {
                    index = 0;
                }
                this.setOptionText(config.options.get(index));
                break;
            case 3:
                if (config == null) {
                    return;
                }
                if (config.clickListener != null) {
                    config.clickListener.accept(view);
                }
                break;
        }
    }

    /**
     * Passes the switch's on and off states to config.switchListener; initView registers it only
     * when a switch view exists.
     */
    private SwitchView.SwitchStateListener switchStateListener
            = new SwitchView.SwitchStateListener() {
        @Override
        public void onSwitchOff(SwitchView switchView) {
            if (config != null && config.switchListener != null) {
                config.switchListener.accept(false);
            }
        }

        @Override
        public void onSwitchOn(SwitchView switchView) {
            if (config != null && config.switchListener != null) {
                config.switchListener.accept(true);
            }
        }
    };

    public FitSettingItemFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initView(context, attrs);
    }

    /**
     * 按选中状态设置背景内边距、图标与内容外边距、图标背景及子视图选中状态
     *
     * @param selected true为选中，内边距与外边距变小
     */
    private void updateSelectedState(boolean selected) {
        // Focus removes the 30-unit padding on both sides, so the drawn background grows outward;
        // animateSelection moves through the same values.
        backgroundView.setGonPaddingLeft(selected ? 0 : 30);
        backgroundView.setGonPaddingRight(selected ? 0 : 30);


        iconView.setGonMarginLeft(selected ? selectedMargin : normalMargin);

        if (contentLayout != null) {
            contentLayout.setGonMarginRight(selected ? selectedMargin : normalMargin);
        }

        if (iconView != null) {
            // A zero resource hides the icon; a non-zero one only sets the background and leaves
            // visibility as it is.
            applyBackground(selected ? selectedBackgroundRes : normalBackgroundRes, iconView);
        }
        if (titleView != null) {
            titleView.setSelected(selected);
        }
        if (switch2TextView != null) {
            switch2TextView.setSelected(selected);
        }
        if (switchTextView != null) {
            switchTextView.setSelected(selected);
        }
        if (explainView != null) {
            explainView.setSelected(selected);
        }
        if (rightArrowView != null) {
            rightArrowView.setSelected(selected);
        }
        if (leftArrowView != null) {
            leftArrowView.setSelected(selected);
        }
        if (rightArrow2View != null) {
            rightArrow2View.setSelected(selected);
        }
    }

    public synchronized boolean isChecked() {
        if (switchView != null) {
            return switchView.isChecked();
        }
        return false;
    }

    /**
     * Only type 0 has this view. Empty or null text makes it INVISIBLE, so it keeps its space, and
     * this overrides any earlier setSwitchVisible(true).
     */
    public FitSettingItemFrameView setSwitchText(String text) {
        if (switchTextView == null) {
            return this;
        }
        this.switchText = text;
        switchTextView.setText(text);

        if (TextUtils.isEmpty(text)) {
            switchTextView.setVisibility(INVISIBLE);
        } else {
            switchTextView.setVisibility(VISIBLE);
        }

        return this;
    }

    /**
     * Changes the text only; visibility is left to setExplainVisible and the posted runnable in
     * initView.
     */
    public FitSettingItemFrameView setExplainText(String text) {
        this.explainText = text;
        explainView.setText(text);
        return this;
    }

    public FitSettingItemFrameView setTitleText(String text) {
        this.titleText = text;
        titleView.setText(text);
        return this;
    }

    /**
     * optionListener is notified first, even when the text is null or the row has no option view.
     */
    public FitSettingItemFrameView setOptionText(String text) {
        if (config != null && config.optionListener != null) {
            config.optionListener.accept(text);
        }

        // For every type except 1 the view is missing, so only the listener call above takes
        // effect.
        if (switch2TextView == null)
            return this;
        switch2TextView.setText(text);
        // Empty text hides the option view and both arrows but leaves the old tag in place.
        if (TextUtils.isEmpty(text)) {
            switch2TextView.setVisibility(GONE);
            leftArrowView.setVisibility(GONE);
            rightArrow2View.setVisibility(GONE);
        } else {
            if (config != null && config.options != null) {
                // indexOf gives -1 for text not in the list and the first match for duplicates, so
                // cycling from a repeated entry continues from its first position.
                int posi = config.options.indexOf(text);
                switch2TextView.setTag(posi);
            }

            switch2TextView.setVisibility(VISIBLE);

            // Arrows show only when there is more than one option; with options ["A", "B"] and
            // text "B" the tag becomes 1 and both arrows appear.
            if (config != null && config.options.size() > 1) {
                leftArrowView.setVisibility(VISIBLE);
                rightArrow2View.setVisibility(VISIBLE);
            } else {
                leftArrowView.setVisibility(GONE);
                rightArrow2View.setVisibility(GONE);
            }
        }

        return this;
    }

    /**
     * Serves both as the real focus listener and as the target of the touch helper, so touch can
     * style the row as selected without it taking focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        updateSelectedState(hasFocus);
        backgroundView.setSelected(hasFocus);

        if (config != null && config.focusListener != null) {
            config.focusListener.accept(hasFocus);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events act, and each branch below returns true only where it consumes the
        // key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (itemType) {
                case 1:
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (config == null || config.options == null) {
                            return false;
                        }
                        Object tag = this.switch2TextView.getTag();
                        int selectedIndex = 0;
                        if (tag != null) {
                            selectedIndex = (int) tag;
                        }

                        // With three options and tag 0, LEFT gives -1, which wraps to 2. A tag of
                        // -1 gives -2 and also wraps to the last option.
                        selectedIndex--;
                        if (selectedIndex < 0) {
                            selectedIndex = config.options.size() - 1;
                        }
                        this.setOptionText(config.options.get(selectedIndex));
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (config == null || config.options == null) {
                            return false;
                        }
                        Object tag = this.switch2TextView.getTag();
                        int selectedIndex = 0;
                        if (tag != null) {
                            selectedIndex = (int) tag;
                        }
                        selectedIndex++;
                        if (selectedIndex >= config.options.size()) {
                            selectedIndex = 0;
                        }
                        this.setOptionText(config.options.get(selectedIndex));

                        return true;
                    }
                    break;
                case 2:
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                        // The switch flips, but the branch still ends in return false, so the key
                        // is not consumed.
                        switchView.setChecked(!switchView.isChecked());
                    }
                    break;
                case 0:
                    // Consumed only when a clickListener exists; with no listener the key passes
                    // on.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        if (config == null) {
                            return false;
                        }
                        if (config.clickListener != null) {
                            config.clickListener.accept(v);
                            return true;
                        }
                    }
                    break;
                case 3:

                    if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        if (config == null) {
                            return false;
                        }
                        if (config.clickListener != null) {
                            config.clickListener.accept(v);
                            return true;
                        }
                    }
                    break;
            }
        }

        return false;
    }

    /**
     * Turns focus and input on or off for the row, the switch and the content layout together, and
     * shows the row at half alpha when disabled.
     */
    public void setItemEnabled(boolean enabled) {
        setFocusable(enabled);
        setEnabled(enabled);

        View switchView = this.switchView;
        if (switchView != null) {
            switchView.setFocusable(enabled);
            switchView.setEnabled(enabled);
        }

        View contentLayout = this.contentLayout;
        if (contentLayout != null) {
            contentLayout.setFocusable(enabled);
            contentLayout.setEnabled(enabled);
        }

        if (enabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.5f);
        }
    }

    /**
     * Acts only on type 0. INVISIBLE keeps the text and arrow space, so the row layout does not
     * shift.
     */
    public FitSettingItemFrameView setSwitchVisible(boolean visible) {
        if (switchTextView == null) {
            return this;
        }

        if (rightArrowView != null) {
            rightArrowView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }

        this.switchVisible = visible;
        switchTextView.setVisibility(visible ? VISIBLE : INVISIBLE);

        return this;
    }

    public FitSettingItemFrameView setExplainVisible(boolean visible) {
        if (explainView == null) {
            return this;
        }
        this.explainVisible = visible;
        explainView.setVisibility(visible ? VISIBLE : INVISIBLE);

        return this;
    }

    /**
     * The checked flag also sets the content layout's enabled and focusable state, so binding a
     * config with enabled false also disables a text or option content.
     */
    public FitSettingItemFrameView setSwitchChecked(boolean checked) {

        if (this.switchView != null) {
            this.switchView.updateChecked(checked);
        }

        View contentLayout = this.contentLayout;
        if (contentLayout != null) {
            contentLayout.setEnabled(checked);
            contentLayout.setFocusable(checked);
        }
        return this;
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_fit_setting_item_frame, this, true);
        iconView = findViewById(R.id.layout_fit_settiing_item_general_iv);
        titleView = findViewById(R.id.layout_fit_settiing_item_title_tv);
        explainView = findViewById(R.id.layout_fit_settiing_item_explain_tv);
        backgroundView = findViewById(R.id.layout_fit_settiing_item_general_bg_iv);

        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FitSettingItemFrameView, 0, 0);
        // These indices are positions in the FitSettingItemFrameView styleable. 0 is the
        // background, 1 the switch text, 2 and 5 the visibility flags, 3 and 12 the size, 4 the
        // explain text, 6 and 7 the selected and normal icon backgrounds, 8 and 9 the margins, 10
        // the title and 11 the type.
        normalMargin = array.getInt(8, 84);
        selectedMargin = array.getInt(9, 54);
        backgroundRes = array.getResourceId(0, R.drawable.selector_set_item_background_color);
        normalBackgroundRes = array.getResourceId(7, 0);
        selectedBackgroundRes = array.getResourceId(6, 0);
        switchText = array.getString(1);
        explainText = array.getString(4);
        titleText = array.getString(10);
        explainVisible = array.getBoolean(5, true);
        switchVisible = array.getBoolean(2, true);
        // Raw attribute sizes are scaled to this screen before use; the defaults 96 and 1260 apply
        // when the attributes are absent.
        itemHeight = AutoLayout.getInstance().scaleHeight(array.getInt(3, DEFAULT_HEIGHT));
        itemWidth = AutoLayout.getInstance().scaleWidth(array.getInt(12, DEFAULT_WIDTH));

        // The default type 3 means no content layout is inflated.
        itemType = array.getInt(11, 3);
        array.recycle();

        ViewStub viewStub = rootView.findViewById(R.id.layout_fit_setting_item_frame_stub);
        switch (itemType) {
            case 0:
                viewStub.setLayoutResource(R.layout.layout_fit_setting_item_frame_text_one);
                break;
            case 1:
                viewStub.setLayoutResource(R.layout.layout_fit_setting_item_frame_text_two);
                break;
            case 3:
                // Nulling the stub skips inflation, so contentLayout and every content view stay
                // null.
                viewStub = null;
                break;
            // Any unknown type value falls back to the switch layout.
            case 2:
            default:
                viewStub.setLayoutResource(R.layout.layout_fit_setting_item_frame_button);
                break;
        }

        if (viewStub != null) {
            // The cast requires each stub layout to have a GonLinearLayout root.
            contentLayout = (GonLinearLayout) viewStub.inflate();

            switch (itemType) {
                case 0: {
                    switchTextView = contentLayout.findViewById(R.id.layout_fit_settiing_item_switch_tv);
                    rightArrowView = contentLayout.findViewById(R.id.layout_fit_setting_item_tv_right_arrow);
                    break;
                }
                case 1: {
                    switch2TextView = contentLayout.findViewById(R.id.layout_fit_settiing_item_switch2_tv);
                    leftArrowView = contentLayout.findViewById(R.id.layout_fit_setting_item_arrow_left);
                    rightArrow2View = contentLayout.findViewById(R.id.layout_fit_setting_item_arrow_right);
                    break;
                }
                case 2:
                default:
                    switchView = contentLayout.findViewById(R.id.layout_fit_setting_item_switch);

                    switchView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchView.setChecked(!switchView.isChecked());
                        }
                    });
                    break;
            }
        }

        // Hides the icon when attribute 7 is absent, because the resource id is then 0.
        applyBackground(normalBackgroundRes, iconView);

        // These run after the view lookups so their null checks match this type;
        // setOptionText(null) starts a type 1 row with its option text and arrows hidden.
        setSwitchVisible(switchVisible);
        setExplainVisible(explainVisible);
        setTitleText(titleText);
        setExplainText(explainText);
        setSwitchText(switchText);
        setOptionText(null);

        backgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), backgroundRes));
        setOnFocusChangeListener(this);
        // Key events pass through DebounceListener before reaching onKey.
        setOnKeyListener(new DebounceListener(this));
        setOnTouchListener(touchHelper);
        if (switchView != null) {
            switchView.setSwitchStateListener(switchStateListener);
        }
        iconView.setGonMarginLeft(normalMargin);
        if (contentLayout != null) {
            contentLayout.setGonMarginRight(normalMargin);
        }

        try {
            // Params can be null during construction before a parent adds the view; this gives the
            // view a scaled size meanwhile, and any exception is only printed.
            if (getLayoutParams() == null) {
                setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after attach, once the parent has assigned params, and forces the scaled size onto
        // them. It also makes the background and title visible, and shows the icon and explain
        // views only where the icon background and explainVisible leave them shown.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp != null) {
                    lp.width = itemWidth;
                    lp.height = itemHeight;
                    setLayoutParams(lp);
                    backgroundView.setVisibility(VISIBLE);
                    iconView.setVisibility(normalBackgroundRes != 0 ? VISIBLE : GONE);
                    titleView.setVisibility(VISIBLE);
                    explainView.setVisibility(explainVisible ? VISIBLE : INVISIBLE);
                }

            }
        });

        // In the layout editor the posted resize does not decide the preview height, so a fixed
        // height is set.
        if (isInEditMode()) {
            setGonHeight(80);
        }
    }

    /**
     * Shared by initView and updateSelectedState to give the icon its background or hide it.
     */
    private void applyBackground(int backgroundRes, GonImageView view) {
        if (backgroundRes == 0) {
            view.setVisibility(GONE);
        } else {
            view.setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
        }
    }

    /**
     * Animates the same padding and margins that updateSelectedState sets, over 100 ms, and calls
     * the callback when the set ends or is cancelled. For selected true with the defaults, the
     * padding goes 30 to 0 and the margins go 84 to 54.
     */
    private void animateSelection(boolean selected, final Callback2 callback) {

        if (bgAnimator == null) {
            bgAnimator = new MarginPaddingHolder(backgroundView);
        }

        if (iconAnimator == null) {
            iconAnimator = new MarginPaddingHolder(iconView);
        }

        if (contentAnimator == null
                && contentLayout != null) {
            contentAnimator = new MarginPaddingHolder(contentLayout);
        }


        // A running set is cancelled and the holders jump to the new end values before the new
        // animators are built.
        if (animatorSet.isRunning()) {
            animatorSet.cancel();

            bgAnimator.setBgPLeft(selected ? 0 : 30);
            bgAnimator.setBgPRight(selected ? 0 : 30);
            iconAnimator.setBgMLeft(selected ? selectedMargin : normalMargin);
            if (contentLayout != null) {
                contentAnimator.setBgMRight(selected ? selectedMargin : normalMargin);
            }
        }

        // ObjectAnimator finds setters by name through reflection, so "bgPLeft" must match
        // setBgPLeft in MarginPaddingHolder.
        PropertyValuesHolder bgLeftHolder = PropertyValuesHolder.ofInt("bgPLeft", selected ? 30 : 0, selected ? 0 : 30);
        PropertyValuesHolder bgRightHolder = PropertyValuesHolder.ofInt("bgPRight", selected ? 30 : 0, selected ? 0 : 30);
        ObjectAnimator objectAnimatorPadding = ObjectAnimator.ofPropertyValuesHolder(bgAnimator, bgLeftHolder, bgRightHolder);

        ObjectAnimator objectAnimatorMarginLeft = ObjectAnimator.ofInt(iconAnimator, "bgMLeft", selected ? normalMargin : selectedMargin, selected ? selectedMargin : normalMargin);
        ObjectAnimator objectAnimatorMarginRight = null;
        if (contentLayout != null) {
            objectAnimatorMarginRight = ObjectAnimator.ofInt(contentAnimator, "bgMRight", selected ? normalMargin : selectedMargin, selected ? selectedMargin : normalMargin);
        }

        ObjectAnimator[] animators;
        // Without a content layout, only the background padding and icon margin animate.
        if (objectAnimatorMarginRight == null) {
            animators = new ObjectAnimator[]{objectAnimatorPadding, objectAnimatorMarginLeft};
        } else {
            animators = new ObjectAnimator[]{objectAnimatorPadding, objectAnimatorMarginLeft, objectAnimatorMarginRight};
        }

        animatorSet.setDuration(100);
        animatorSet.playTogether(animators);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                callback.call();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                callback.call();
            }
        });
    }

    /**
     * cfg must be non-null. With an enabledSupplier, the supplier gets a consumer it may call at
     * any time to update enabled and the switch; without one, cfg.enabled is applied at once.
     */
    public void bindConfig(final SettingItemConfig cfg) {
        config = cfg;
        if (cfg.enabledSupplier != null) {
            cfg.enabledSupplier.accept(new Consumer2<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    cfg.enabled = aBoolean;
                    setSwitchChecked(aBoolean);
                }
            });
        } else {
            setSwitchChecked(cfg.enabled);
        }

        if (cfg.options != null && cfg.options.size() > 0) {
            // selectedIndex must be within the options list; setOptionText also notifies
            // optionListener during binding.
            setOptionText(cfg.options.get(config.selectedIndex));
        }
        // The config title goes into the switch text view, so it only shows on type 0 rows, and
        // empty text makes it invisible.
        setSwitchText(cfg.title);
    }

    public static class MarginPaddingHolder {
        public GonView view;

        public MarginPaddingHolder(GonView view) {
            this.view = view;
        }

        @Keep
        public void setBgMLeft(int margin) {
            view.setGonMarginLeft(margin);
        }

        @Keep
        public void setBgMRight(int margin) {
            view.setGonMarginRight(margin);
        }

        @Keep
        public void setBgPLeft(int padding) {
            view.setGonPaddingLeft(padding);
        }

        @Keep
        public void setBgPRight(int padding) {
            view.setGonPaddingRight(padding);
        }
    }

    /**
     * Builder-style settings read directly by the outer view. Every listener is optional, and
     * selectedIndex defaults to 0.
     */
    public static class SettingItemConfig {
        private List<String> options;
        private String title;
        private int selectedIndex;
        private boolean enabled;
        /**
         * Receives a callback that it can call later with a new enabled value; bindConfig then
         * stores that value and passes it to setSwitchChecked.
         */
        private Consumer2<Consumer2<Boolean>> enabledSupplier;

        private Consumer2<View> clickListener;
        private Consumer2<Boolean> switchListener;
        private Consumer2<Boolean> focusListener;
        private Consumer2<String> optionListener;

        public SettingItemConfig setClickListener(Consumer2<View> clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public SettingItemConfig setOptionListener(Consumer2<String> optionListener) {
            this.optionListener = optionListener;
            return this;
        }

        public SettingItemConfig setSwitchListener(Consumer2<Boolean> switchListener) {
            this.switchListener = switchListener;
            return this;
        }

        public SettingItemConfig setEnabledSupplier(Consumer2<Consumer2<Boolean>> enabledSupplier) {
            this.enabledSupplier = enabledSupplier;
            return this;
        }

        public SettingItemConfig setFocusListener(Consumer2<Boolean> focusListener) {
            this.focusListener = focusListener;
            return this;
        }


        public SettingItemConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SettingItemConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public SettingItemConfig setOptions(List<String> options) {
            this.options = options;
            return this;
        }

        public SettingItemConfig setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }
    }
}
