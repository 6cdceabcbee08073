/*
 * Shows one person's name from a search result as a focusable chip, or the label 全部 for the entry
 * that opens the full list. init inflates the layout and makes the view its own focus and click
 * listener, so bind must be called before any click because onClick reads the bound model.
 * showName sizes the shadow container to the width of the text. onFocusChange scales the chip and
 * keeps the text, shadow and background selection in step with focus. A click opens
 * FilmActorsDialog over the list from setPeopleList when the model is flagged as the all entry;
 * otherwise it jumps through the model's jump config and records a search statistic.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.actors.FilmActorsDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.directorcrew.vm.SearchFeedPeopleVM;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class PeopleItemView extends XRelativeLayout implements View.OnFocusChangeListener, View.OnClickListener {
    private XTextView   nameView;
    private XView        backgroundView;
    private ShadowLayout shadowLayout;

    /**
     * Set by bind. onClick reads its isAll flag to choose between opening the dialog and jumping
     * directly.
     */
    private SearchFeedPeopleVM person;
    /**
     * The whole row's list, which PeopleRow gives to every chip it creates. It is only read when
     * the all chip is clicked, to fill the dialog.
     */
    private List<SearchFeedPeopleVM> peopleList;
    /**
     * Optional. When it is null, the dialog gets an empty search source and a direct jump records
     * no statistic.
     */
    private SearchResultView.ResultListener listener;


    public PeopleItemView(Context context) {
        this(context, null);
    }

    public PeopleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeopleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_sear_director_item, this);
        nameView = (XTextView) findViewById(R.id.view_search_director_tv);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_search_director_shadow_view);
        shadowLayout.setShadowSelected(true);
        backgroundView = (XView) findViewById(R.id.view_search_director_bg_view);
        setFocusable(true);
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        ViewUtils.clearView(backgroundView);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
    }

    /**
     * 设置间距
     */
    public void setMargins(int left, int top, int right, int bottom) {
        // Does nothing before init has set the field. Left and right are scaled on the X axis and
        // top and bottom on the Y axis, and the shadow layout's existing params are changed in
        // place.
        if (shadowLayout != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shadowLayout.getLayoutParams();
            layoutParams.setMargins(ResourceUtil.scaleX
                            (left), ResourceUtil.scaleY(top),
                    ResourceUtil.scaleX(right), ResourceUtil.scaleY(bottom)
            );
        }
    }

    public void setEventListener(SearchResultView.ResultListener resultListener) {
        this.listener = resultListener;
    }

    public void bind(SearchFeedPeopleVM personVM) {
        this.person = personVM;

        showName(person.getModel().getName());
    }

    public void setPeopleList(List<SearchFeedPeopleVM> peopleList) {
        this.peopleList = peopleList;
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the text reports its natural width. That width
     * then becomes the shadow container's width, so the chip's frame fits the text.
     */
    private void showName(String name) {
        nameView.setText(name);
        nameView.measure(0, 0);
        shadowLayout.getLayoutParams().width = nameView.getMeasuredWidth();
    }

    /**
     * Overwrites the bound person's name with the fixed label. PeopleRow calls it on the last chip
     * after flagging that model as the all entry.
     */
    public void showAll(boolean isAll) {
        showName("全部");
    }

    @Override
    public void onClick(View v) {
        if (person.isAll()) {
            FilmActorsDialog dialog = new FilmActorsDialog(getContext(), peopleList);
            // With no listener, the dialog receives an empty string rather than a keyword.
            dialog.setSearchSource(listener != null ? listener.getSearchKeyword() : "");
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            JumpRouter.jumpByConfig(getContext(),person.getModel().getJumpConfig());
            if (listener != null) { //搜索匹配人名
                // The first argument is 2, the same value VideoFeedAdapter uses when a result
                // listener is present. The id slot is null because only the person's name and the
                // people type code are reported.
                AlpsStatisticsHelper.recordSearchResult(String.valueOf(2)
                        ,null
                        ,person.getModel().getName()
                        ,String.valueOf(SearchFeedItemType.SEARCH_PEOPLE.getCode())
                        ,listener.getSearchKeyword());
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scales the chip to 1.2 when it gains focus and back when it loses it. The three calls
        // that follow switch text, shadow and background selection with the same flag.
        AnimPresets.FocusScaleAnimator.create().setScale(1.2f).animate(this, hasFocus);
        nameView.setSelected(hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        backgroundView.setSelected(hasFocus);
    }
}
