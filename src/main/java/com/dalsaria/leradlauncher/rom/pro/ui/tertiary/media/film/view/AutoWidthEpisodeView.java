/*
 * Two-part episode label, a number and a description, inflated from one layout into this
 * RelativeLayout. Every constructor inflates before returning, so both text views exist before any
 * setter runs. The setters only forward text, size, colour and marquee state to those two views.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class AutoWidthEpisodeView extends XRelativeLayout {

    private XTextView numberView;
    private XTextView descView;

    public AutoWidthEpisodeView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_auto_width_episode, this);
        // Both lookups depend on the ids in view_auto_width_episode. A missing id leaves the field
        // null, and any later setter or getter then throws.
        numberView = findViewById(R.id.item_film_episode_number_tv);
        descView = findViewById(R.id.item_film_episode_desc_tv);
    }

    /**
     * Returns the shown text. After setTexts with an empty description this is the empty string,
     * which EpisodeItemView checks to decide whether to show this view on focus.
     */
    public String getDescText() {
        return descView.getText().toString();
    }

    public String getNumberText() {
        return numberView.getText().toString();
    }

    /**
     * A null or empty number leaves the previous number in place. A null or empty description
     * clears the old one, so a reused view does not keep it.
     */
    public void setTexts(String number, String desc) {
        if (!TextFormatUtil.isEmpty(number)) {
            numberView.setText(number);
        }
        if (!TextFormatUtil.isEmpty(desc)) {
            descView.setText(desc);

        } else {
            descView.setText("");
        }
    }

    /**
     * Sizes go through the XTextView setGonTextSize call, not the plain setTextSize.
     */
    public void setTextSizes(int numSize, int descSize) {
        numberView.setGonTextSize(numSize);
        descView.setGonTextSize(descSize);
    }

    /**
     * Only the description scrolls; the number view is never put into marquee.
     */
    public void setMarqueeEnabled(boolean enabled) {
        if (enabled) {
            descView.startMarquee();
        } else {
            descView.stopMarquee();
        }
    }

    public AutoWidthEpisodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AutoWidthEpisodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setTextColors(@ColorInt int numberColor,@ColorInt int descColor) {
        numberView.setTextColor(numberColor);
        descView.setTextColor(descColor);
    }
}
