/*
 * Shows the player head card. The constructor inflates the layout and caches its views. bindView
 * looks up the feed item at the holder's source position, takes the first head view model and
 * fills the title, club line, age line, flag image and nationality. It then starts a 200 ms fade:
 * the placeholder backgrounds go from opaque to clear while the content goes from clear to opaque.
 * The running animator is kept in a field so that a rebind can cancel it before starting another.
 * loadData does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.head;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHead;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.head.vm.FootballPlayerHeadVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class FootballPlayerHeadHolder extends LazyViewHolder {
    private FootballPlayerFeedAdapter feedAdapter;
    private XTextView titleView;
    private XTextView bottomInfoView;
    private XTextView midInfoView;
    private XImageView countryFlagView;
    private XTextView countryView;
    private XView bottomInfoBgView;
    private XView midInfoBgView;
    private XView titleBgView;

    public FootballPlayerHeadHolder(ViewGroup parent, FootballPlayerFeedAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_football_player_head, parent, false));
        feedAdapter = adapter;
        titleView = itemView.findViewById(R.id.item_football_player_head_title_tv);
        midInfoView = itemView.findViewById(R.id.item_football_player_head_mid_info_tv);
        bottomInfoView = itemView.findViewById(R.id.item_football_player_head_bottom_info_tv);
        countryFlagView = itemView.findViewById(R.id.item_football_player_head_country_iv);
        countryView = itemView.findViewById(R.id.item_football_player_head_country_tv);
        titleBgView = itemView.findViewById(R.id.item_football_player_head_title_bg_view);
        midInfoBgView = itemView.findViewById(R.id.item_football_player_head_mid_info_bg_view);
        bottomInfoBgView = itemView.findViewById(R.id.item_football_player_head_bottom_info_bg_view);
        ViewUtils.clearView(countryFlagView);
    }

    /**
     * Holds the fade that is in progress so a later bind can stop it; null before the first bind.
     */
    private ValueAnimator animator;

    private void animateIn(FootballPlayerHeadVM footballPlayerHeadVM) {
        // Without this cancel, a quick rebind would leave two update listeners writing alpha to
        // the same views, and the older fade could overwrite the newer one.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // The animated value runs from 0 to 1 and goes straight into applyAlpha. A value of 0.25
        // gives the backgrounds 0.75 and the content 0.25.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(
                animator -> {
                    applyAlpha((float) animator.getAnimatedValue());
                });
        animator.start();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    // Fades the background placeholders out while the content fades in.
    private void applyAlpha(float alpha) {
        titleBgView.setAlpha(1 - alpha);
        midInfoBgView.setAlpha(1 - alpha);
        bottomInfoBgView.setAlpha(1 - alpha);

        titleView.setAlpha(alpha);
        countryFlagView.setAlpha(alpha);
        countryView.setAlpha(alpha);
        midInfoView.setAlpha(alpha);
        bottomInfoView.setAlpha(alpha);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The source position indexes the feed adapter directly, so it must match the adapter's
        // item order.
        FootballPlayerFeedVM m = feedAdapter.getItem(position.getSourcePosition());
        // When there is no item or no head view model, the method returns before touching any
        // view. The views keep whatever an earlier bind set, and no fade starts.
        if (m == null) return;
        List<FootballPlayerHeadVM> itemVMs = m.getItemVMs(FootballPlayerHead.class, FootballPlayerHeadVM::new);
        if (CollectionHelper.isEmpty(itemVMs)) return;
        // Only the first head entry is shown; any further entries in the list are ignored.
        FootballPlayerHeadVM footballPlayerHeadVM = itemVMs.get(0);
        titleView.setText(footballPlayerHeadVM.getModel().getTitle());
        midInfoView.setText(footballPlayerHeadVM.getMidInfo());
        bottomInfoView.setText(footballPlayerHeadVM.getBottomInfo());
        ImageLoader.loadImage(
                footballPlayerHeadVM.getModel().getFlag(),
                countryFlagView);
        countryView.setText(footballPlayerHeadVM.getCountry());
        // The fade starts after all text and the image request are set, so the content appears
        // already filled in.
        animateIn(footballPlayerHeadVM);
    }
}
