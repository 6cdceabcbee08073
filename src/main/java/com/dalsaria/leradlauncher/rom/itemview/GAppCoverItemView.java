/*
 * Builds a focusable app card for a ranked list. It inflates its own layout, and callers then fill
 * it through bindTitle for a title-only card, or bindRank for a rating, download count or
 * description. The corner tag is set through bindInstallTag or bindTag. Focus changes arrive at
 * onPalaemonFocusListener, which scales the card, toggles selected states and the title marquee,
 * and then calls the subclass hook onFocusStateChanged (only when enabled) and an optional
 * FocusCallback. The install tag reuses one mutated background drawable per card, recolored on
 * every bind.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRatingBarView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.NumFont;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.DrawableUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class GAppCoverItemView extends ShadowLayout implements PalaemonFocusListener {

    private View bgView;
    private GTextView rankText;
    private GTextView titleText;
    public CImageView icon;
    private CRatingBarView ratingBar;

    /**
     * Created lazily by tintInstallTag and reused for every later tag color on this card.
     */
    private GradientDrawable installTagDrawable;
    private GTagTextView installedTag;
    private GTextView downNumText;
    private GTextView descText;
    /**
     * Off by default; a focus change reaches onFocusStateChanged only after
     * setFocusNotifyEnabled(true).
     */
    private boolean focusNotifyEnabled;
    private FocusCallback focusCallback;

    /**
     * Drops only the icon image; text, tags and rank stay as bound.
     */
    public void clearIcon() {
        icon.setImageDrawable(null);
    }

    public interface FocusCallback {
        void onFocusChanged(View view, boolean hasFocus);
    }

    public void setFocusCallback(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    public GAppCoverItemView(Context context) {
        this(context, null);
    }

    public GAppCoverItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GAppCoverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs here so every child field is set before any bind or focus method can use
        // it.
        initLayout();
    }

    /**
     * Compares the offered version code with the installed one. It returns null when the package
     * has no info or the installed code reads as -1, "更新" when the offered code is higher, and
     * "已安装" otherwise. For example, offered 12 against installed 10 gives "更新", and 10 against 10
     * gives "已安装".
     */
    private String resolveInstallStatus(String packageName, int versionCode) {
        if (AppPackageUtils.getPackageInfo(packageName) == null) {
            return null;
        } else {
            int serverVersionCode = AppPackageUtils.getInstalledVersionCode(packageName);
            if (serverVersionCode == -1) {
                return null;
            } else {
                if (versionCode > serverVersionCode) {
                    return "更新";
                } else {
                    return "已安装";
                }
            }
        }
    }

    private void hideView(View view) {
        // Writes visibility only when it differs and tolerates a null view; showView below is the
        // mirror of this check.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(GONE);
        }
    }

    private void showView(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * An empty rank hides the badge. Otherwise the badge shows the text and picks a rounded
     * background by value: "1", "2" and "3" each get their own color, and every other value, such
     * as "10", shares one.
     */
    private void setRankLabel(String rank) {
        if (TextFormatUtil.isEmpty(rank)) {
            if (rankText.getVisibility() != GONE) {
                rankText.setVisibility(GONE);
            }
        } else {
            if (rankText.getVisibility() != VISIBLE) {
                rankText.setVisibility(VISIBLE);
            }
            rankText.setText(rank);
            switch (rank) {
                case "1":
                    ViewCompat.setBackground(rankText, DrawableUtils.createRoundRect(-760789, 4, 0, 4, 0));
                    break;
                case "2":
                    ViewCompat.setBackground(rankText, DrawableUtils.createRoundRect(-356843, 4, 0, 4, 0));
                    break;
                case "3":
                    ViewCompat.setBackground(rankText, DrawableUtils.createRoundRect(-1588992, 4, 0, 4, 0));
                    break;
                default:
                    ViewCompat.setBackground(rankText, DrawableUtils.createRoundRect(-13201423, 4, 0, 4, 0));
                    break;
            }
        }
    }

    public void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_app_rank_item, this);
        // Fixed card size, given as 252 by 336 before ResourceUtil.scaleX and scaleY convert each
        // axis.
        setLayoutParams(new ViewGroup.LayoutParams(ResourceUtil.scaleX(252), ResourceUtil.scaleY(336)));

        setFocusable(true);

        // The card is its own focus listener, so all of its focus handling goes through
        // onPalaemonFocusListener below.
        setOnPalaemonFocusListener(this);
        setShadowSelected(true);

        bgView = findViewById(R.id.view_app_rank_bg_view);
        rankText = (GTextView) findViewById(R.id.tv_app_rank_rank);
        // The rank badge uses the numeric font whatever style the inflated view was given, because
        // this runs after inflation.
        rankText.setTypeface(NumFont.getTypeface());
        installedTag = (GTagTextView) findViewById(R.id.tv_app_rank_item_installed);
        icon = ((CImageView) findViewById(R.id.iv_app_rank_icon));
        titleText = (GTextView) findViewById(R.id.iv_app_rank_title);
        descText = (GTextView) findViewById(R.id.tv_app_rank_desc);
        ratingBar = (CRatingBarView) findViewById(R.id.bar_app_rank_rating);
        downNumText = (GTextView) findViewById(R.id.tv_app_rank_downnum);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the whole card by 1.2142857, the same factor GVideoItemView reaches with 1 plus
        // its scale. The card grows on focus and shrinks back on loss.
        FocusScaleAnimator.create()
                .setScale(1.2142857F)
                .animate(this, hasFocus);

        bgView.setSelected(hasFocus);
        downNumText.setSelected(hasFocus);

        // The subclass hook runs before the marquee and the callback, and only when
        // setFocusNotifyEnabled(true) was called.
        if (focusNotifyEnabled) {
            onFocusStateChanged(hasFocus);
        }
        if (hasFocus) {
            titleText.startMarquee();
        } else {
            titleText.stopMarquee();
        }

        // The title's selected flag is set after this callback, so a callback that reads it still
        // sees the previous value.
        if (focusCallback != null) {
            focusCallback.onFocusChanged(view, hasFocus);
        }
        titleText.setSelected(hasFocus);
    }

    /**
     * 焦点状态发生变化，用于子类重写，实现不同于基类的焦点行为。
     *
     * @param focused
     */
    public void onFocusStateChanged(boolean focused) {
    }

    /**
     * 设置安装状态标签
     *
     * @param packageName
     * @param updateVersionCode
     * @param extra
     */
    @Deprecated
    public void bindTag(String packageName, int updateVersionCode, AppExtra extra) {
        // The update and installed results both set the status text on a background tinted from
        // the same color resource. The tag from extra is used only when neither status applies.
        String statusText = resolveInstallStatus(packageName, updateVersionCode);
        if ("更新".equals(statusText)) {
            installedTag.setText(statusText);
            installedTag.setBackground(tintInstallTag(ResourceUtil.getColor(getContext(), R.color.FF2FA0E3)));
        } else if ("已安装".equals(statusText)) {
            installedTag.setText(statusText);
            installedTag.setBackground(tintInstallTag(ResourceUtil.getColor(getContext(), R.color.FF2FA0E3)));
        } else {
            // No extra, or no tag text, hides the tag. Otherwise ColorParser turns the tag color
            // string into the tint for the shared background.
            if (extra == null || extra.getTag() == null) {
                ViewUtils.makeGone(installedTag);
            } else {
                // 颜色要用代码设置。
                installedTag.setText(extra.getTag());
                installedTag.setBackground(tintInstallTag(ColorParser.parseColor(extra.getTagColor())));
            }
        }
    }

    /**
     * One drawable per view is cached and recolored on each call; it is mutated so other views'
     * tags keep their own color.
     */
    private GradientDrawable tintInstallTag(int colorInt) {
        if (installTagDrawable == null) {
            installTagDrawable = (GradientDrawable) ResourceUtil.getDrawable(getContext(), R.drawable.item_view_app_install_tag_shape).mutate();
        }
        installTagDrawable.setColor(colorInt);
        return installTagDrawable;
    }

    public void bindInstallTag(String title, int bgColor) {
        // An empty title hides the tag. Otherwise the text is set and the shared drawable is
        // tinted with bgColor, while GTagTextView's activated state still decides whether the tag
        // shows.
        if (TextFormatUtil.isEmpty(title)) {
            ViewUtils.makeGone(installedTag);
        } else {
            installedTag.setText(title);
            installedTag.setBackground(tintInstallTag(bgColor));
        }
    }

    public void bindTitle(String title, String rank) {
        // Title-only mode: rating, download count and description are all hidden, leaving just the
        // title and rank.
        hideView(ratingBar);
        hideView(downNumText);
        hideView(descText);
        titleText.setText(title);
        setRankLabel(rank);
    }

    public void bindRank(String title, String descString, Integer rating, String downNum) {
        // An empty description selects the rating-plus-downloads layout; otherwise the description
        // replaces both.
        if (TextFormatUtil.isEmpty(descString)) {
            showView(ratingBar);
            showView(downNumText);
            hideView(descText);

            // A null rating leaves the bar's previous value unchanged.
            if (rating != null) {
                ratingBar.setRating(rating);
            }
            // The download line that showView just made visible is hidden again when there is no
            // count.
            if (!TextFormatUtil.isEmpty(downNum)) {
                ViewUtils.show(downNumText);
                downNumText.setText(downNum);
            } else {
                ViewUtils.makeGone(downNumText);
            }
        } else {
            showView(descText);
            hideView(ratingBar);
            hideView(downNumText);
            descText.setText(descString);
        }
        // The title argument is what goes to ImageLoader as the icon source; titleText itself is
        // not touched here.
        ImageLoader.loadImage(title, icon);
    }

    public void setFocusNotifyEnabled(boolean enabled) {
        this.focusNotifyEnabled = enabled;
    }

    public void setInstalledActivated(boolean activated) {
        // GTagTextView shows the tag only while activated and holding non-empty text, so this call
        // both toggles and gates its visibility.
        this.installedTag.setActivated(activated);
    }

}
