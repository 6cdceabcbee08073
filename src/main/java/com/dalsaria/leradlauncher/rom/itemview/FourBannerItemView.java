/*
 * Banner card that inflates a layout holding an image, a colored tag label, an info label and a
 * background view, then exposes setters to fill them. A caller fills it through loadImage,
 * bindLabel and setInfoText, and can blank it with initLayout before it shows new data; clearInfo
 * and clearTag each blank one label. Selection state goes to the background view, and no focus
 * animation is attached here.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;

public class FourBannerItemView extends ShadowLayout {

    protected CImageView bannerImage;
    protected GTagTextView tagText;
    protected GTagTextView infoText;
    private View bgView;


    public FourBannerItemView(Context context) {
        super(context);
        init();
    }

    private void init() {

        setShadowSelected(true);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_base_four_banner_item, this);
        setFocusable(true);
        // Only the width is fixed in code; the height is left to the inflated layout and the
        // parent.
        setGonWidth(393);
        bannerImage = this.findViewById(R.id.base_four_banner_item_banner_iv);
        bgView = this.findViewById(R.id.base_four_banner_bg_view);
        infoText = this.findViewById(R.id.base_four_banner_item_info_tv);
        tagText = this.findViewById(R.id.base_four_banner_item_tag_tv);
        RoundedClipHelper.applyRoundedClip(tagText);
        RoundedClipHelper.applyRoundedClip(bannerImage);
    }

    public void initLayout() {
        // Clears the drawable and hands the view to ImageLoader.recycleView, then blanks both
        // labels and sets the tag background to 0, the fully transparent ARGB value, so the
        // colored chip of an earlier item does not remain.
        bannerImage.setImageDrawable(null);
        ImageLoader.recycleView(bannerImage);
        infoText.setText("");
        tagText.setText("");
        tagText.setBackgroundColor(0);
    }

    public void clearInfo() {
        infoText.setText("");
    }

    public void clearTag() {
        tagText.setText("");
    }

    public void bindLabel(LabelInfoExtra extra) {
        tagText.setText(extra.getTag());
        // Tag text and its background color are always set together, the color string going
        // straight through ColorParser.
        tagText.setBackgroundColor(ColorParser.parseColor(extra.getTagColor()));
    }

    public void loadImage(String url) {
        ImageLoader.loadImage(url, bannerImage);
    }

    public void setInfoText(String text) {
        infoText.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        // Routes the selected state to the background view only; super.setSelected is not called,
        // so this layout's own selected flag is not changed by this method.
        bgView.setSelected(selected);
    }

    public FourBannerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FourBannerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
