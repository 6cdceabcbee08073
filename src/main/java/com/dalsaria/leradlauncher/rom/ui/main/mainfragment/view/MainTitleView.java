/*
 * The home screen's top bar: a row of TitlePictureView buttons (search, setting, HDMI, message,
 * file manager) next to a status bar that shows time and weather. onFinishInflate configures each
 * button's width, drawables and click handler and records the buttons in titleViews. focusSearch
 * then moves left and right across the visible buttons in that list order. A click sends a report
 * tagged with the button's function, logs analytics and posts a HomeFirstScreenClickEvent on the
 * EventBus. refreshStateBar, showWeather, setStateBarTitle and setHdmiVisible use views found
 * during inflation, so they assume it has finished.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leanback.component.widget.TitleViewAdapter;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainTitleView extends XRelativeLayout implements TitleViewAdapter.Provider, View.OnClickListener {

    public static final String TAG = MainTitleView.class.getSimpleName();

    private TitlePictureView hdmiView;

    private StateBarView stateBarView;

    /**
     * Buttons in the order initViews adds them; this order alone decides left and right focus
     * movement in focusSearch.
     */
    private List<TitlePictureView> titleViews = new ArrayList<>();

    private TitlePictureView settingView;

    private TitlePictureView messageView;

    private TitlePictureView fileManagerView;

    public MainTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Keeps only VISIBLE buttons, in list order, so a GONE or INVISIBLE button (for example HDMI
     * after setHdmiVisible(false)) is skipped when focus moves.
     */
    private List<TitlePictureView> getVisibleViews() {
        List<TitlePictureView> visibleViews = new ArrayList<>();
        for (TitlePictureView titleView : titleViews) {
            if (titleView.getVisibility() == VISIBLE) {
                visibleViews.add(titleView);
            }
        }
        return visibleViews;
    }

    /**
     * Design-unit width for the search and message buttons, scaled by AutoLayout in initViews.
     */
    public static final int SEARCH_WIDTH_UNUSED_CONST = 100;
    public static final int MAX_HEIGHT_UNUSED_CONST = 240;

    /**
     * Runs from onFinishInflate because children are looked up by id. Each button gets a scaled
     * width, which TitlePictureView uses as the width its description grows to. It also gets
     * focused and normal drawables resolved from theme attributes, a shared new-state background
     * and an unfocused background. updateImage(false) then shows the unfocused look before the
     * button is added to titleViews.
     */
    private void initViews() {

        TitlePictureView switchPictureView;

        // 搜索
        switchPictureView = findViewById(R.id.main_title_view_search_tpv);
        switchPictureView.setWidth(AutoLayout.getInstance().scaleWidth(SEARCH_WIDTH_UNUSED_CONST));
        switchPictureView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_search_btn_focused));
        switchPictureView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_search_btn_default));
        switchPictureView.setNewBgRes(R.drawable.circle_fade_bg_2fa0e3);
        switchPictureView.setUnfocusedBgRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_btn_bg_default));
        switchPictureView.updateImage(false);
        titleViews.add(switchPictureView);

        // 设置
        settingView = findViewById(R.id.main_title_view_setting_tpv);
        settingView.setWidth(AutoLayout.getInstance().scaleWidth(170));
        settingView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_setting_btn_focused));
        settingView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_setting_btn_default));
        settingView.setNewBgRes(R.drawable.circle_fade_bg_2fa0e3);
        settingView.setUnfocusedBgRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_btn_bg_default));
        settingView.updateImage(false);
        titleViews.add(settingView);

        // hdmi
        hdmiView = findViewById(R.id.main_title_view_hdmi_tpv);
        hdmiView.setWidth(AutoLayout.getInstance().scaleWidth(135));
        hdmiView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_hdmi_btn_focused));
        // hdmi 选中加按new 选中
        hdmiView.setNewFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_hdmi_btn_focused));
        hdmiView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_hdmi_btn_default));
        hdmiView.setNewBgRes(R.drawable.circle_fade_bg_2fa0e3);
        hdmiView.setUnfocusedBgRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_btn_bg_default));
        hdmiView.updateImage(false);
        titleViews.add(hdmiView);

        // A MENU key-down on the HDMI button posts a MENU_SIGNAL_SOURCE jump and consumes the key.
        // Any other key, and every key-up, returns false so normal key handling continues.
        hdmiView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MENU: {
                        EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.MENU_SIGNAL_SOURCE));
                        return true;
                    }
                    default: {
                        break;
                    }
                }
            }
            return false;
        });

        // msg
        messageView = findViewById(R.id.main_title_view_message_tpv);
        messageView.setWidth(AutoLayout.getInstance().scaleWidth(SEARCH_WIDTH_UNUSED_CONST));
        messageView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_msg_btn_focused));
        messageView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_msg_btn_default));
        messageView.setNewBgRes(R.drawable.circle_fade_bg_2fa0e3);
        messageView.setUnfocusedBgRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_btn_bg_default));
        messageView.setFocusRightView(fileManagerView);
        messageView.updateImage(false);
        titleViews.add(messageView);

        // The file manager button uses fixed drawables rather than theme attributes, so its look
        // does not follow the theme.
        fileManagerView = findViewById(R.id.main_title_view_file_manager_tpv);
        fileManagerView.setWidth(AutoLayout.getInstance().scaleWidth(170));
        fileManagerView.setFocusRes(R.drawable.ic_head_usb_focused);
        fileManagerView.setNormalRes(R.drawable.ic_head_usb_default);
        fileManagerView.setNewBgRes(R.drawable.circle_fade_bg_2fa0e3);
        fileManagerView.setUnfocusedBgRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_btn_bg_default));
        // The two ends of the row name themselves as their outer neighbour: file manager on the
        // right, search on the left.
        fileManagerView.setFocusRightView(fileManagerView);
        fileManagerView.updateImage(false);
        titleViews.add(fileManagerView);


        switchPictureView.setFocusLeftView(switchPictureView);

        // All five buttons share onClick, which branches on the view id.
        switchPictureView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        messageView.setOnClickListener(this);
        hdmiView.setOnClickListener(this);
        fileManagerView.setOnClickListener(this);

        mFocusedChild = switchPictureView;

        stateBarView = (StateBarView) findViewById(R.id.main_title_view_state_bar_view);
    }

    /**
     * Runs in the constructor before any child exists, so it only enables dispatch; button setup
     * waits for onFinishInflate.
     */
    private void init() {
        setDispatchEnabled(true);
    }


    public void refreshStateBar() {
        stateBarView.refresh();
    }

    public void showWeather(WeatherEnEntity weatherEntity) {
        stateBarView.setWeather(weatherEntity);
    }

    /**
     * For left and right, finds the visible button that holds focus and returns its neighbour in
     * list order, clamped at both ends. For example, with HDMI gone the visible list is search,
     * setting, message, file manager: right from message (index 2) gives file manager, and right
     * from file manager (index 3) gives file manager again. Up, down, or no focused button fall
     * through to the default search.
     */
    @Override
    public View focusSearch(View focused, int direction) {

        List<TitlePictureView> visibleViews = getVisibleViews();

        for (int i = 0; i < visibleViews.size(); i++) {
            View v = visibleViews.get(i);
            if (v.hasFocus()) {
                if (direction == View.FOCUS_LEFT) {
                    return (i - 1 < 0 ? visibleViews.get(0) : visibleViews.get(i - 1));
                } else if (direction == View.FOCUS_RIGHT) {
                    return (i + 1 > visibleViews.size() - 1 ? visibleViews.get(visibleViews.size() - 1) : visibleViews.get(i + 1));
                }
            }
        }
        return super.focusSearch(focused, direction);
    }

    /**
     * Builds a new adapter on each call; it reports no search affordance view.
     */
    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return new TitleViewAdapter() {
            @Override
            public View getSearchAffordanceView() {
                return null;
            }
        };
    }

    public void setStateBarTitle(String time) {
        stateBarView.setTime(time);
    }

    /**
     * Every click sends a report with model home_top, plus a function name for a known id. Each
     * known button also logs a MobclickAgent event and posts a HomeFirstScreenClickEvent, carrying
     * a JumpType or, for message and search, a URI string. All known buttons except file manager
     * also send a StatisticsManager custom event. An unknown id still sends the report, with only
     * the model.
     */
    @Override
    public void onClick(View v) {
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.add("model", "home_top");
        switch (v.getId()) {
            case R.id.main_title_view_file_manager_tpv: {
                reportBuilder.add("function", "file");
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickHomeFileManagement);
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.FILE_MANAGER));
                break;
            }
            case R.id.main_title_view_setting_tpv: {
                StatisticsManager.getInstance().reportCustomEvent(getContext(), "home_click_setting");
                reportBuilder.add("function", "setting");
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickHomeSetting);
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.SETTING));
                break;
            }
            case R.id.main_title_view_message_tpv: {
                StatisticsManager.getInstance().reportCustomEvent(getContext(), "home_click_message");
                reportBuilder.add("function", "message");
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickHomeNotice);
                EventBus.getInstance().post(new HomeFirstScreenClickEvent("db://messagelist"));
                break;
            }
            case R.id.main_title_view_hdmi_tpv: {
                StatisticsManager.getInstance().reportCustomEvent(getContext(), "home_click_hdmi");
                reportBuilder.add("function", "hdmi");
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.SIGNAL_SOURCE));
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickHomeSignalSource);
                break;
            }
            case R.id.main_title_view_search_tpv: {
                StatisticsManager.getInstance().reportCustomEvent(getContext(), "home_click_search");
                reportBuilder.add("function", "search");
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickHomeSearch);
                EventBus.getInstance().post(new HomeFirstScreenClickEvent("dbl://search"));
                break;
            }
            default: {
                break;
            }
        }
        reportBuilder.report();
    }

    /**
     * Children exist only after inflation, so initViews runs here rather than in the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * GONE drops the HDMI button from getVisibleViews, so left and right focus moves skip it.
     */
    public void setHdmiVisible(boolean visible) {
        hdmiView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The null check covers calls made before onFinishInflate. Swaps the message button between
     * its new-message drawables and its plain ones, then redraws with the current focus state so
     * the change shows at once. setImageUrl(null) afterwards stops any Lottie animation and clears
     * the URL, so later unfocused redraws use normalRes.
     */
    public void setMessageNew(boolean isNewMessage) {
        if (messageView == null) {
            return;
        }
        if (isNewMessage) {
            messageView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_new_msg_btn_focused));
            messageView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_new_msg_btn_default));
        } else {
            messageView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_msg_btn_focused));
            messageView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_msg_btn_default));
        }

        messageView.updateImage(messageView.isFocused());
        messageView.setImageUrl(null);
    }

    /**
     * Same sequence as setMessageNew, for the setting button and its new-setting drawables.
     */
    public void setSettingNew(boolean isNewSetting) {
        if (settingView == null) {
            return;
        }
        if (isNewSetting) {
            settingView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_new_setting_btn_focused));
            settingView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_new_setting_btn_default));
        } else {
            settingView.setFocusRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_setting_btn_focused));
            settingView.setNormalRes(ResourceUtil.resolveAttrDrawable(getContext(), R.attr.theme_main_head_setting_btn_default));
        }

        settingView.updateImage(settingView.isFocused());
        settingView.setImageUrl(null);
    }
}
