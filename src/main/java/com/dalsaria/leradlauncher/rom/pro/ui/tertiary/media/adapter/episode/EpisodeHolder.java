/*
 * Shows one episode of a multi-episode title as a clickable tile in a seize recycler list, and
 * routes clicks on it. The holder reads its MediaDetailStageVM from the shared LazyAdapter by
 * source position on both bind and click, so the adapter's current contents decide what is shown
 * and where a click goes. On click, a jump config whose param is not an IQiyiJumpParam goes
 * straight to JumpRouter. Otherwise the config goes to the player controller when the host is a
 * MediaDetailPlayActivity, and an EpisodeSelectEvent is posted on the EventBus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.EpisodeItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * @desc:多集剧剧集条目显示组件
 */
public class EpisodeHolder extends SeizeViewHolder implements View.OnClickListener {

    /**
     * Context given by the caller and used on click to find the hosting Activity; the item view
     * itself is built from the parent's context instead.
     */
    private Context context;

    /**
     * Adapter that owns the episode list; binding and clicks both look items up here by source
     * position rather than caching them in the holder.
     */
    private LazyAdapter<MediaDetailStageVM> listener;

    public EpisodeHolder(Context context, ViewGroup parent, LazyAdapter<MediaDetailStageVM> adapter) {
        // The item view is always an EpisodeItemView, which the casts below and in bind rely on.
        super(new EpisodeItemView(parent.getContext()));
        this.context = context;
        this.listener = adapter;
        // One listener per holder; the position is resolved at click time, so a recycled holder
        // routes to its current item.
        itemView.setOnClickListener(this);
        ((ShadowLayout) itemView).setShadowOffsetX(ResourceUtil.getAppColor(R.color._802FA0E3));
        EpisodeItemView view = (EpisodeItemView) itemView;
        view.setTextColors(ResourceUtil.getAppColor(R.color.FFFFFFFF), ResourceUtil.getAppColor(R.color.FFFFFFFF));
        view.setEpisodeBackground(R.drawable.shape_r4_gradient);
        view.setContentBackground(ResourceUtil.resolveAttrResourceId(itemView.getContext(), R.attr.theme_general_item_bg));
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        // Source position maps the seize position back to the adapter's own index; a null item
        // returns early and the view keeps whatever it last bound.
        MediaDetailStageVM stageVM = listener.getItem(position.getSourcePosition());
        if (stageVM == null) {
            return;
        }
        ((EpisodeItemView) itemView).bind(stageVM);
    }

    @Override
    public void onClick(View v) {
        // Runs only when the holder currently has a seize position, so a click on a detached
        // holder does nothing.
        ClickHelper.ifNotNull(getSeizePosition(), seizePosition -> {
            int pos = seizePosition.getSourcePosition();
            VM basetype = listener.getItem(pos);
            if (basetype == null) {
                return;
            }
            // The item's model is cast to MediaDetailStage; an item with no jump config ignores
            // the click.
            JumpConfig jump = ((MediaDetailStage) basetype.getModel()).getJumpConfig();
            if (jump == null) return;

            Activity parentActivity = ActivityUtils.getActivity(context);
            // 非爱奇艺参数直接按配置跳转
            if (!(jump.getParam() instanceof IQiyiJumpParam)) {
                JumpRouter.jumpByConfig(parentActivity, jump);
                return;
            }
            // For IQiyiJumpParam jumps the player is told only when the host is
            // MediaDetailPlayActivity, but the event below is posted whatever the host is.
            if (parentActivity instanceof MediaDetailPlayActivity) {
                MediaDetailPlayActivity activity = (MediaDetailPlayActivity) parentActivity;
                activity.playerController.onJumpConfig(jump);
            }
            // Posted after the player call, with the jump config read again from the same model.
            EventBus.getInstance().post(new EpisodeSelectEvent(((MediaDetailStage) basetype.getModel()).getJumpConfig()));
        });
    }
}
