/*
 * Creates the video cards for the nested list and handles their clicks, since each VideoItemHolder
 * it creates reports clicks back here. A click with any other param leaves through the general
 * jump router. A click with an IQiyiJumpParam stays on the current screen: the player of a hosting
 * MediaDetailPlayActivity is switched to the new config, and an EpisodeSelectEvent is broadcast.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical.item;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm.MediaDetailVideoVerticalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VideoItemAdapter extends ViewHolderFactory implements VideoItemHolder.OnVideoClickListener  {
    private LazyAdapter<MediaDetailVideoVerticalVM> adapter;
    private int viewType;
    private Context context2;

    public VideoItemAdapter(Context context, LazyAdapter<MediaDetailVideoVerticalVM> adapter, int viewType) {
        super(context);
        this.context2 = context;
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        VideoItemHolder holder = new VideoItemHolder(parent, adapter, viewType);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onVideoClick(MediaDetailVideoVerticalVM vm) {
        JumpConfig jumpConfig = vm.getModel().getJumpConfig();
        if (!(jumpConfig.getParam() instanceof IQiyiJumpParam)){
            // Routed with the context given at construction, not the holder's view context.
            JumpRouter.jumpByConfig(context2, jumpConfig);
        }else {
            Activity activity = ActivityUtils.getActivity(context2);
            // If the context does not resolve to a MediaDetailPlayActivity, the player is left
            // alone but the event below is still posted, so bus listeners still learn of the
            // selection.
            if (activity instanceof MediaDetailPlayActivity){
                ((MediaDetailPlayActivity) activity).playerController.onJumpConfig(jumpConfig);
            }
            EventBus.getInstance().post(new EpisodeSelectEvent(jumpConfig));
        }
    }
}
