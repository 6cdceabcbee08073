/*
 * Draws one cover card in two steps. bindView sets the name and clears score, tag, hint and
 * poster, so a reused view shows nothing from its previous cover. loadData then sets the poster
 * and, when extra info exists, the score, tag, hint and top-left tag. Clicks reach onItemClick
 * through the view's click callback and are forwarded to the listener the factory set.
 */
package com.dalsaria.leradlauncher.rom.media.detail.cover.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.cover.vm.MediaDetailCoverVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class CoverItemViewHolder extends LazyViewHolder implements GVideoItemView.ClickCallback {
    LazyAdapter<MediaDetailCoverVM>    adapter;
    private  CoverClickListener listener;

    public CoverItemViewHolder(ViewGroup parent, LazyAdapter<MediaDetailCoverVM> adapter) {
        super(new GVideoItemView(parent.getContext()));
        this.adapter = adapter;
        ((GVideoItemView) itemView).setClickCallback(this);
    }

    public void setListener(CoverClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition position) {
        // Looks the cover up by source position in the shared row adapter. A missing item leaves
        // the view as it was.
        MediaDetailCoverVM coverVM = adapter.getItem(position.getSourcePosition());
        if (coverVM == null) {
            return;
        }
        GVideoItemView theItemView = (GVideoItemView) itemView;
        theItemView.setName(coverVM.getModel().getName());

        if (!theItemView.isActivated()) {
            theItemView.setActivated(true);
        }
        theItemView.setScore(null);
        theItemView.setTag(null, 0);
        theItemView.setHint(null);

        theItemView.initLayout();
        theItemView.resetPoster();
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition position) {
        MediaDetailCoverVM coverVM = adapter.getItem(position.getSourcePosition());
        if (coverVM == null) {
            return;
        }
        GVideoItemView theItemView = (GVideoItemView) itemView;
        theItemView.setPoster(coverVM.getModel().getPic());

        BaseMediaDetailVideoExtra extraInfo = coverVM.getModel().getExtraInfo();
        // Without extra info, the score, tag and hint stay cleared as bindView left them, and only
        // the poster is shown.
        if (extraInfo == null) {
            return;
        }
        Double score = extraInfo.getScore();
        // A score of 8.5 is shown as the text 8.5, and a null score is passed on as null, just as
        // bindView does.
        theItemView.setScore(score == null ? null : String.valueOf(score));
        theItemView.setTag(coverVM.getTagText(), coverVM.getTagColor());
        theItemView.setHint(extraInfo.getDrm());

        theItemView.loadLeftTag(extraInfo.getLeftTop());
    }

    @Override
    public void onItemClick(View view) {
        ClickHelper.ifNotNull(listener, l -> {
            // The item is read at click time from the holder's current position, so it matches
            // what the card shows. If there is no listener or no item, the click is dropped.
            MediaDetailCoverVM coverVM = adapter.getItem(getSeizePosition().getSourcePosition());
            if(coverVM == null) return;
            l.onCoverClick(coverVM, (GVideoItemView) itemView);
        });
    }

    public interface CoverClickListener {
        void onCoverClick(MediaDetailCoverVM vm, GVideoItemView itemView);
    }
}
