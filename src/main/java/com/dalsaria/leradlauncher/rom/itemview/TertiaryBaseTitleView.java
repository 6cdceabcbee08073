/*
 * Builds a header for third-level pages with a title and a subtitle. Text, colours and the title's
 * left margin can be changed after construction. Construction also gives the view a scaled
 * negative bottom margin, so whatever follows it in the parent moves up by that amount.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

/**
 * 三级页面标题
 */

public class TertiaryBaseTitleView extends CRelativeLayout{

    private GTextView titleText;
    private GTextView subTitleText;

    public TertiaryBaseTitleView(Context context) {
        super(context);
        initView();
    }

    public TertiaryBaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TertiaryBaseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_view_tertiary_base_title, this);
        titleText = ( GTextView ) findViewById(R.id.tv_base_title_title);
        subTitleText = ( GTextView ) findViewById(R.id.tv_base_sub_title);
        // The cast requires any existing layout params to be MarginLayoutParams, or the
        // constructor throws ClassCastException. During construction there are often none yet,
        // which the null branch covers with wrap-content size.
        ViewGroup.MarginLayoutParams lp = ( ViewGroup.MarginLayoutParams ) getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A design value of -20 is scaled to screen pixels by AutoLayout; the negative margin
        // pulls the next view up over this header's bottom edge.
        lp.bottomMargin = AutoLayout.getInstance().scaleY(-20);
        setLayoutParams(lp);
    }

    /**
     * A null title or subtitle becomes an empty string, so old text is always cleared rather than
     * kept.
     */
    public void setTitles(String title, String subTitle) {
        if (title == null) {
            titleText.setText("");
        } else {
            titleText.setText(title);
        }
        if (subTitle == null) {
            subTitleText.setText("");
        } else {
            subTitleText.setText(subTitle);
        }
    }

    /**
     * Both arguments are colour resource ids, not colour values; ResourceUtil resolves them
     * against this view's context.
     */
    public void setTitleColors(@ColorRes int titleColor, @ColorRes int subTitleColor) {
        titleText.setTextColor(ResourceUtil.getColor(getContext(), titleColor));
        subTitleText.setTextColor(ResourceUtil.getColor(getContext(), subTitleColor));
    }

    public void setTitleColor(@ColorRes int titleColor) {
        titleText.setTextColor(ResourceUtil.getColor(getContext(), titleColor));
    }

    public void setTitleMarginLeft(int left) {
        // The margin is applied with the title view's own setGonMarginLeft, in whatever units that
        // method takes.
        titleText.setGonMarginLeft(left);
    }




    /**
     * Does the same as setTitleMarginLeft.
     */
    public void setTitleMarginLeftAlt(int left) {
        titleText.setGonMarginLeft(left);
    }


    /**
     * Also clears the subtitle, because it passes an empty subtitle.
     */
    public void setTitle(String title) {
        setTitles(title, "");
    }
}
