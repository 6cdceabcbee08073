/*
 * Person card with a focusable icon frame, a plain name label, a related-media label and a name
 * panel that appears on focus. init wires the views and listens to the icon frame's focus. A focus
 * change scales the frame, updates the panel shadow and the background's selected state, then runs
 * one animator set that slides and fades the panel in, fades the plain name out and grows the
 * related-media text while moving it down; blur plays the same steps in reverse. When the set
 * ends, the panel name's marquee follows the card's current focus, and setMenuAction adds a
 * menu-key callback on the icon frame.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;

public class PeopleItemView extends CRelativeLayout implements PalaemonFocusListener {

    private CImageView iconView;
    public CRelativeLayout iconRoot;
    private GTextView nameText;
    public DBView checkView;
    private ShadowLayout selectNameRoot;
    private GTextView selectNameText;
    private View bgView;
    private GTextView relatedMediaText;

    public PeopleItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.item_view_base_people_item, this);
        iconRoot = this.findViewById(R.id.base_people_item_icon_rl);
        bgView = this.findViewById(R.id.base_people_item_bg_view);
        iconView = this.findViewById(R.id.base_people_item_icon_tv);
        checkView = this.findViewById(R.id.base_people_item_check_view);
        nameText = this.findViewById(R.id.base_people_item_name_tv);
        relatedMediaText = this.findViewById(R.id.base_people_item_relatemedia_tv);
        selectNameRoot = this.findViewById(R.id.base_people_item_select_name_root);
        selectNameText = this.findViewById(R.id.base_people_item_select_name_tv);
        RoundedClipHelper.applyRoundedClip(findViewById(R.id.view_video_item_select_bg_view));
        // Shadow on the name panel is enabled here and then switched with focus in
        // onPalaemonFocusListener.
        selectNameRoot.setShadowSelected(true);
        // Focus lives on iconRoot, not on this layout, so v in the focus callback is the icon
        // frame.
        iconRoot.setFocusable(true);
        iconRoot.setOnPalaemonFocusListener(this);
    }

    public void hideSelectName() {
        ViewUtils.makeGone(selectNameRoot);
    }

    public void clearIcon(){
        // Recycles the icon through ImageLoader first, then clears its drawable.
        ImageLoader.recycleView(iconView);
        iconView.setImageDrawable(null);
    }
    public void showSelectName() {
        ViewUtils.show(selectNameRoot);
    }

    public void loadIcon(@NonNull String url) {
        // Uses ImageLoader.loadImageDefault, unlike the banner cards here, which call loadImage.
        ImageLoader.loadImageDefault(url, iconView);
    }

    public void setNameText(@NonNull String name) {
        nameText.setText(name);
        // The same name goes to both labels, so the panel shows the text that the faded plain
        // label carried.
        selectNameText.setText(name);
    }

    public void setRelatedMediaText(@NonNull String text) {
        relatedMediaText.setText(text);
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        AnimPresets.FocusScaleAnimator.create().setScale(1.2f).animate(v, hasFocus);
        selectNameRoot.updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);

        // On focus the panel moves from ResourceUtil.scaleY(80) up to scaleY(40) while its alpha
        // goes from 0 to 1; on blur the values are swapped, so the panel drops back and fades out.
        ValueAnimator selectNameAnimator = new MotionInterpolators.Builder()
                .setTarget(selectNameRoot)
                .setFirstProperty(View.TRANSLATION_Y)
                .setFirstStart(hasFocus ? ResourceUtil.scaleY(80) : ResourceUtil.scaleY(40))
                .setFirstEnd(hasFocus ? ResourceUtil.scaleY(40) : ResourceUtil.scaleY(80))
                .setSecondProperty(View.ALPHA)
                .setSecondStart(hasFocus ? 0 : 1)
                .setSecondEnd(hasFocus ? 1 : 0)
                .build()
                .buildAnimator();

        ValueAnimator nameAnimator = new MotionInterpolators.Builder()
                .setTarget(nameText)
                .setFirstProperty(View.ALPHA)
                .setFirstStart(hasFocus ? 1 : 0)
                .setFirstEnd(hasFocus ? 0 : 1)
                .build()
                .buildAnimator();

        // ObjectAnimator resolves these names by reflection to setGonTextSize and setGonMarginTop
        // on relatedMediaText, each called with an int. On focus the text size goes from 28 to 32
        // and the top margin from 309 to 329, moving the label down by 20 as it grows; blur
        // reverses both.
        PropertyValuesHolder textSizePvh = PropertyValuesHolder.ofInt("gonTextSize",
                hasFocus? 28 : 32,
                hasFocus ? 32 : 28);

        PropertyValuesHolder TopMarginPvh = PropertyValuesHolder.ofInt("gonMarginTop",
                hasFocus ? 309 : 329,
                hasFocus ? 329 : 309);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(relatedMediaText, textSizePvh, TopMarginPvh);



        // The three animators run as one set made by AnimUtils.playSetWithTiming with values 150
        // and 0, started right after the end listener is added.
        AnimatorSet animatorSet = AnimUtils.playSetWithTiming(
                150,
                0,
                new Animator[]{
                        selectNameAnimator,
                        nameAnimator,
                        objectAnimator});
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // hasFocus() is the card's View.hasFocus read at the end of the set, not the
                // listener argument, so the marquee follows the focus held at that moment.
                if (hasFocus()) {
                    selectNameText.startMarquee();
                } else {
                    selectNameText.stopMarquee();
                }
            }
        });
        animatorSet.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Brings the name panel back when the window regains focus while the card still holds
        // focus, undoing any earlier hideSelectName.
        if (hasFocus() && hasWindowFocus) {
            showSelectName();
        }
    }


    public PeopleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PeopleItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setMenuAction(Callback2 callback2) {
            // Replaces any key listener already on iconRoot; only the MENU key's ACTION_DOWN runs
            // the callback and is consumed, while its ACTION_UP and all other keys return false
            // and fall through.
            iconRoot.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                    callback2.call();
                    return true;
                }
                return false;
            }
        });
    }

}
