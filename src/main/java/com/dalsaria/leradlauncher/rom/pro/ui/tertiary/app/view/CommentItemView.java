/*
 * A focusable comment row showing an avatar, a name, a time and the comment text. The layout comes
 * from getLayoutResId and the views are bound in onLayoutInflated, both called by the base class.
 * Callers fill the row through the four setters. On focus, ScrollTextView.setExpanded lets the
 * comment grow from three to four lines, and the background and texts are marked selected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class CommentItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {

    private XFocusedBgView itemBg;

    private XImageView avatarIv;

    private DBTextView nameTv;

    private ScrollTextView commentTv;

    private XTextView timeTv;

    public CommentItemView(Context context) {
        super(context);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_app_details_comment_item;
    }

    @Override
    public void onLayoutInflated() {
        // Hands the base layout a scale of 1.2 on both axes, matching the other comment items.
        setScales(1.2f, 1.2f);
        itemBg = (XFocusedBgView) findViewById(R.id.tv_app_comment_item_bg_v);
        avatarIv = (XImageView) findViewById(R.id.iv_app_comment_item_img);
        nameTv = (DBTextView) findViewById(R.id.tv_app_comment_item_name);
        timeTv = (XTextView) findViewById(R.id.tv_app_comment_item_time);
        commentTv = (ScrollTextView) findViewById(R.id.tv_app_comment_item_comment);
        // The time uses the numeric text style, like the score and join count in CommentInfoView.
        timeTv.applyStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NUM_NORMAL);
        setEventListener(this);
    }

    public void setComment(String commentInfo) {
        commentTv.setText(commentInfo);
    }

    public void setTime(String timeInfo) {
        timeTv.setText(timeInfo);
    }

    public void loadAvatar(String avatar) {
        // The same default drawable is passed for both placeholder arguments.
        ImageLoader.loadWithPlaceholders(
                avatar, avatarIv, R.drawable.icon_default_load_woman, R.drawable.icon_default_load_woman);
    }

    public void setName(String userName) {
        nameTv.setText(userName);
    }

    /**
     * @param hasFocus 视图焦点
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Expanding changes the comment's maximum line count and asks the parent to lay out again,
        // so the row's height can change while it has focus.
        commentTv.setExpanded(hasFocus);

        itemBg.setSelected(hasFocus);
        nameTv.setSelected(hasFocus);
        commentTv.setSelected(hasFocus);
        timeTv.setSelected(hasFocus);
    }
}
