/*
 * Message row with a title, a subtitle, a small icon and a large icon. It is inflated from
 * item_convenient_message with a default size of 950 by 160 scaled units and a selector
 * background. bind chooses between two looks by innerType: type 1 blanks both texts and shows only
 * the large icon, and any other type shows the texts with the small icon. In both cases a
 * non-empty image URL is loaded into whichever icon is visible.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.ralrerix.launcher.home.R;

public class MessageItemView extends XRelativeLayout {
    private XTextView titleTv;
    private XTextView subTitleTv;
    private XImageView iconIv;
    private XImageView bigIconIv;

    public MessageItemView(Context context) {
        super(context);
        initViews();
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_convenient_message, this);
        titleTv = findViewById(R.id.view_convenient_message_title_tv);
        subTitleTv = findViewById(R.id.view_convenient_message_sub_title_tv);
        iconIv = (XImageView) findViewById(R.id.view_convenient_message_iv);
        bigIconIv = (XImageView) findViewById(R.id.view_convenient_message_big_iv);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (null == layoutParams) {
            setLayoutParams(new ViewGroup.LayoutParams(AutoLayout.getInstance().scaleX(950), AutoLayout.getInstance().scaleY(160)));
        } else {
            setLayoutParams(layoutParams);
        }
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(this);
        setBackground(ResourceUtil.getAppDrawable(R.drawable.selector_convenient_message_bg));
        setFocusable(true);
    }

    public void bind(String title, String subTitle, String imgUrl, int innerType) {

        // The texts are set to empty rather than left alone, because a reused row may still hold
        // the previous message's strings.
        if (innerType == 1) {
            titleTv.setText("");
            subTitleTv.setText("");

            ViewUtils.makeGone(iconIv);
            ViewUtils.show(bigIconIv);
        } else {
            // An empty title or subtitle clears the previous text.
            if (!TextFormatUtil.isEmpty(title)) {
                titleTv.setText(title);
            } else {
                titleTv.setText("");
            }
            if (!TextFormatUtil.isEmpty(subTitle)) {
                subTitleTv.setText(subTitle);
            } else {
                subTitleTv.setText("");
            }

            ViewUtils.makeGone(bigIconIv);
            ViewUtils.show(iconIv);
        }
        // An empty URL loads nothing, so the visible icon keeps whatever image it showed before,
        // which on a reused row can be an earlier message's picture.
        if (!TextFormatUtil.isEmpty(imgUrl)) {
            ImageLoader.loadImage(imgUrl, innerType == 1 ? bigIconIv : iconIv);
        }
    }

}
