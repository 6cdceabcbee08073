/*
 * Focusable, clickable text chip that shows one person's name and opens that person's target when
 * clicked. Every constructor runs initDispatcher, which sets padding, text size, centred gravity
 * and colours and registers the view as its own focus and click listener. The jump config, name
 * and search source arrive later through setters and are read only when the chip is clicked.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.actors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

/**
 * 演员姓名组件
 */
public class PeopleTextView extends XTextView
        implements View.OnFocusChangeListener, View.OnClickListener {

    private JumpConfig jumpConfig;
    private String searchSource;
    private String personName;

    private void initDispatcher() {
        setOnFocusChangeListener(this);
        setFocusable(true);
        ViewUtils.clearView(this);

        setGonPadding(30, 0, 30, 0);
        setGonTextSize(32);
        setGravity(Gravity.CENTER);

        setBackground(ResourceUtil.getAppDrawable(R.color._1AFFFFFF));
        setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        setOnClickListener(this);
    }

    public PeopleTextView(Context context) {
        super(context);
        initDispatcher();
    }

    public PeopleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDispatcher();
    }

    public PeopleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDispatcher();
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPersonName(String name) {
        // A null name is ignored, leaving both the stored name and the displayed text as they
        // were.
        if (name != null) {
            personName = name;
            setText(name);
        }
    }

    public void setSearchSource(String searchSource) {
        this.searchSource = searchSource;
    }

    @Override
    public void onClick(View v) {
        // Navigates with the stored JumpConfig, then records a search-result statistic carrying
        // the person name, the people item type code and the search source.
        JumpRouter.jumpByConfig(getContext(), jumpConfig);
        AlpsStatisticsHelper.recordSearchResult(String.valueOf(2), null, personName,
                String.valueOf(SearchFeedItemType.SEARCH_PEOPLE.getCode()), searchSource);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scales the chip to 1.2 while it has focus and back when focus leaves, swapping between
        // the highlight drawable and the translucent colour background.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.2f)
                .animate(this, hasFocus);
        setBackground(ResourceUtil.getAppDrawable(hasFocus
                ? R.drawable.rect_fade_bg_2fa0e3
                : R.color._1AFFFFFF));
    }
}
