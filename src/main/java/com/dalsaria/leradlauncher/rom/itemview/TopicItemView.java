/*
 * Builds one item of a topic page: a rounded poster in a shadow container, a name label under it,
 * and an overlay of the name shown on focus. Focus sits on the inner shadow container, not on this
 * view, and that container reports focus changes here. Focus slides and fades the overlay in,
 * fades the name, zooms the container and runs the overlay marquee. A click hides the overlay and
 * forwards to the item listener. The overlay comes back when the window regains focus while the
 * item is still focused. resetAlpha and updateAlphaOnFocus are meant to be called in that order to
 * fade in the right label.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;
import com.monster.pandora.anim.ScaleAnimator;
import com.monster.pandora.anim.TranslateAnimator;

/**
 * 主题页面每个item
 */

public class TopicItemView extends CRelativeLayout implements View.OnClickListener, PalaemonFocusListener {


    /**
     * Public, so callers can reach the poster and shadow container directly.
     */
    public CImageView posterView;
    private GTagTextView tagText;
    private GTextView nameText;
    public ShadowLayout shadowLayout;
    private View rootBgView;
    private DBView selectBgView;
    private GTextView selectNameText;
    /**
     * Container of the focused-state name overlay. It is hidden by clicks and shown again on
     * window focus.
     */
    private CFrameLayout selectNameRoot;

    /**
     * Null until setOnItemClickListener is called.
     */
    private TopicItemView.OnItemClickListener itemClickListener;
    private GradientDrawable tagDrawable;


    public TopicItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Changes visibility only while the overlay is VISIBLE.
     */
    private void hideSelectName() {
        if (selectNameRoot.getVisibility() == VISIBLE) {
            selectNameRoot.setVisibility(GONE);
        }
    }

    private void init() {
        // getLayoutId is overridable and runs inside the constructor, so an override must not rely
        // on subclass fields, which are not yet set.
        inflate(getContext(), getLayoutId(), this);
        setClipChildren(false);
        // Gives the item a fixed 534 by 362 design size, scaled to the screen, at construction
        // time.
        setLayoutParams(new ViewGroup.LayoutParams(ResourceUtil.scaleX(534), ResourceUtil.scaleY(362)));
        shadowLayout = (ShadowLayout) findViewById(R.id.view_topic_item_img_root);
        rootBgView = findViewById(R.id.view_topic_item_img_root_bg_view);
        posterView = (CImageView) findViewById(R.id.view_topic_item_poster_iv);
        RoundedClipHelper.applyRoundedClip(posterView);
        nameText = ( GTextView ) findViewById(R.id.view_topic_item_name_tv);
        selectNameRoot = (CFrameLayout) findViewById(R.id.view_topic_item_select_name_root);
        selectBgView = (DBView) findViewById(R.id.view_topic_item_select_bg_view);
        selectNameText = ( GTextView ) findViewById(R.id.view_topic_item_select_name_tv);
        tagText = ( GTagTextView ) findViewById(R.id.view_app_topic_item_tag_tv);
        // The tag label may be missing from the layout, for example one supplied by an overriding
        // getLayoutId, so it is styled only if found.
        if (tagText != null) {
            RoundedClipHelper.applyRoundedClip(tagText);
        }
        RoundedClipHelper.applyRoundedClip(selectBgView);

        shadowLayout.setShadowSelected(true);
        setOnClickListener(this);
        // Focus and the focus listener belong to the shadow container, while the click listener
        // belongs to this view.
        shadowLayout.setFocusable(true);
        shadowLayout.setOnPalaemonFocusListener(this);
    }

    /**
     * One drawable per item is reused and recoloured on each call; it is mutated so other items'
     * tags keep their own colour.
     */
    private GradientDrawable getTagDrawable(int color) {
        // Created and mutated on first use only; later calls just recolour the same instance.
        if (tagDrawable == null) {
            tagDrawable = ( GradientDrawable ) ResourceUtil.getDrawable(getContext(), R.drawable.item_view_app_install_tag_shape).mutate();
        }
        tagDrawable.setColor(color);
        return tagDrawable;
    }

    public void resetAlpha() {
        // Hides both name labels so that updateAlphaOnFocus can reveal exactly one of them.
        selectNameRoot.setAlpha(0);
        nameText.setAlpha(0);
    }

    /**
     * 设置透明度
     */
    public void updateAlphaOnFocus() {
        // hasFocus is true when a descendant such as the shadow container holds focus. Then only
        // the overlay is shown; otherwise only the plain name is shown.
        if (hasFocus()) {
            selectNameRoot.setAlpha(1);
        } else {
            nameText.setAlpha(1);
        }
    }


    public void clearPoster() {
        posterView.setImageDrawable(null);
    }

    public void setOnMenuKeyCallback(Callback2 callback) {
        // Replaces any key listener on the shadow container. The callback reference is captured
        // once.
        shadowLayout.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a MENU key press, not its release, runs the callback and is consumed. Every
                // other key returns false so normal handling continues.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                    callback.call();
                    return true;
                }
                return false;
            }
        });
    }

    public void setNameColor(int color) {
        nameText.setTextColor(color);
    }

    public void setPosterUrl(@Nullable String posterUrl) {
        // A null URL clears the poster at once instead of calling the loader.
        if (posterUrl == null) {
            posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(posterUrl, posterView);
        }
    }


    @Override
    public void onClick(View v) {
        // The overlay is hidden before the listener runs, so it is already gone if the click opens
        // another screen.
        ClickHelper.ifNotNull(itemClickListener, l -> {
            hideSelectName();
            l.onItemClick(v);
        });
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Every focus change first pushes the overlay down by half its height, giving the
        // translate animation a starting point below its rest position at 0.
        selectNameRoot.setTranslationY(selectNameRoot.getHeight() / 2);
        new TranslateAnimator().translate(0.0F, 0.0F).duration(150).start(selectNameRoot, hasFocus);
        new AlphaAnimator().alpha(0.0F, 1.0F).duration(150).start(selectNameRoot, hasFocus);
        new AlphaAnimator().alpha(0.0F, 1.0F).duration(150).start(nameText, hasFocus);
        // The whole shadow container, poster included, is zoomed to 1.133 over the same 150 ms as
        // the fades.
        new ScaleAnimator().mode(1).scale(1.133f).duration(150).start(shadowLayout, hasFocus);
        if (hasFocus) {
            selectNameText.startMarquee();
        } else {
            selectNameText.stopMarquee();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasFocus() && hasWindowFocus) {
            ViewUtils.show(selectNameRoot);
        }
    }

    /**
     * 设置角标
     */
    public void setTagWithColor(String text, int color) {
        // Empty text clears and hides the tag. Non-empty text sets the text and this item's own
        // recoloured drawable, without making the tag visible again.
        if (TextFormatUtil.isEmpty(text)) {
            tagText.setText("");
            ViewUtils.makeGone((View) tagText);

        } else {
            tagText.setText(text);
            tagText.setBackground(getTagDrawable(color));
        }
    }


    public void setName(@NonNull String name) {
        // The plain name and the focus overlay always show the same text.
        nameText.setText(name);
        selectNameText.setText(name);
    }


    /**
     * Fades the poster and plain name only. The focus overlay keeps its own alpha.
     */
    public void setContentAlpha(float alpha) {
        posterView.setAlpha(alpha);
        nameText.setAlpha(alpha);
    }


    /**
     * Subclasses may override this to inflate another layout. It must contain the same view ids,
     * because init looks them up, except the optional tag.
     */
    protected int getLayoutId() {
        return R.layout.item_view_topic_item;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    /**
     * Receives the view that was clicked, which is this item because the click listener is set on
     * it.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView);
    }
}
