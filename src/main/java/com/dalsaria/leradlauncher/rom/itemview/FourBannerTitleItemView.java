/*
 * Titled banner card whose image frame takes focus and then plays a short animation set that swaps
 * a plain name label for a highlighted name panel. init inflates the layout, wires the views,
 * makes imageRoot focusable and listens to its focus; setNameText gives the same name to the plain
 * label and the panel label. A click runs the optional ViewFilter and hides the panel when the
 * filter accepts the view, and a regained window focus shows it again while the card holds focus.
 * bindLabel fills the info and tag labels from a LabelInfoExtra.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

public class FourBannerTitleItemView extends CRelativeLayout implements View.OnClickListener, PalaemonFocusListener {

    public CImageView bannerImage;
    public ShadowLayout imageRoot;
    private GTagTextView tagText;
    private GTagTextView infoText;
    private GTextView nameText;
    /**
     * Optional hook consulted on click; while it is null, onClick does nothing.
     */
    private ViewFilter filter;
    private CFrameLayout selectNameRoot;
    private DBView selectBgView;
    private GTextView selectNameText;
    private View bgView;

    public FourBannerTitleItemView(Context context) {
        super(context);
        init();
    }

    private void init() {

        RelativeLayout.inflate(getContext(), R.layout.item_view_base_four_banner_title_item, this);
        imageRoot = this.findViewById(R.id.base_four_banner_title_item_img_root);
        bgView = this.findViewById(R.id.base_four_banner_title_bg_view);
        bannerImage = this.findViewById(R.id.base_four_banner_title_item_banner_iv);
        RoundedClipHelper.applyRoundedClip(bannerImage);
        tagText = this.findViewById(R.id.base_four_banner_title_item_tag_tv);
        RoundedClipHelper.applyRoundedClip(tagText);
        infoText = this.findViewById(R.id.base_four_banner_title_item_info_tv);
        nameText = this.findViewById(R.id.base_four_banner_title_item_name_tv);
        selectNameRoot = this.findViewById(R.id.base_four_banner_title_item_select_name_root);
        selectBgView = this.findViewById(R.id.base_four_banner_title_item_select_bg_view);
        selectNameText = this.findViewById(R.id.base_four_banner_title_item_select_name_tv);
        RoundedClipHelper.applyRoundedClip(selectBgView);
        imageRoot.setShadowSelected(true);

        setOnClickListener(this);
        // Focus is taken by the image frame rather than this layout, so the focus callback
        // receives imageRoot as v and it is the frame that scales.
        imageRoot.setFocusable(true);
        imageRoot.setOnPalaemonFocusListener(this);
    }

    public void clearImage() {
        bannerImage.setImageDrawable(null);
    }

    public void setNameText(@NonNull String name) {
        nameText.setText(name);
        selectNameText.setText(name);
    }

    public void loadBannerImage(@Nullable String image) {
        if (image == null) {
            // A null URL clears the bitmap without calling ImageLoader, so the image from an
            // earlier bind is removed.
            bannerImage.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(image, bannerImage);
        }
    }

    @Override
    public void onClick(View v) {
        // ClickHelper.ifNotNull runs the lambda only when a filter is set; once hidden, the panel
        // stays gone until onWindowFocusChanged shows it again.
        ClickHelper.ifNotNull(filter, viewFilter -> {
            if (viewFilter.test(v)) {
                ViewUtils.makeGone(selectNameRoot);
            }
        });
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {

        // Scales the focused frame to 1.2 and back on blur, then mirrors focus on the background's
        // selected state and the frame's shadow.
        AnimPresets.FocusScaleAnimator.create().setScale(1.2f).animate(v, hasFocus);
        bgView.setSelected(hasFocus);
        imageRoot.updateShadowFocus(hasFocus);

        // All three animators run as one set built by AnimUtils.playSetWithTiming with values 150
        // and 0. On focus the name panel rises from half its current height to 0 while fading in,
        // the plain name fades out, and the info label moves up by 30; on blur every start and end
        // pair is swapped. Example: a panel 60 high starts at translationY 30 and ends at 0.
        // getHeight is read at this moment, so a panel not yet laid out gives 0 and only fades.
        AnimatorSet animatorSet = AnimUtils.playSetWithTiming(150, 0, new Animator[]{
                new MotionInterpolators.Builder()
                        .setTarget(selectNameRoot)
                        .setFirstProperty(View.TRANSLATION_Y)
                        .setFirstStart(hasFocus ? selectNameRoot.getHeight() / 2 : 0)
                        .setFirstEnd(hasFocus ? 0 : selectNameRoot.getHeight() / 2)
                        .setSecondProperty(View.ALPHA)
                        .setSecondStart(hasFocus ? 0 : 1)
                        .setSecondEnd(hasFocus ? 1 : 0)
                        .build()
                        .buildAnimator(),
                new MotionInterpolators.Builder()
                        .setTarget(nameText)
                        .setFirstProperty(View.ALPHA)
                        .setFirstStart(hasFocus ? 1 : 0)
                        .setFirstEnd(hasFocus ? 0 : 1)
                        .build()
                        .buildAnimator(),
                new MotionInterpolators.Builder()
                        .setTarget(infoText)
                        .setFirstProperty(View.TRANSLATION_Y)
                        .setFirstStart(hasFocus ? 0 : -30)
                        .setFirstEnd(hasFocus ? -30 : 0)
                        .build()
                        .buildAnimator()
        });

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // hasFocus() resolves to the card's own View.hasFocus and is read when the set
                // ends, not taken from the listener argument, so a focus change during the
                // animation decides whether the marquee starts or stops.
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

        // Shows the name panel again when the window regains focus while the card or a child such
        // as imageRoot still holds focus, undoing a makeGone done by onClick.
        if (hasFocus() && hasWindowFocus) {
            ViewUtils.show(selectNameRoot);
        }
    }

    public void setFilter(ViewFilter filter) {
        this.filter = filter;
    }

    /**
     * Predicate used by onClick; returning true hides the highlighted name panel.
     */
    public interface ViewFilter {
        boolean test(View v);
    }

    public FourBannerTitleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FourBannerTitleItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindLabel(LabelInfoExtra labelInfo) {
        if (labelInfo != null) {
            // Info label takes the DRM text, or is blanked when that text is empty.
            if (TextFormatUtil.isEmpty(labelInfo.getDrm())) {
                infoText.setText("");
            } else {
                infoText.setText(labelInfo.getDrm());
            }

            // The tag is shown only when both its text and its color are non-empty; otherwise the
            // text is cleared but the background color from an earlier bind is left as it was.
            if (!TextFormatUtil.isEmpty(labelInfo.getTag()) && !TextFormatUtil.isEmpty(labelInfo.getTagColor())) {
                tagText.setText(labelInfo.getTag());
                tagText.setBackgroundColor(ColorParser.parseColor(labelInfo.getTagColor()));
            } else {
                tagText.setText("");
            }
        } else {
            // A null label blanks both labels and resets the tag background to 0, the transparent
            // ARGB value.
            infoText.setText("");
            tagText.setText("");
            tagText.setBackgroundColor(0);
        }
    }
}
