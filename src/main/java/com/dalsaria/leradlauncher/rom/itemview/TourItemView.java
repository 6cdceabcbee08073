/*
 * Draws a tour card: a poster with a title, plus a select panel that carries a second copy of the
 * title. The card is itself a shadow layout and listens for its own focus. On focus the poster and
 * the focused background scale up, the shadow and background switch to their focused state, and
 * the select panel rises and fades in while its text scrolls. Losing focus reverses each step.
 * setData fills both titles and the poster.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;
import com.monster.pandora.anim.TranslateAnimator;

public class TourItemView extends ShadowLayout implements PalaemonFocusListener {

    /**
     * Added to 1 for the focus scale, so the focused poster and background grow to 1.1835 times
     * their size.
     */
    private static final float scaleIncrement = 0.1835f;

    private CImageView posterView;
    private CTextView titleView;
    private CTextView selectTextView;
    private CFrameLayout selectRootView;
    private CFocusedBgView focusedBgView;

    /**
     * Every constructor calls initLayout, so the children are inflated and their fields set
     * however the view is built.
     */
    public TourItemView(Context context) {
        super(context);
        initLayout();
    }

    public TourItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public TourItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        FrameLayout.inflate(getContext(), R.layout.item_view_tour, this);
        posterView = (CImageView) findViewById(R.id.item_view_tour_poster_iv);
        titleView = (CTextView) findViewById(R.id.item_view_tour_title_tv);
        selectTextView = (CTextView) findViewById(R.id.item_view_tour_select_tv);
        selectRootView = (CFrameLayout) findViewById(R.id.item_view_tour_select_root);
        focusedBgView = (CFocusedBgView) findViewById(R.id.item_view_tour_bg_view);
        selectRootView = (CFrameLayout) findViewById(R.id.item_view_tour_select_root);

        setGonWidth(534);
        setGonHeight(362);
        setShadowSelected(true);
        // Turning off child clipping lets the scaled poster and background draw past the card's
        // bounds instead of being cut off.
        setClipChildren(false);
        setFocusable(true);
        setOnPalaemonFocusListener(this);
        RoundedClipHelper.applyRoundedClip(posterView);
        RoundedClipHelper.applyRoundedClip(selectRootView);
    }

    private void showWithAnimation(View view) {
        // The offset is set first, so the panel starts scaleY(40) lower before the translate to
        // (0, 0) runs alongside the fade-in.
        view.setTranslationY(ResourceUtil.scaleY(40));
        new TranslateAnimator().translate(0.0F, 0.0F)
                .duration(195)
                .start(view);
        new AlphaAnimator()
                .alpha(0.0F, 1.0F)
                .duration(195)
                .start(view);
    }

    private void hideWithAnimation(View view) {
        // The fade uses 150 against the slide's 195, so the panel is fully transparent before it
        // finishes moving down.
        new TranslateAnimator().translate(0.0F, ResourceUtil.scaleY(40))
                .duration(195)
                .start(view);
        new AlphaAnimator()
                .alpha(1.0F, 0.0F)
                .duration(150)
                .start(view);
    }

    /**
     * True shows the select panel and starts its text marquee; false hides the panel and stops the
     * marquee.
     */
    private void setFocusState(boolean focus) {
        if (focus) {
            showWithAnimation(selectRootView);
            selectTextView.startMarquee();
        } else {
            hideWithAnimation(selectRootView);
            selectTextView.stopMarquee();
        }
    }


    /**
     * 设置海报和标题
     */
    public void setData(String poster, String title) {
        // A null or empty title becomes "", so both text views are cleared rather than keeping old
        // text.
        if (TextFormatUtil.isEmpty(title)) {
            title = "";
        }
        selectTextView.setText(title);
        titleView.setText(title);

        // An empty poster clears the image and recycles the view instead of asking the loader to
        // load nothing.
        if (TextFormatUtil.isEmpty(poster)) {
            posterView.setImageBitmap(null);
            ImageLoader.recycleView(posterView);
        } else {
            ImageLoader.loadImage(poster, posterView);
        }
    }


    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        FocusScaleAnimator.create()
                .setScale(1 + scaleIncrement)
                .animate(posterView, hasFocus);
        FocusScaleAnimator.create()
                .setScale(1 + scaleIncrement)
                .animate(focusedBgView, hasFocus);
        updateShadowFocus(hasFocus);

        focusedBgView.setSelected(hasFocus);
        setFocusState(hasFocus);
    }
}
