/*
 * Shows a sports label: a type title on a type-specific background, next to a description.
 * setLabel decides whether the label is visible and picks the title and background from the type
 * code. setMaxDescWidth caps the description width, and setMarqueeEnabled starts or stops its
 * scrolling.
 */
package com.dalsaria.leradlauncher.rom.itemview.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.ralrerix.launcher.home.R;

/**
 * 体育标签
 */
public class FSportItemLabelView extends CRelativeLayout {

    private CLinearLayout rootLayout;
    private GTextView titleView;
    private GTextView descView;

    /**
     * The shorter constructors pass null attributes and a 0 style to the three-argument one, so
     * initViews runs exactly once whichever constructor is used.
     */
    public FSportItemLabelView(Context context) {
        this(context, null);
    }

    public FSportItemLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FSportItemLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_sport_item_label, this);
        rootLayout = (CLinearLayout) findViewById(R.id.view_sport_item_label_root);
        titleView = (GTextView) findViewById(R.id.view_sport_item_label_title_tv);
        descView = (GTextView) findViewById(R.id.view_sport_item_label_desc_tv);
        // Keeps the description at least scaleX(100) wide, even for short labels.
        descView.setMinWidth(ResourceUtil.scaleX(100));
    }

    public void setLabel(Integer type, String label) {
        // The label shows only when the type is non-null and non-zero and the label is non-empty;
        // otherwise the whole root is made gone.
        if ((type != null && type != 0 && !TextFormatUtil.isEmpty(label))) {
            ViewUtils.show(rootLayout);
            descView.setText(label);
            switch (type) {
                case 1:
                    titleView.setText("点播");
                    rootLayout.setBackground(ResourceUtil.getDrawable(getContext(),R.drawable.item_view_icon_secondary_sport_dianbo));
                    break;
                case 2:
                    titleView.setText("专题");
                    rootLayout.setBackground(ResourceUtil.getDrawable(getContext(),R.drawable.item_view_icon_secondary_sport_topic));
                    break;
                case 3:
                    titleView.setText("赛事");
                    rootLayout.setBackground(ResourceUtil.getDrawable(getContext(),R.drawable.item_view_icon_secondary_sport_match));
                    break;
                // Any other non-zero type falls back to the same title and background as type 1.
                default:
                    titleView.setText("点播");
                    rootLayout.setBackground(ResourceUtil.getDrawable(getContext(),R.drawable.item_view_icon_secondary_sport_dianbo));
                    break;
            }
        } else {
            ViewUtils.makeGone(rootLayout);
        }
    }

    public void setMaxDescWidth(int width) {
        // Takes 125 and then 80 off the given width before scaling; for example, 400 gives
        // scaleX(195).
        descView.setMaxWidth(ResourceUtil.scaleX(width - 125 - 80));
    }

    public void setMarqueeEnabled(boolean enabled) {
        if (enabled) {
            descView.startMarquee();
        } else {
            descView.stopMarquee();
        }
    }
}
