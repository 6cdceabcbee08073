/*
 * Displays one recommendation as a GVideoItemView and handles clicks on it. bindView blanks the
 * poster, tag, score, hint and name. loadData then fills them from the VideoRecommendSixVM at the
 * holder's source position in the shared adapter. onItemClick navigates to the item's jump target
 * and then sends two statistics records. Each of these steps looks the item up again, and
 * bindView, loadData and the click lambda return without doing anything when the view model or its
 * model is null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.common.vm.VideoRecommendSixVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class RecommendSixItemHolder extends LazyViewHolder implements GVideoItemView.ClickCallback {

    private LazyAdapter<VideoRecommendSixVM> adapter;

    public RecommendSixItemHolder(View itemView, LazyAdapter<VideoRecommendSixVM> adapter) {
        // The view passed in supplies only the context. The holder's real view is a new
        // GVideoItemView, and later methods cast itemView back to that type.
        super(new GVideoItemView(itemView.getContext()));
        this.adapter = adapter;
        ((GVideoItemView) this.itemView).setClickCallback(this);
    }

    // Clears the view before the item data is loaded.
    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        VideoRecommendSixVM itemVM = adapter.getItem(position.getSourcePosition());

        // The view is blanked only when a model exists. For a missing item or model the previous
        // content stays on screen.
        if (itemVM == null) {
            return;
        }

        VideoRecommendSix itemModel = itemVM.getModel();

        if (itemModel == null) {
            return;
        }

        GVideoItemView videoItemView = (GVideoItemView) itemView;
        videoItemView.resetPoster();
        videoItemView.clearTag();
        videoItemView.setScore("");
        videoItemView.setHint("");
        videoItemView.setName("");
    }


    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        VideoRecommendSixVM recommendSixVM = adapter.getItem(position.getSourcePosition());

        if (recommendSixVM == null) {
            return;
        }

        VideoRecommendSix recommendSix = recommendSixVM.getModel();

        if (recommendSix == null) {
            return;
        }

        GVideoItemView videoItemView = (GVideoItemView) itemView;
        // Poster and title are read straight from the model. Score, hint, tag and tag color come
        // from getters on the view model.
        videoItemView.setPoster(recommendSix.getPicture());
        videoItemView.setScore(recommendSixVM.getScore());
        videoItemView.setHint(recommendSixVM.getDrm());
        videoItemView.setTag(recommendSixVM.getTag(), recommendSixVM.getTagColor());
        videoItemView.setName(recommendSix.getTitle());
    }

    @Override
    public void onItemClick(View v) {
        ClickHelper.ifNotNull(getSeizePosition(), p -> {
            // The position is read when the click happens, so a recycled holder acts on the item
            // it shows now.
            VideoRecommendSixVM videoRecommendSixVM = adapter.getItem(p.getSourcePosition());
            if (videoRecommendSixVM != null && videoRecommendSixVM.getModel() != null) {
                VideoRecommendSix recommendSixModel = videoRecommendSixVM.getModel();
                // JumpRouter receives the jump config, the poster view and the picture URL.
                // Navigation is started before either statistics call.
                JumpRouter.jumpWithView(itemView.getContext(), recommendSixModel.getJumpConfig(),
                        ((GVideoItemView) itemView).posterView, null, recommendSixModel.getPicture());
                StatisticsTracker.getInstance().trackSecondaryListRecommend(itemView.getContext(), recommendSixModel.getAid(), recommendSixModel.getRid(), recommendSixModel.getPid(), recommendSixModel.getVodid());
                // Numeric ids are turned into strings by appending an empty string. The extra
                // statistic params are sent as a map, or as null when the model has none.
                AlpsStatisticsHelper.getInstance().recordSecContentDefault(recommendSixModel.getCid() + "", recommendSixModel.getVodid() + "", recommendSixModel.getPid() + "", recommendSixModel.getRid() + "", recommendSixModel.getAid() + "", recommendSixModel.getStatisticParamsInfo() != null ? recommendSixModel.getStatisticParamsInfo().toMap() : null, null);
            }
        });

    }
}
