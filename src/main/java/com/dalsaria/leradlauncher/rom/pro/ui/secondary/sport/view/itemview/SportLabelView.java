/*
 * Shows a small tag with a fixed title and a description text over a drawable background chosen by
 * an integer index, or hides the tag when there is nothing to show. All three constructors lead
 * into the three-argument one, which inflates the layout into this view and looks up the child
 * views. setLabel, setDescMaxWidth and setMarqueeEnabled depend on that lookup having run.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class SportLabelView extends XRelativeLayout {

    private XLinearLayout labelRoot;
    private XTextView titleText;

    private XTextView descText;

    public SportLabelView(Context context) {
        this(context, null);
    }

    public SportLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views under this layout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_sport_item_label, this);
        labelRoot = findViewById(R.id.view_sport_item_label_root);
        titleText = findViewById(R.id.view_sport_item_label_title_tv);
        descText = findViewById(R.id.view_sport_item_label_desc_tv);
        // Gives the description a minimum width of 100 units after scaleX, so a short text still
        // yields a label with some width.
        descText.setMinWidth(ResourceUtil.scaleX(100));
    }

    /**
     * Hides the label root when the index is null or zero, or when the description is empty per
     * TextFormatUtil; otherwise it shows the root and picks the title and background by index. The
     * parameter shadows the field, so the field is reached through this. Indexes 2 and 3 each have
     * their own title and drawable, while 1 and every other non-zero value share the same pair.
     */
    public void setLabel(Integer resIndex, String descText) {
        if (resIndex == null || resIndex.intValue() == 0 || TextFormatUtil.isEmpty(descText)) {
            ViewUtils.makeGone(labelRoot);
            return;
        }
        ViewUtils.show(labelRoot);
        this.descText.setText(descText);
        switch (resIndex) {
            case 2:
                titleText.setText("专题");
                labelRoot.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_secondary_sport_topic));
                break;
            case 3:
                titleText.setText("赛事");
                labelRoot.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_secondary_sport_match));
                break;
            case 1:
                titleText.setText("点播");
                labelRoot.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_secondary_sport_dianbo));
                break;
            default:
                titleText.setText("点播");
                labelRoot.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_secondary_sport_dianbo));
                break;
        }
    }


    public void setDescMaxWidth(int desMaxWidth) {
        // Subtracts 125 and 80 from the given width before scaling, so 400 becomes scaleX(195).
        this.descText.setMaxWidth(ResourceUtil.scaleX(desMaxWidth - 125 - 80));
    }

    public void setMarqueeEnabled(boolean enabled) {
        if (enabled) {
            descText.startMarquee();
        } else {
            descText.stopMarquee();
        }
    }
}
