/*
 * Shows one stage of a stage strip and handles clicks on it. Binding fetches the stage's view
 * model from the shared LazyAdapter and fills an EpisodeItemView with it. It also installs a focus
 * listener that restyles the item by its focus and by whether the stage is playing. A click looks
 * the stage up again by position and follows its JumpConfig. For an IQiyiJumpParam, the config
 * goes to the player of the hosting MediaDetailPlayActivity, when that is the host, and an
 * EpisodeSelectEvent is posted; for any other param, JumpRouter performs the jump.
 */
package com.dalsaria.leradlauncher.rom.episode.stage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.EpisodeItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class StageItemHolder extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<MediaDetailStageVM> dataSource;

    /**
     * Context from the factory, used for the activity lookup and for JumpRouter; the item view
     * itself is built from the parent's context.
     */
    private Context context;

    public StageItemHolder(Context context, ViewGroup viewGroup, LazyAdapter<MediaDetailStageVM> dataSource) {
        super(new EpisodeItemView(viewGroup.getContext()));
        this.context = context;
        this.dataSource = dataSource;
        // The holder registers itself once as the click listener and reads the current position at
        // click time instead of keeping a model.
        itemView.setOnClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        MediaDetailStageVM vm = dataSource.getItem(seizePosition.getSourcePosition());
        if (vm == null) return;
        EpisodeItemView itemView = (EpisodeItemView) this.itemView;
        itemView.setTextColors(ResourceUtil.getAppColor(R.color.FF4D4D4D), ResourceUtil.getAppColor(R.color.FF4D4D4D));
        // The listener is replaced on every bind and captures this bind's vm, so a recycled view
        // reacts to the stage it now shows. Each call first resets the title, the play marker and
        // the background, so no styling from an earlier focus state or stage carries over.
        itemView.setFocusListener((hasFocus, titleView, contentBackground) -> {
            titleView.toString();
            ViewUtils.show(titleView);
            itemView.setPlayVisible(false);
            itemView.setBackgroundResource(0);
            if (hasFocus) {
                titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF4D4D4D));
                contentBackground.setBackgroundColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
            } else {
                if (vm.isPlaying()) {
                    itemView.setPlayVisible(true);
                    itemView.setBackgroundColor(ResourceUtil.getAppColor(R.color.FF4D4D4D));
                    ViewUtils.makeInvisible(titleView);
                } else {
                    titleView.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
                    itemView.setContentBackground(R.color._33FFFFFF);
                }
            }
        });
        itemView.bind(vm);
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, so the lookup matches the item the view
        // shows at that moment.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            int index = position.getSourcePosition();
            MediaDetailStageVM vm = dataSource.getItem(index);
            if (vm == null) return;

            JumpConfig jumpConfig = ((MediaDetailStage) vm.getModel()).getJumpConfig();
            if (jumpConfig.getParam() instanceof IQiyiJumpParam) {
                Activity activity = ActivityUtils.getActivity(context);
                if (activity instanceof MediaDetailPlayActivity) {
                    ((MediaDetailPlayActivity) activity).playerController.onJumpConfig(jumpConfig);
                }
                EventBus
                        .getInstance()
                        .post(
                                new EpisodeSelectEvent(
                                        ((MediaDetailStage) vm.getModel()).getJumpConfig()

                                )
                        );
                // Returning here means JumpRouter never handles this param type. The event is
                // posted whether or not the host is a MediaDetailPlayActivity.
                return;
            }
            JumpRouter.jumpByConfig(context, jumpConfig);

        });
    }
}
