/*
 * A header row that shows one summary line in mixed styling and never takes focus, so selection
 * moves only among the other rows. Its layout comes from item_evaluate_detail_header, and
 * onLayoutInflated looks up the text view. setSummary therefore relies on inflation having run
 * first. setSummary styles the given string purely by character position, so it assumes the
 * formatted text keeps a fixed shape.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class EvaluateHeaderView extends XBaseItemLayout {
    XTextView sumText;
    public EvaluateHeaderView(Context context) {
        super(context);
    }

    public EvaluateHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaluateHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_evaluate_detail_header;
    }

    @Override
    public void onLayoutInflated() {
        setFocusable(false);
        sumText = (XTextView) findViewById(R.id.item_evaluate_detail_header_sum_tv);
    }


    public void setSummary(String text){
        SpannableString spanText=new SpannableString(text);
        ForegroundColorSpan blackFont=new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF808080));
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan( AutoLayout.getInstance().getPixelSize(28));
        ForegroundColorSpan summaryFont=new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        AbsoluteSizeSpan midSizeSpan = new AbsoluteSizeSpan( AutoLayout.getInstance().getPixelSize(32));

        // Example with a 10-character text: index 0 and index 8 get R.color.FF808080 at AutoLayout
        // size 28. Indices 1 to 8 get R.color.FF2FA0E3 at size 32, so index 8 carries both styles
        // and index 9 gets none. Text shorter than 2 characters gives a negative start, and
        // setSpan throws.
        spanText.setSpan(blackFont, 0, 1,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(smallSizeSpan, 0, 1,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF808080)), text.length()-2, text.length()-1,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(new AbsoluteSizeSpan( AutoLayout.getInstance().getPixelSize(28)), text.length()-2, text.length()-1,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(summaryFont, 1, text.length()-1,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(midSizeSpan, 1, text.length()-1,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        sumText.setText(spanText);
    }
}
