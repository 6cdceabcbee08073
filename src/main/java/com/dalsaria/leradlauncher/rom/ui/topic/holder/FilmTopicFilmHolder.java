/*
 * Shows one film of a film topic as a poster card that is filled in two passes. bindView clears
 * the poster, tag, score and hint and sets only the title; loadData then loads the poster and
 * fills in the score, hint and tag. Both passes, and both event handlers, fetch the view model
 * from the shared LazyAdapter by the holder's source position. Focus gain is reported to the
 * OnFilmSelectedListener. A click logs a statistics event and then opens the film's jump target.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.VideoItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Registers itself on its VideoItemView for both clicks and focus changes, so both events are
 * handled here.
 */
public class FilmTopicFilmHolder extends LazyViewHolder implements VideoItemView.VideoItemClickListener, VideoItemView.VideoItemFocusListener {

    /**
     * Adapter owned by the caller. The holder only reads items from it by source position and
     * never keeps a view model between calls.
     */
    private LazyAdapter<FilmTopicFilmVM> dataSource;
    private OnFilmSelectedListener listener;

    public FilmTopicFilmHolder(ViewGroup group, LazyAdapter<FilmTopicFilmVM> dataSource, OnFilmSelectedListener listener) {
        // The item view is always a VideoItemView, which every later cast of itemView relies on.
        super(new VideoItemView(group.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;

        VideoItemView view = ((VideoItemView) itemView);
        view.setDimWhenUnselected(true);
        view.setItemClickListener(this);
        view.setItemFocusListener(this);
        ((VideoItemView) itemView).setNameColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // Leaves the card blank apart from the title, so a recycled view shows no poster, tag or
        // score left over from its previous item.
        FilmTopicFilmVM vm = dataSource.getItem(seizePosition.getSourcePosition());
        // With no item at this position the view is left as it was.
        if(vm == null) return;
        ((VideoItemView) itemView).resetPoster();
        ((VideoItemView) itemView).setTag("", -1);
        ((VideoItemView) itemView).setScore("");
        ((VideoItemView) itemView).setHintOrEmpty("");
        ((VideoItemView) itemView).setName(vm.getModel().getTitle());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition seizePosition) {
        // Second pass: fetches the item again instead of keeping the one from bindView.
        FilmTopicFilmVM vm = dataSource.getItem(seizePosition.getSourcePosition());
        if (vm == null) return;
        VideoItemView view = (VideoItemView) itemView;
        FilmTopicFilm model = vm.getModel();
        view.loadPoster(model.getPicture());
        view.setName(model.getTitle());
        view.setScore(vm.getScore());
        view.setHintOrEmpty(vm.getDrm());
        view.setTag(vm.getTag(), vm.getTagColorValue());
    }

    @Override
    public void onItemFocusChanged(View v, boolean hasFocus) {
        if(hasFocus){
            // The position is read when the event fires, so the listener gets the item the holder
            // shows now, not the one it showed when focus was set up.
            ClickHelper.ifNotNull(getSeizePosition(), presenterPresenterPosition -> {
                FilmTopicFilmVM vm = dataSource.getItem(presenterPresenterPosition.getSourcePosition());
                if(vm != null){
                    if(listener!=null)
                        listener.onFilmSelected(vm);
                }
            });
        }
    }

    @Override
    public void onItemClick(View view) {
        ClickHelper.ifNotNull(getSeizePosition(), presenterPresenterPosition -> {
            FilmTopicFilmVM vm = dataSource.getItem(presenterPresenterPosition.getSourcePosition());
            if(vm == null) return;
            // Event name is "album_", then the topic id, "_" and the film id. For example, topic
            // 12 and film 34 give "album_12_34".
            StatisticsManager.getInstance().reportCustomEvent(view.getContext(),"album_"+vm.getTopicId()+"_"+vm.getModel().getId());
            // Passes the poster image view and the picture URL along with the jump config.
            JumpRouter.jumpWithView(itemView.getContext(), vm.getModel().getJumpConfig(), ((VideoItemView)itemView).posterImage, null, vm.getModel().getPicture());
        });
    }

    /**
     * Called only on focus gain and only with an item that was found, so vm is never null.
     */
    public interface OnFilmSelectedListener{
        void onFilmSelected(@NonNull FilmTopicFilmVM vm);
    }
}
