/*
 * Shows a one-line membership notice in which an integer type picks a fixed text, colors chosen
 * words and may add an icon or an inline divider image. setNoticeType stores the type and rebuilds
 * the text through updateNoticeText. That method calls setHighlightedText before setIconSpan
 * because setIconSpan edits the SpannableString and text that setHighlightedText stores.
 * setVisibility fades the view over 500 ms and records the target state in shown. onEnd, called
 * back by the animator, then applies GONE or VISIBLE, whereas setVisibilityRaw changes visibility
 * at once and leaves shown untouched.
 */
package com.dalsaria.leradlauncher.rom.playnotice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.animation.AnimatorManager;
import com.dalsaria.leradlauncher.rom.animation.PropertyAnimator;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class VipNoticeView extends XLinearLayout implements PropertyAnimator.Callback2 {

    /**
     * With NOTICE_NONE the text is not rebuilt, so the earlier text stays in place.
     */
    public static final int NOTICE_NONE = 0;
    public static final int NOTICE_TRIAL_VIP = 1;       // 可试看6分钟，开通VIP观看正片
    public static final int NOTICE_MEMBER_PRIVILEGE = 2;// 会员特权观看
    public static final int NOTICE_PRESS_OK_MEMBER = 3; // 按OK开通会员
    public static final int NOTICE_TRIAL_BUY = 4;       // 可试看6分钟，购买观看正片
    public static final int NOTICE_4K = 5;              // 开通会员权限，享4K极致画质
    private XImageView icon;
    private XTextView tips;
    private int noticeType = NOTICE_NONE;
    private SpannableString ss;
    private String text;
    /**
     * Target of the latest animated visibility change; during a fade-out the view is still VISIBLE
     * while this is false.
     */
    private boolean shown;

    public VipNoticeView(Context context) {
        super(context);
        initView();
    }

    public VipNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VipNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onEnd() {
        // Applies the final visibility once the fade finishes, so a fade-out ends GONE and a
        // fade-in ends VISIBLE.
        if (!shown) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onStart() {

    }

    public int getNoticeType() {
        return noticeType;
    }

    /**
     * Makes the icon visible and loads the drawable resource into it through ImageLoader.
     */
    public void showIcon(@DrawableRes int id) {
        ViewUtils.show(icon);
        ImageLoader.loadResource(id, icon);
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
        updateNoticeText();
    }

    /**
     * Bypasses the fade and does not update shown, so a later animated show is still allowed
     * because the view is no longer VISIBLE.
     */
    public void setVisibilityRaw(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls that would not change the shown state of the view start no new animation.
        if (visibility == VISIBLE ? (shown && getVisibility() == VISIBLE) : getVisibility() != VISIBLE) {
            return;
        }
        // Showing sets VISIBLE right away with alpha rising from 0. Hiding keeps the view VISIBLE
        // and leaves GONE to onEnd.
        if (visibility == VISIBLE) {
            shown = true;
            AnimatorManager.getInstance().get(this).setDuration(500).alpha(0, 1).setCallback(this).start();
            super.setVisibility(VISIBLE);
        } else {
            shown = false;
            // 保持可见直到淡出动画结束
            super.setVisibility(VISIBLE);
            AnimatorManager.getInstance().get(this).setDuration(500).alpha(1, 0).setCallback(this).start();
        }
    }


    private void updateNoticeText() {
        // The icon is hidden for every real type, and only the member-privilege case shows it
        // again.
        if (noticeType != NOTICE_NONE) {
            icon.setVisibility(GONE);
        }
        switch (noticeType) {
            case NOTICE_NONE:
                break;
            case NOTICE_TRIAL_VIP:
                // Only the first occurrence of each word is colored, so "6" colors the six in the
                // trial length.
                setHighlightedText("可试看6分钟，开通VIP观看正片   按OK开通会员", "6", "VIP", "OK");
                setIconSpan(R.drawable.shape_divide_line, "按");
                break;
            case NOTICE_MEMBER_PRIVILEGE:
                setHighlightedText("会员特权观看");
                showIcon(R.drawable.icon_video_play_notice_vip);
                break;
            case NOTICE_PRESS_OK_MEMBER:
                setHighlightedText("按OK开通会员", "OK");
                break;
            case NOTICE_TRIAL_BUY:
                setHighlightedText("可试看6分钟，购买观看正片   按OK购买影片", "6", "OK");
                setIconSpan(R.drawable.shape_divide_line, "按");
                break;
            case NOTICE_4K:
                setHighlightedText("开通会员权限，享4K极致画质", "4K");
                break;
        }
    }


    private void setIconSpan(@DrawableRes int res, String text) {
        CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), res);
        // The image replaces the single character two positions before the first match. In the
        // trial texts, three spaces precede "按", so the divider takes the middle space. This must
        // run after setHighlightedText, which sets ss and text.
        ss.setSpan(imageSpan, this.text.indexOf(text) - 2, this.text.indexOf(text) - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.setText(ss);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_video_play_notice, this);
        icon = (XImageView) findViewById(R.id.view_play_notice_iv);
        tips = (XTextView) findViewById(R.id.view_play_notice_tv);
        // The starting state follows the inflated visibility, so the first setVisibility call is
        // compared against reality.
        shown = getVisibility() == VISIBLE;
        updateNoticeText();
    }

    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            // Centers the drawable vertically in the line box. For example, with top 0, bottom 40
            // and a drawable 20 high, the offset is (40 - 20) / 2 = 10.
            int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // The reported metrics make the line fit the image's height, shifted up by a
                // quarter of the font height. For a 40-pixel font and a 20-pixel image, the offset
                // is 10, ascent and top become -20, and bottom and descent become 0.
                int fontOffset = fontHeight / 4;

                fm.ascent = -(drHeight / 2) - fontOffset;
                fm.top = fm.ascent;
                fm.bottom = drHeight / 2 - fontOffset;
                fm.descent = fm.bottom;

            }
            // The width taken in the text equals the drawable bounds' right edge.
            return rect.right;
        }

    }

    public void setHighlightedText(String text, String... highlightedText) {
        ss = new SpannableString(text);
        this.text = text;
        if (highlightedText.length > 0) {
            for (String s : highlightedText) {
                // Each highlighted string must occur in text, because indexOf returns -1 otherwise
                // and the span range would be invalid.
                ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.FF0480FA)),
                        text.indexOf(s), text.indexOf(s) + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tips.setText(ss);
    }


}
