/*
 * A focusable card that shows a poster, a name and a price, built from an inflated layout. Every
 * constructor runs init, which inflates the layout, sets the card size, registers the view as its
 * own focus listener and looks up the child views, so the setters work only after construction. On
 * focus change, poster and background scale together, shadow and selection follow the focus state,
 * and a title panel holding the large name and price slides and fades in or out. Name and price
 * are each written to both a small and a large text view, so both show the same text.
 */
package com.dalsaria.leradlauncher.rom.itemview.cargo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;
import com.monster.pandora.anim.TranslateAnimator;

public class CargoItemView extends ShadowLayout implements PalaemonFocusListener {

    private CImageView posterView;
    private CFocusedBgView bgView;
    private GTextView nameView;
    private GTextView priceView;
    private CRelativeLayout titleContainer;
    private GTextView bigNameView;
    private GTextView bigPriceView;
    /**
     * Added to 1 to get the focused scale, so poster and background grow to 1.1835 times their
     * size.
     */
    private float scaleFactor = 0.1835f;



    /**
     * The vertical offset is set directly, before the animators start; alpha then runs from 0 to 1
     * over 195 ms.
     */
    private void animateFocusIn(View v) {
        v.setTranslationY(ResourceUtil.scaleY(40));
        new TranslateAnimator().values(0, 0).duration(195).start(v);
        new AlphaAnimator().values(0, 1).duration(195).start(v);
    }

    /**
     * Alpha fades out in 150 ms, while the translate toward the scaled 40 offset runs for 195 ms,
     * so the panel is invisible before the movement ends.
     */
    private void animateFocusOut(View v) {
        new TranslateAnimator().values(0, ResourceUtil.scaleY(40)).duration(195).start(v);
        new AlphaAnimator().values(1, 0).duration(150).start(v);
    }



    private void init() {
        // Inflating into this view must come first, because every findViewById call below depends
        // on it.
        FrameLayout.inflate(getContext(), R.layout.item_view_cargo_price_item, this);
        setGonWidth(534);
        setGonHeight(362);

        // Turning clipping off lets the scaled children and the shadow draw outside the card's
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setShadowSelected(true);
        // The card is its own focus listener, so onPalaemonFocusListener drives every focus
        // effect.
        setOnPalaemonFocusListener(this);

        bgView = findViewById(R.id.view_cargo_item_bg_view);
        posterView = findViewById(R.id.view_cargo_item_poster_iv);
        nameView = findViewById(R.id.view_cargo_item_name_tv);
        priceView = findViewById(R.id.view_cargo_item_price_tv);
        titleContainer = findViewById(R.id.view_cargo_item_title_container);
        bigNameView = findViewById(R.id.view_cargo_item_big_name_tv);
        bigPriceView = findViewById(R.id.view_cargo_item_big_price_tv);

        RoundedClipHelper.applyRoundedClip(posterView);
        RoundedClipHelper.applyRoundedClip(titleContainer);
    }

    private void updateFocusAnimation(boolean focused) {
        if (focused) {
            animateFocusIn(titleContainer);
            bigNameView.startMarquee();
        } else {
            animateFocusOut(titleContainer);
            bigNameView.stopMarquee();
        }
    }

    /**
     * Clears the poster and hands the view to ImageLoader.recycleView before the card is reused.
     */
    public void initLayout() {
        posterView.setImageDrawable(null);
        ImageLoader.recycleView(posterView);
    }

    public CImageView getPoster() {
        return posterView;
    }

    public void setName(@Nullable String name) {
        nameView.setText(name);
        bigNameView.setText(name);
    }

    /**
     * A null poster clears the bitmap instead of starting a load.
     */
    public void setPoster(@Nullable String poster) {
        if (poster == null) {
            posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(poster, posterView);
        }
    }

    public void setPrice(@Nullable String text) {
        priceView.setText(text);
        bigPriceView.setText(text);
    }

    /**
     * A new FocusScaleAnimator is made for each view on every call; poster and background get the
     * same factor so they stay aligned while scaling.
     */
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        AnimPresets.FocusScaleAnimator.create().setScale(1f + scaleFactor).animate(posterView, hasFocus);

        AnimPresets.FocusScaleAnimator.create().setScale(1f + scaleFactor).animate(bgView, hasFocus);
        updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);
        updateFocusAnimation(hasFocus);
        // On focus loss, the small name and price views are shown again.
        if (!hasFocus) {
            ViewUtils.show(nameView);
            ViewUtils.show(priceView);
        }



    }

    public CargoItemView(Context context) {
        super(context);
        init();
    }

    public CargoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CargoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
