/*
 * Creates release item holders that share one nested LazyAdapter and receive their clicks. A click
 * on an item already marked as subscribed only shows a short toast. Any other click posts a
 * VideoReleaseSixEvent carrying the clicked view model on the shared EventBus, leaving the
 * subscription itself to whoever handles that event.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.click;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.event.VideoReleaseSixEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm.VideoReleaseVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 为单个的item预约项添加点击事件
 */
public class ReleaseItemAdapter extends ViewHolderFactory implements ReleaseItemViewHolder.ReleaseClickListener {

    private LazyAdapter<VideoReleaseVM> adapter;

    public ReleaseItemAdapter(Context context, LazyAdapter<VideoReleaseVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        ReleaseItemViewHolder viewHolder = new ReleaseItemViewHolder(viewGroup, adapter);
        // Each holder reports its clicks back to this factory's onReleaseClick.
        viewHolder.setClickListener(this);
        return viewHolder;
    }

    @Override
    public void onReleaseClick(VideoReleaseVM videoReleaseVM) {
        // Only a subscribe value of exactly 1 counts as already subscribed; 0 or any other value
        // takes the event path.
        if (videoReleaseVM.getModel().getSubscribe() == 1) {
            Toast.makeText(context,"已经预约过了",Toast.LENGTH_SHORT).show();
        }else {
            EventBus.getInstance().post(new VideoReleaseSixEvent(videoReleaseVM));
        }
    }
}
