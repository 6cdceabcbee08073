/*
 * Lays out a horizontal row of PeopleItemView chips for a list of people and stops adding chips
 * once the row is full. Each call to bindPeople rebuilds all children: it adds one chip at a time
 * and re-measures the whole row through totalWidth. When the total reaches the limit, the chip
 * just added is given a fixed width and turned into the all entry. setEventListener must be called
 * before bindPeople, because the listener is only handed to chips when they are created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.directorcrew.vm.SearchFeedPeopleVM;

import java.util.List;

public class PeopleRow extends XLinearLayout {

    private SearchResultView.ResultListener listener;

    public PeopleRow(Context context) {
        this(context, null);
    }

    public void init() {
        // The row has a fixed scaled size of 1096 by 80 and a scaled bottom margin of 20.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ResourceUtil.scaleX(1096), ResourceUtil.scaleY(80));
        ((MarginLayoutParams) layoutParams).bottomMargin = ResourceUtil.scaleY(20);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.HORIZONTAL);
        // Clipping is turned off so that focused chips, which scale up to 1.2, can draw past the
        // row's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public PeopleRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeopleRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindPeople(List<SearchFeedPeopleVM> peopleList) {
        // Clears the chips from an earlier bind so that a rebind does not append to them.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        for (SearchFeedPeopleVM person : peopleList) {
            PeopleItemView itemView = new PeopleItemView(getContext());
            if (listener != null) {
                itemView.setEventListener(listener);
            }
            itemView.bind(person);
            itemView.setPeopleList(peopleList);
            addView(itemView, createParams());
            // The check runs after every add, so the chip that pushes the total to the scaled 972
            // is the one converted. For example, at scale 1, chips of 300, 300 and 350 with a 30
            // margin each give totals of 330, 660 and 1040. The third chip becomes the all chip,
            // and the remaining people get no chip.
            if (totalWidth() < ResourceUtil.scaleX(972)) {
                continue;
            }
            // This is the chip that was just added.
            PeopleItemView albumItemView = (PeopleItemView) getChildAt(getChildCount() - 1);
            // Fixes this chip's width at 124 through setGonWidth, replacing the measured width
            // that totalWidth just wrote into its params.
            albumItemView.setGonWidth(124);
            // Sets the flag on the caller's own list entry, so the chip's onClick opens the dialog
            // instead of jumping.
            person.setAll(true);
            albumItemView.bind(person);
            albumItemView.showAll(true);
            break;
        }
    }

    /**
     * Adds up each child's unconstrained measured width plus its right margin, including the
     * margin after the last child. As a side effect, it writes the measured width into each
     * child's params, replacing WRAP_CONTENT with a fixed value.
     */
    public int totalWidth() {
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            v.measure(0, 0);
            // The cast holds because createParams builds every chip's params as this layout's
            // LayoutParams.
            int width = ((LayoutParams) layoutParams).rightMargin + v.getMeasuredWidth();
            totalWidth = totalWidth + width;
            ((LayoutParams) layoutParams).width = v.getMeasuredWidth();
        }
        return totalWidth;
    }

    private LayoutParams createParams() {
        // Width wraps the chip's content and height fills the row. totalWidth counts the 30 right
        // margin once per chip.
        LayoutParams lp = new LayoutParams
                (LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT);
        //item间的间距
        lp.rightMargin = ResourceUtil.scaleX(30);
        return lp;
    }

    /**
     * 添加搜索结果item的监听
     */
    public void setEventListener(SearchResultView.ResultListener listener) {
        this.listener = listener;
    }
}
