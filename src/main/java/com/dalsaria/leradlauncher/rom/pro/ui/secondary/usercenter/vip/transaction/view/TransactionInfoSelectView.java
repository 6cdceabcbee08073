/*
 * A selectable tile for one transaction option, built from an inflated layout with a label, a
 * background image, a triangle marker and a discount tag. The selected state sets the look: when
 * selected, the background is fully opaque and the text is dark; when unselected, the background
 * is hidden and the text is white. Losing focus sets a third text colour. setBackgroundImage loads
 * a remote URL, or falls back to a local drawable chosen by index, and always leaves the
 * background hidden until the tile is selected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.SelectableFrameLayout;
import com.ralrerix.launcher.home.R;

public class TransactionInfoSelectView extends SelectableFrameLayout {
    private XTextView textView;
    private TriangleView triangleView;
    private XImageView bgImageView;
    private ShadowLayout shadowLayout;
    private XImageView discountTagView;
    public TransactionInfoSelectView(Context context) {
        super(context);
        initViews();
    }

    public TransactionInfoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TransactionInfoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The tile fills its parent, and with clipping off its children may draw outside its
        // bounds.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClipChildren(false);
        inflate(getContext(), R.layout.item_transaction_info_select, this);
        textView = findViewById(R.id.view_transaction_info_select_tv);
        shadowLayout = findViewById(R.id.view_transaction_info_select_sl);
        triangleView = findViewById(R.id.view_transaction_info_triangle);
        bgImageView = findViewById(R.id.view_transaction_bg_iv);
        discountTagView = findViewById(R.id.view_transaction_discount_tag);

        ViewUtils.clearView(shadowLayout);
    }

    @Override
    public void onFocusLeave() {
        // This focus-leave colour differs from both the selected and the unselected text colours.
        textView.setTextColor(ResourceUtil.getAppColor(R.color.FF1CC2C1));
    }

    /**
     * A null or empty URL uses the local drawable for the index. The alpha reset means a newly set
     * background appears only once setSelectedState(true) runs.
     */
    public void setBackgroundImage(String imageUrl, int index) {
        if (TextUtils.isEmpty(imageUrl)) {
            bgImageView.setBackgroundResource(getBackgroundDrawable(index));
        } else {
            ImageLoader.loadImage(imageUrl, bgImageView);
        }
        bgImageView.setAlpha(0f);
    }

    /**
     * Index 0 and any value outside 1 to 4 give the same drawable; for example, index 7 looks like
     * index 0.
     */
    private int getBackgroundDrawable (int index) {
        switch (index) {
            case 0:
            default:
                return R.drawable.bg_vip_centre_super_foc;
            case 1:
                return R.drawable.bg_vip_centre_films_foc;
            case 2:
                return R.drawable.bg_vip_centre_sports_foc;
            case 3:
                return R.drawable.bg_vip_centre_fitness_foc;
            case 4:
                return R.drawable.bg_vip_centre_live_foc;
        }
    }
    @Override
    public void setSelectedState(boolean selected) {
        if (selected) {
            textView.setTextColor(ResourceUtil.getAppColor(R.color.FF4D4D4D));
            bgImageView.setAlpha(1f);
        } else {
            textView.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
            bgImageView.setAlpha(0f);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public void setTriangleVisible (boolean visible) {
        // GONE rather than INVISIBLE, so a hidden triangle takes no layout space.
        triangleView.setVisibility(visible ? VISIBLE : GONE);
    }
}
