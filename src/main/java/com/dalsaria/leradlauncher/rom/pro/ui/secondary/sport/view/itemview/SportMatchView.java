/*
 * Builds a fixed-size card that shows a title over a gradient and a column of SportMatchItemView
 * rows filled from a SportMatchItem. getLayoutResId names the layout, and onLayoutInflated sets
 * the size and scale, caches the child references and registers the click listener. bindData then
 * fills the rows, and onItemClick opens the target held in the view's tag. bindData depends on the
 * references cached in onLayoutInflated, and a click does something only when a SportInnerFeedVM
 * has been set as the tag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.image.GradientDrawables;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class SportMatchView extends XBaseItemLayout implements XBaseFocusItemLayout.OnItemClickListener {

    private XRelativeLayout rootView;
    private XTextView titleText;
    private GonLinearLayout itemContainer;
    private SportMatchItemView mathThreeItem;

    public SportMatchView(Context context) {
        super(context);
    }

    public SportMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_sport_match;
    }

    @Override
    public void onLayoutInflated() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fixes the card at 534 by 376 Gon units and applies the same scale factor on both axes.
        setGonHeight(376);
        setGonWidth(534);
        setScales(1.1329787f, 1.1329787f);

        this.rootView = findViewById(R.id.view_sport_match_root);
        ViewUtils.clearView(rootView);

        titleText = findViewById(R.id.tv_sport_match_text);
        itemContainer = findViewById(R.id.match_item_container_ll);
        mathThreeItem = findViewById(R.id.view_sport_math_three);
        // Only the child with this id has its separator hidden; the other rows keep theirs.
        mathThreeItem.hideLine();

        // The title background is a gradient built from the two color resources passed here.
        titleText.setBackground(GradientDrawables.createGradient(
                0,
                R.color.FF2FA0E3,
                R.color.FF1CC2C1));

        // This view listens to its own item clicks, so onItemClick below receives them.
        setItemClickListener(this);
    }

    /**
     * Returns early with no change when the extra is null, which leaves the previous title and
     * rows in place. The number of rows comes from the layout, not from the data, and every child
     * of the container must be a SportMatchItemView for the cast to succeed. With three rows and
     * two matches, rows 0 and 1 are bound and shown, and row 2 is made INVISIBLE so it keeps its
     * space. Matches beyond the row count are ignored. A list that CollectionHelper reports as
     * empty hides the whole container the same way.
     */
    public void bindData(@NonNull SportMatchItem model) {

        SportMatchItem.MatchItemExtra matchExtra = model.getExtra();
        if (matchExtra == null) {
            return;
        }
        List<SportMatchItem.MatchDetailItem> matchList = matchExtra.getMatches();
        titleText.setText(model.getLeftTitle());
        if (!CollectionHelper.isEmpty(matchList)) {
            itemContainer.setVisibility(VISIBLE);
            int totalChildCount = itemContainer.getChildCount();
            int realDataCount = matchList.size();
            for (int i = 0; i < totalChildCount; i++) {
                SportMatchItemView currentItem = (SportMatchItemView) itemContainer.getChildAt(i);

                if (i < realDataCount) {
                    currentItem.bind(matchList.get(i));
                    currentItem.setVisibility(VISIBLE);
                } else {
                    currentItem.setVisibility(INVISIBLE);
                }
            }
        } else {
            itemContainer.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onItemClick(View itemView) {
        // Reacts only to clicks on this card itself while a tag is set. The tag is cast to
        // SportInnerFeedVM, and its model's jump config is handed to JumpRouter.
        if (itemView == this && getTag() != null) {
            SportInnerFeedVM vm = (SportInnerFeedVM) getTag();
            JumpRouter.jumpByConfig(getContext(), vm.getModel().getJumpConfig());
        }
    }

    private void setItemsTextColor(@ColorInt int color) {
        int count = itemContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            SportMatchItemView view = (SportMatchItemView) itemContainer.getChildAt(i);
            if (view.getVisibility() == VISIBLE)
                view.setAllTextColor(color);
        }
    }
}
