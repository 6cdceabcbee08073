/*
 * Lazy view holder for one topic image. The constructor inflates item_topic_image, finds its image
 * view and resets it through ViewUtils.clearView. It also keeps the feed adapter and a converter
 * from AppTopicIV entities to AppTopicIVVM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.image.vm.AppTopicIVVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppTopicImageViewHolder extends LazyViewHolder {

    private AppTopicFeedAdapter adapter;
    private final XImageView imageView;
    private Converter<AppTopicIV, AppTopicIVVM> vmFactory;

    public AppTopicImageViewHolder(ViewGroup viewGroup, AppTopicFeedAdapter adapter) {
        // attachToRoot is false, so the recycler view attaches the item itself and the parent only
        // resolves layout params.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_image, viewGroup, false));
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.item_topic_app_iv);
        ViewUtils.clearView(imageView);
        vmFactory = AppTopicIVVM::new;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // do nothing
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
    }


}
