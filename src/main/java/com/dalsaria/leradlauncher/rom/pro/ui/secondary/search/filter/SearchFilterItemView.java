/*
 * A focusable filter row that shows a filter's name and a bracketed count, and restyles itself
 * when it gains or loses focus. bind stores the row's view model and fills both texts.
 * onFocusChange then swaps the shadow, background, text colours, typeface and the selection line
 * through FocusHelper. It reads itemVM, so bind must run before the row can take focus.
 * updateColors can also be called from outside to reflect the check state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;
import com.ralrerix.launcher.home.R;

public class SearchFilterItemView extends XRelativeLayout implements View.OnFocusChangeListener {

    private XTextView titleText;
    private XTextView numberText;
    private ShadowLayout shadowLayout;
    public XView lineView;
    private XLinearLayout groupLayout;
    private SearchFilterItemVM itemVM;

    public SearchFilterItemView(Context context) {
        super(context);
        initView();
    }

    public SearchFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_search_filter, this);

        titleText = findViewById(R.id.view_search_filter_title_tv);
        numberText = findViewById(R.id.view_search_number_tv);
        groupLayout = findViewById(R.id.view_search_group_ll);
        lineView = findViewById(R.id.view_line);
        shadowLayout = findViewById(R.id.view_search_filter_shadow_view);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(this.groupLayout);

        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        shadowLayout.setShadowAlpha(0.5f);

        // The row listens to its own focus, so gaining focus by D-pad or by touch both run the
        // same restyling.
        setOnFocusChangeListener(this);

        // Both flags are set so the row can take focus with the D-pad and also in touch mode.
        setFocusable(true);
        setFocusableInTouchMode(true);

        numberText.setTypeface(Fonts.NormalFont.getTypeface());
    }

    /**
     * Keeps the view model so that later focus changes can read its check state.
     */
    public void bind(SearchFilterItemVM vm) {
        this.itemVM = vm;
        SearchFilterItem searchFilterItem = vm.getModel();
        titleText.setText(searchFilterItem.getName());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(");
        // The count is capped and null-safe: null gives "(0)", 42 gives "(42)", and anything 999
        // or above, such as 1200, gives "(999+)".
        if (null != searchFilterItem.getNum() && 999 <= searchFilterItem.getNum()) {
            stringBuilder.append("999+");
        } else {
            if (null == searchFilterItem.getNum()) {
                stringBuilder.append("0");
            } else {
                stringBuilder.append(searchFilterItem.getNum());
            }
        }
        stringBuilder.append(")");
        numberText.setText(stringBuilder);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        shadowLayout.updateShadowFocus(hasFocus);
        groupLayout.setBackground(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.rect_fade_bg_2fa0e3 : R.color._00000000));
        // updateColors sets a typeface from the check state, and the next line then overrides it
        // with the focus state, so the focus typeface wins while focus is held.
        updateColors(itemVM.isCheck());
        titleText.setTypeface(hasFocus ? Fonts.BoldFont.getTypeface() : Fonts.NormalFont.getTypeface());
        FocusHelper.getInstance().updateSelection(hasFocus, getParent(), lineView);
    }

    /**
     * Focus outranks selection: a focused row is always white, an unfocused selected row is blue,
     * and otherwise the theme's sub-title colour attribute is used. The typeface follows only the
     * selected flag.
     */
    public void updateColors(boolean selected) {
        int color = ResourceUtil.getAppColor(hasFocus() ? R.color.FFFFFFFF : selected ? R.color.FF2FA0E3
                : ResourceUtil.resolveAttrResourceId(getContext(), R.attr.secondary_sub_title_color));
        titleText.setTextColor(color);
        numberText.setTextColor(color);
        titleText.setTypeface(selected ? Fonts.BoldFont.getTypeface() : Fonts.NormalFont.getTypeface());
    }

    public void setLineVisible(boolean visible) {
        if (visible) {
            ViewUtils.makeInvisible(lineView);
        } else {
            ViewUtils.show(lineView);
        }
    }

    public void showLine() {
        ViewUtils.makeInvisible(lineView);
    }
}
